/*
 * Supplies the four selfiemoji editor steps to a ViewPager as fragments: SelfiemojiMasksFragment,
 * SelfiemojiEditionFragment, SelfiemojiFiltersFragment and SelfiemojiPublishFragment, at positions
 * 0 to 3. getItem first looks in the FragmentManager for a fragment of the matching class and
 * creates a new one only when none is found. The masks and publish fragments get the sending-data
 * listener when newly created. Every fragment returned, whether found or new, gets the
 * finalize-step listener.
 */
package com.eldetra.eldetra.adapter.selfiemoji;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;

import com.eldetra.eldetra.selfiemoji.interfaces.ISelfiemojiToolbarListener;
import com.eldetra.eldetra.selfiemoji.interfaces.OnSendingDataListener;
import com.eldetra.eldetra.selfiemoji.ui.BaseSelfiemojiFragment;
import com.eldetra.eldetra.ui.fragments.selfiemoji.SelfiemojiEditionFragment;
import com.eldetra.eldetra.ui.fragments.selfiemoji.SelfiemojiFiltersFragment;
import com.eldetra.eldetra.ui.fragments.selfiemoji.SelfiemojiMasksFragment;
import com.eldetra.eldetra.ui.fragments.selfiemoji.SelfiemojiPublishFragment;

import java.util.List;

public class SelfiemojiPagerAdapter extends FragmentPagerAdapter
{
	// access to the fragment's manager, in order to retrieve the ones that were already
	// added
	private FragmentManager fragmentManager;
	private ISelfiemojiToolbarListener onToolbarListener;
	private OnSendingDataListener sendingDataListener;
	private BaseSelfiemojiFragment.OnFinalizeStep onFinalizeStepListener;
	private String imagePath;

	public SelfiemojiPagerAdapter(FragmentManager fm,
								  ISelfiemojiToolbarListener onToolbarListener,
								  String imagePath,
								  BaseSelfiemojiFragment.OnFinalizeStep onFinalizeStepListener,
								  OnSendingDataListener sendingDataListener)
	{
		super(fm);
		this.fragmentManager = fm;
		this.onToolbarListener = onToolbarListener;
		this.imagePath = imagePath;
		this.onFinalizeStepListener = onFinalizeStepListener;
		this.sendingDataListener = sendingDataListener;
	}

	/**
	 * getCount returns 4, so the pager asks only for positions 0 to 3, the cases handled here.
	 */
	@Override
	public BaseSelfiemojiFragment getItem(int position)
	{
		BaseSelfiemojiFragment fragment = null;
		switch (position)
		{
			case 0:
				// A null result means the manager holds no fragment of this class yet, so a new
				// one is created below.
				fragment = retreiveFragment(position);
				if(fragment == null)
				{
					fragment = SelfiemojiMasksFragment.newInstance();
					((SelfiemojiMasksFragment)fragment).setOnSendingDataListener(sendingDataListener);
				}
				break;

			case 1:
				fragment = retreiveFragment(position);
				if(fragment == null)
				{
					fragment = SelfiemojiEditionFragment.newInstance();
				}
				break;

			case 2:
				fragment = retreiveFragment(position);
				if(fragment == null)
				{
					fragment = SelfiemojiFiltersFragment.newInstance();
				}
				break;

			case 3:
				fragment = retreiveFragment(position);
				if(fragment == null)
				{
					fragment = SelfiemojiPublishFragment.newInstance();
					((SelfiemojiPublishFragment)fragment).setOnSendingDataListener(sendingDataListener);
				}
				break;
		}
		// Set on each call, so a fragment found in the FragmentManager also gets the current
		// listener.
		fragment.setOnFinalizeStepListener(onFinalizeStepListener);
		return fragment;
	}

	/**
	 * Retreive the already created fragment by the fragmentManager. This way we don't always
	 * have to create again.
	 */
	private BaseSelfiemojiFragment retreiveFragment(int fragmentId)
	{
		BaseSelfiemojiFragment f = null;
		List<Fragment> fragments = fragmentManager.getFragments();
		// When getFragments returns null nothing is scanned, and the else branch creates the
		// requested fragment directly.
		if(fragments != null)
		{
			for(Fragment fragment : fragments)
			{
				// On a class match, the inner break leaves only the switch, and the break after it
				// ends the loop with f set; with no match, continue moves on. For example, with
				// fragments [Filters, Masks] and id 0, Filters continues and Masks sets f and
				// stops.
				switch(fragmentId)
				{
					case 0:
						if(fragment instanceof SelfiemojiMasksFragment)
						{
							f = (BaseSelfiemojiFragment)fragment;
							break;
						}
						continue;
					case 1:
						if(fragment instanceof SelfiemojiEditionFragment)
						{
							f = (BaseSelfiemojiFragment)fragment;
							break;
						}
						continue;
					case 2:
						if(fragment instanceof SelfiemojiFiltersFragment)
						{
							f = (BaseSelfiemojiFragment)fragment;
							break;
						}
						continue;
					case 3:
						if(fragment instanceof SelfiemojiPublishFragment)
						{
							f = (BaseSelfiemojiFragment)fragment;
							break;
						}
						continue;
				}
				break; // 'f' contains the found fragment
			}
		} else  // If no fragments are found just create new ones, not needed to create all of them
		{
			// Only the requested step is created, and masks and publish get the sending-data
			// listener as in getItem; getItem's null check then keeps this instance.
			switch(fragmentId)
			{
				case 0:
					f = SelfiemojiMasksFragment.newInstance();
					((SelfiemojiMasksFragment)f).setOnSendingDataListener(sendingDataListener);
					break;
				case 1:
					f = SelfiemojiEditionFragment.newInstance();
					break;
				case 2:
					f = SelfiemojiFiltersFragment.newInstance();
					break;
				case 3:
					f = SelfiemojiPublishFragment.newInstance();
					((SelfiemojiPublishFragment)f).setOnSendingDataListener(sendingDataListener);
					break;
			}
		}
		// Null when fragments exist but none has the requested class.
		return f;
	}

	@Override
	public int getCount() {
		return 4;
	}
}
