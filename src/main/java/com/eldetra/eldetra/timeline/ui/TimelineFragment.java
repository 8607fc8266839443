package com.eldetra.eldetra.timeline.ui;

import android.net.Uri;
import android.os.Bundle;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.Toast;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.facebook.drawee.view.SimpleDraweeView;
import com.eldetra.eldetra.R;
import com.eldetra.eldetra.model.selfiemoji.Selfiemoji;
import com.eldetra.eldetra.service.SessionService;
import com.eldetra.eldetra.timeline.TimelinePresenter;
import com.eldetra.eldetra.timeline.adapters.TimelineAdapter;
import com.eldetra.eldetra.timeline.interfaces.ITimelineView;
import com.eldetra.eldetra.timeline.interfaces.OnSelfiemojiSelected;
import com.eldetra.eldetra.ui.fragments.base.BaseFragment;

import java.util.List;

import org.parceler.Parcels;

import rx.subscriptions.CompositeSubscription;

/**
 * Keeps its root view across onCreateView calls, so later calls reuse bound views instead of
 * inflating again.
 */
public class TimelineFragment extends BaseFragment implements ITimelineView, OnSelfiemojiSelected
{
    //Data
    private TimelinePresenter mPresenter;
    private CompositeSubscription compositeSubscription;
    private LinearLayoutManager layoutManager;
    private List<Selfiemoji> selfiemojiList;
    private boolean isDownloadingUserInfo;

    //Adapter
    private TimelineAdapter adapter;

    //UI
    private View rootView;
    @Bind(R.id.timeline_rv) RecyclerView listRv;
    @Bind(R.id.timeli_fade_v) View fadeView;
    @Bind(R.id.timeline_progressbar) ProgressBar progressBar;
    @Bind(R.id.swipe_refresh) SwipeRefreshLayout refreshLayout;

    //Toolbar user icon
    private SimpleDraweeView userAvatarIv;

    public static TimelineFragment newInstance()
    {
        TimelineFragment timelineFragment = new TimelineFragment();
        return timelineFragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState)
    {
        // Set on every call, including the reuse path, so the toolbar icon opens the drawer while
        // this fragment is shown.
        getMainToolbar().setNavigationOnClickListener(new View.OnClickListener()
        {
            @Override
            public void onClick(View v)
            {
                if(getMainActivity() != null)
                {
                    getMainActivity().showNavigationDrawer();
                }
            }
        });

        // Reuse path: views and bindings are kept; only the toolbar, nav icon and adapter are
        // refreshed. With no results shown yet the timeline is requested again.
        if(rootView != null)
        {
            getMainActivity().configureToolbar(7);
            setNavIcon(R.drawable.ic_nav_home);
            if(adapter != null)
            {
                adapter.notifyDataSetChanged();
            }
            else
            {
                // No list yet: the first answer came while away, or failed. showResults makes
                // the adapter.
                sendSelfimojiRequest();
            }
            return rootView;
        }
        rootView = inflater.inflate(R.layout.fragment_timeline, container, false);
        ButterKnife.bind(this, rootView);

        if(compositeSubscription == null)
        {
            compositeSubscription = new CompositeSubscription();
        }

        userAvatarIv = (SimpleDraweeView) getMainToolbar().findViewById(R.id.timeline_user_avatar_iv);
        // SessionService.userInfo must already be set here. With no photo, a placeholder icon is
        // shown.
        if(SessionService.userInfo.user_info.photo != null)
        {
            userAvatarIv.setImageURI(Uri.parse(SessionService.userInfo.user_info.photo));
        }
        else
        {
            userAvatarIv.setImageResource(R.drawable.ic_account_circle_black_36dp);
        }

        userAvatarIv.setOnClickListener(new View.OnClickListener()
        {
            @Override
            public void onClick(View v)
            {
                // Avatar taps are ignored while a timeline request is in flight; showResults
                // clears the flag.
                if(!isDownloadingUserInfo)
                {
                    Bundle b = new Bundle();
                    b.putBoolean("showBackNav", true);
                    b.putBoolean("showEditProfileBtn", true);
                    getMainActivity().openProfileFragment(b);
                }
            }
        });

        refreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener()
        {
            @Override
            public void onRefresh()
            {
                sendSelfimojiRequest();
            }
        });

        listRv.setHasFixedSize(false);

        mPresenter = new TimelinePresenter(this);
        layoutManager = new LinearLayoutManager(getContext());
        listRv.setLayoutManager(layoutManager);
        // Restored state with a saved list takes the list from the presenter and sends no network
        // request; without one the timeline is requested as on a first start. The list is shown
        // once the view is attached, as showResults does nothing before.
        if(savedInstanceState != null && savedInstanceState.containsKey(TimelinePresenter.SELFIEMOJI_LIST))
        {
            mPresenter.onRestoreSavedInstaceState(savedInstanceState);
            listRv.post(() -> showResults(mPresenter.getSelfiemojiList()));
        }
        else
        {
            // Dims the list to 0.7 alpha over 200 ms with the progress bar until results arrive.
            showHideFadeView(fadeView, progressBar, 0.7f, 200, View.VISIBLE);
            sendSelfimojiRequest();
        }

        return rootView;
    }

    private void sendSelfimojiRequest()
    {
        // Set before the request so avatar taps stay blocked until showResults runs.
        isDownloadingUserInfo = true;
        mPresenter.downloadTimeline();
    }

    @Override
    public void onDestroy()
    {
        super.onDestroy();
    }

    @Override
    public void onDetach()
    {
        super.onDetach();
    }

    @Override
    public void showResults(List<Selfiemoji> selfiemojiList)
    {
        // When hidden, the list, adapter and refresh state are left unchanged.
        if(isVisible())
        {
            if(this.selfiemojiList != null)
            {
                // Refills in place, keeping the same list object the adapter was given, and then
                // notifies it.
                this.selfiemojiList.clear();
                this.selfiemojiList.addAll(selfiemojiList);
            }
            else
            {
                this.selfiemojiList = selfiemojiList;
            }

            if(adapter == null)
            {
                this.adapter = new TimelineAdapter(getContext(), this.selfiemojiList, this);
                listRv.setAdapter(adapter);
                fadeView.animate().alpha(0).setDuration(200).start();
            }
            else
            {
                adapter.notifyDataSetChanged();
            }
            refreshLayout.setRefreshing(false);
            showHideFadeView(fadeView, progressBar, 0.0f, 500, View.GONE);
        }
        // Cleared even when hidden, so avatar taps work again after any response.
        isDownloadingUserInfo = false;
    }

    /**
     * Tells of a failed request: the list stays as it was and the loading state ends.
     */
    @Override
    public void showToast(String message)
    {
        if(isVisible())
        {
            Toast.makeText(getContext(), message, Toast.LENGTH_LONG).show();
            refreshLayout.setRefreshing(false);
            showHideFadeView(fadeView, progressBar, 0.0f, 500, View.GONE);
        }
        // Cleared even when hidden, as in showResults.
        isDownloadingUserInfo = false;
    }

    @Override
    public void onSelfiemojiSelected(Selfiemoji selfiemoji)
    {
        Bundle b = new Bundle();
        b.putParcelable("selfiemoji", Parcels.wrap(selfiemoji));
        b.putBoolean("showBackNav", true);
        // The edit button is offered only when the selfiemoji belongs to the session user.
        b.putBoolean("showEditProfileBtn", selfiemoji.getUserId() == SessionService.userInfo.user_id);
        getMainActivity().openProfileFragment(b);
    }
}
