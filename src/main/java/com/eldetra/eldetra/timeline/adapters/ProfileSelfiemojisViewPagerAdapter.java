/*
 * Shows a fixed list of prepared grid views as ViewPager pages: each page is the grid's existing
 * root view, added to the pager when the page is created and removed when it is destroyed, and
 * that same view is the page's key.
 */
package com.eldetra.eldetra.timeline.adapters;

import android.support.v4.view.PagerAdapter;
import android.view.View;
import android.view.ViewGroup;

import com.eldetra.eldetra.timeline.ui.ProfileSelfiemojisGridView;

import java.util.List;

/**
 * Pages of the profile: one ProfileSelfiemojisGridView each (own and downloaded selfiemojis), the
 * page being the grid's root view.
 */
public class ProfileSelfiemojisViewPagerAdapter extends PagerAdapter {
    private List<ProfileSelfiemojisGridView> gridViews;

    public ProfileSelfiemojisViewPagerAdapter(List<ProfileSelfiemojisGridView> gridViews) {
        this.gridViews = gridViews;
    }

    @Override
    public int getCount() {
        return gridViews.size();
    }

    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        // The view is reused rather than inflated, so it must have no parent when the pager asks
        // for it again; the removal in destroyItem leaves it free.
        View view = gridViews.get(position).rootView;
        container.addView(view);
        return view;
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object view) {
        container.removeView((View) view);
    }

    @Override
    public boolean isViewFromObject(View view, Object object) {
        return view == object;
    }
}
