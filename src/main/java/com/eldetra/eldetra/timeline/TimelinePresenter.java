/*
 * Fetches the timeline list over Retrofit, keeps it, and either hands it to the fragment or shows
 * a default error toast. The list is saved to and restored from a Bundle through Parceler under
 * SELFIEMOJI_LIST. Searching, liking and downloading do nothing here. The constructor casts the
 * view to TimelineFragment, so any other ITimelineView implementation throws ClassCastException.
 */
package com.eldetra.eldetra.timeline;

import android.os.Bundle;

import com.eldetra.eldetra.AppDelegate;
import com.eldetra.eldetra.R;
import com.eldetra.eldetra.model.selfiemoji.Selfiemoji;
import com.eldetra.eldetra.network.RetrofitService;
import com.eldetra.eldetra.network.request.SendTimelineRequest;
import com.eldetra.eldetra.network.response.SendTimelineResponse;
import com.eldetra.eldetra.selfiemoji.interfaces.SelfiemojiAPI;
import com.eldetra.eldetra.timeline.interfaces.ITimelinePresenter;
import com.eldetra.eldetra.timeline.interfaces.ITimelineView;
import com.eldetra.eldetra.timeline.ui.TimelineFragment;

import java.util.List;

import org.parceler.Parcels;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class TimelinePresenter implements ITimelinePresenter {

    private TimelineFragment mView;
    private SelfiemojiAPI mService;
    /**
     * Bundle key shared by onSavedInstanceState and onRestoreSavedInstaceState.
     */
    public static final String SELFIEMOJI_LIST = "selfiemojiList";
    /**
     * Last fetched or restored list; it stays null until one of those happens.
     */
    private List<Selfiemoji> selfiemojiList;

    public TimelinePresenter(ITimelineView view) {
        this.mView = (TimelineFragment)view;
        this.mService = new RetrofitService().getmAPI();
    }

    @Override
    public void downloadTimeline() {

        SendTimelineRequest request = new SendTimelineRequest();
        // The fields of a fresh SendTimelineRequest are passed as separate query arguments rather
        // than as a request body.
        mService.getTimeline(request.device_type,
                request.device_id,
                request.api_version,
                request.user_id,
                request.login_token)
                .enqueue(new Callback<SendTimelineResponse>() {
            @Override
            public void onResponse(Call<SendTimelineResponse> call, Response<SendTimelineResponse> response) {
                // Results reach the view only when both body and list are non-null; a failure is
                // told through showToast.
                if (response.body() != null && response.body().getSelfiemojis() != null) {
                    selfiemojiList = response.body().getSelfiemojis();
                    mView.showResults(selfiemojiList);
                } else {
                    mView.showToast(AppDelegate.getInstance().getString(R.string.error_default));
                }
            }

            @Override
            public void onFailure(Call<SendTimelineResponse> call, Throwable t) {
                mView.showToast(AppDelegate.getInstance().getString(R.string.error_default));
            }
        });
    }

    @Override
    public void searchInTimelie(String word) {

    }

    @Override
    public void likeAction(int userId, int selfiemojiId) {

    }

    @Override
    public void downloadSelfiemoji(int userId, int selfiemojiId) {

    }

    @Override
    public void onRestoreSavedInstaceState(Bundle bundle) {
        // Restoring replaces the held list but does not push it to the view; callers read it
        // through getSelfiemojiList.
        selfiemojiList = Parcels.unwrap(bundle.getParcelable(SELFIEMOJI_LIST));
    }

    @Override
    public Bundle onSavedInstanceState(Bundle bundle) {

        // Stores whatever list is currently held. The same bundle is returned, so calls can be
        // chained.
        bundle.putParcelable(SELFIEMOJI_LIST, Parcels.wrap(selfiemojiList));

        return bundle;
    }

    public List<Selfiemoji> getSelfiemojiList() {
        // Returns the held reference, so changes made by the caller affect the presenter's list.
        return selfiemojiList;
    }
}
