/*
 * Runs the actions for a single timeline entry and reports each outcome to an ITimelineItemView.
 * Like and unlike send Retrofit calls and pass success or failure back to the view. Downloading
 * starts an intent service and then posts a download-count increase, whose result also goes to the
 * view. Sharing either shares a cached gif at once, or registers on EventBus, starts a download
 * and shares when the matching OnSelfiemojiDownloaded event arrives. The fields selfiemojiToken,
 * filePath and isDownloadingForShare tie shareSelfiemoji to that event handler, and selfiemojiId
 * ties downloadSelfiemoji to increaseDownloadsCount.
 */
package com.eldetra.eldetra.timeline;

import android.content.Context;

import com.eldetra.eldetra.database.selfiemoji.RSelfiemoji;
import com.eldetra.eldetra.event.OnSelfiemojiDownloaded;
import com.eldetra.eldetra.model.selfiemoji.Selfiemoji;
import com.eldetra.eldetra.network.RetrofitService;
import com.eldetra.eldetra.network.request.BaseRequest;
import com.eldetra.eldetra.network.request.SelfiemojiLikeUnlikeRequest;
import com.eldetra.eldetra.network.response.BasicResponse;
import com.eldetra.eldetra.network.response.ImageFilterResponse;
import com.eldetra.eldetra.network.response.SelfiemojiLikeUnlikeResponse;
import com.eldetra.eldetra.selfiemoji.interfaces.SelfiemojiAPI;
import com.eldetra.eldetra.singletons.SelfiemojiDownloaderSingleton;
import com.eldetra.eldetra.timeline.interfaces.ITimelineItemPresenter;
import com.eldetra.eldetra.timeline.interfaces.ITimelineItemView;
import com.eldetra.eldetra.utils.Utils;

import io.realm.Realm;
import io.realm.RealmConfiguration;

import java.io.File;
import java.lang.ref.WeakReference;
import java.util.Locale;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

import rx.Observable;
import rx.Observer;
import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class TimelineItemPresenter implements ITimelineItemPresenter {

    private ITimelineItemView mView;
    private SelfiemojiAPI mService;
    private RealmConfiguration mRealmConfiguration;
    private Realm mRealm;
    /**
     * Re-entry guard for sharing: while true, shareSelfiemoji does nothing. It is cleared on the
     * cached-file path or when the matching download event arrives.
     */
    private boolean isDownloadingForShare;
    /**
     * Set by shareSelfiemoji and read later by the event handler, so the handler depends on a
     * share call having run first.
     */
    private String filePath;
    /**
     * Held weakly so the presenter does not keep the context alive; get() can return null once it
     * is collected.
     */
    private WeakReference<Context> context;
    /**
     * Written by both downloadSelfiemoji and shareSelfiemoji, and compared by the event handler. A
     * download call made while a share is pending changes which event completes that share.
     */
    private String selfiemojiToken;
    private Subscription subscription;
    /**
     * Set in downloadSelfiemoji just before increaseDownloadsCount reads it.
     */
    private int selfiemojiId;


    public TimelineItemPresenter(Context context, ITimelineItemView view) {
        this.mView = view;
        this.mService = new RetrofitService().getmAPI();
        this.context = new WeakReference<>(context);
    }

    /**
     * Does nothing before the first openRealm, because mRealm stays null until then.
     */
    private void closeRealm() {
        if (mRealm != null) {
            mRealm.close();
        }
    }
    /**
     * Closes any previous instance first, so this presenter holds at most one open Realm. The
     * database is deleted rather than migrated when the schema has changed.
     */
    private void openRealm() {

        closeRealm();
        mRealmConfiguration = new RealmConfiguration.Builder(context.get()).deleteRealmIfMigrationNeeded().name("eldetra.realm").build();
        mRealm = Realm.getInstance(mRealmConfiguration);
    }

    @Override
    public void sendLike(int id) {

        // Example: id 42 gives "<base>/v5/selfimojis/42/like". Locale.US keeps the digits ASCII
        // whatever the device locale.
        String url = String.format(Locale.US, "%s/v5/selfimojis/%d/like", Utils.WEBSERVICE_URL(), id);
        mService.sendLikeSelfiemoji(url, new SelfiemojiLikeUnlikeRequest()).enqueue(new Callback<SelfiemojiLikeUnlikeResponse>() {
            @Override
            public void onResponse(Call<SelfiemojiLikeUnlikeResponse> call, Response<SelfiemojiLikeUnlikeResponse> response) {
                // Retrofit calls onResponse for any HTTP reply, including error statuses, so only
                // a transport failure reports false.
                mView.setLike(true);
            }

            @Override
            public void onFailure(Call<SelfiemojiLikeUnlikeResponse> call, Throwable t) {
                mView.setLike(false);
            }
        });
    }

    @Override
    public void sendUnlike(int id) {
        // The id is passed straight to the API method here, instead of being built into a URL. The
        // same success rule applies as for likes.
        mService.sendUnlikeSelfiemoji(id, new SelfiemojiLikeUnlikeRequest()).enqueue(new Callback<ImageFilterResponse>() {
            @Override
            public void onResponse(Call<ImageFilterResponse> call, Response<ImageFilterResponse> response) {
                mView.setUnlike(true);
            }

            @Override
            public void onFailure(Call<ImageFilterResponse> call, Throwable t) {
                mView.setUnlike(false);
            }
        });
    }

    @Override
    public void downloadSelfiemoji(Context context, Selfiemoji selfiemoji) {
        selfiemojiToken = selfiemoji.getToken();
        selfiemojiId = selfiemoji.getId();
        com.eldetra.eldetra.selfiemoji.utils.Utils.startSelfiemojiDownloadIntentService(context, selfiemoji, true);
        // The count increase is posted right after the service starts, not after the download
        // finishes.
        increaseDownloadsCount();
    }

    @Override
    public void shareSelfiemoji(Context context, String token, String url) {
        selfiemojiToken = token;
        if (!isDownloadingForShare) {
            isDownloadingForShare = true;
            // Example: token "abc" gives TEMPORARY_BITMAPS_DIRECTORY/abc.gif.
            filePath = com.eldetra.eldetra.selfiemoji.utils.Utils.TEMPORARY_BITMAPS_DIRECTORY + File.separator + token + ".gif";
            File file = new File(filePath);

            if (!file.exists()) {
                // Registration happens before the download starts, so its completion event cannot
                // be missed. The isRegistered check avoids EventBus's error on registering twice.
                if (!EventBus.getDefault().isRegistered(this))
                    EventBus.getDefault().register(this);
                SelfiemojiDownloaderSingleton.INSTANCE.downloadSelfiemojiResource(url, token, filePath, true);
            } else {
                // The file is already cached, so sharing finishes synchronously and the guard is
                // released.
                com.eldetra.eldetra.selfiemoji.utils.Utils.shareIntent(this.context.get(), null, new File(filePath));
                isDownloadingForShare = false;
                mView.shareReady();
            }
        }
    }

    /**
     * Events for other tokens are ignored and leave the subscription in place. Only a match
     * unregisters, releases the guard and shares the file at filePath.
     */
    @Subscribe
    public void OnSelfiemojiDownloaded(OnSelfiemojiDownloaded event) {

        if (selfiemojiToken.equalsIgnoreCase(event.getToken())) {
            EventBus.getDefault().unregister(this);
            isDownloadingForShare = false;
            com.eldetra.eldetra.selfiemoji.utils.Utils.shareIntent(context.get(), null, new File(filePath));
            mView.shareReady();
        }
    }

    @Override
    public void checkIfDownloaded(int id) {
        // Observable.just evaluates getSelfiemojiFromDB right away on the calling thread. Only the
        // emission is moved to a new thread and then to the main thread. Errors and completion are
        // ignored.
        Observable<Selfiemoji> selfiemojiObservable = Observable.just(getSelfiemojiFromDB(id));
        selfiemojiObservable.
                subscribeOn(Schedulers.newThread()).
                observeOn(AndroidSchedulers.mainThread()).
                subscribe(new Observer<Selfiemoji>() {

                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {

                    }

                    @Override
                    public void onNext(Selfiemoji selfiemoji) {
                        // True only when a Realm record with this id exists.
                        mView.isSelfiemojiDownloaded(selfiemoji != null);
                    }
                });
    }

    private Selfiemoji getSelfiemojiFromDB(int id) {

        openRealm();
        // The record is converted to a model before closeRealm, because Realm-managed objects
        // cannot be read after their Realm is closed.
        RSelfiemoji selfiemoji = mRealm.where(RSelfiemoji.class).equalTo("id", id).findFirst();
        Selfiemoji result = selfiemoji != null ? selfiemoji.toSelfiemoji() : null;
        closeRealm();
        return result;
    }

    private void increaseDownloadsCount() {
        BaseRequest request = new BaseRequest();
        mService.increaseDonwloadsCount(selfiemojiId, request).enqueue(new Callback<BasicResponse>() {
            @Override
            public void onResponse(Call<BasicResponse> call, Response<BasicResponse> response) {
                // A null body, as with an error status, counts as failure, the same as a network
                // failure.
                if (response.body() != null) {
                    mView.onDownloadedSelfiemoji(true);
                } else {
                    mView.onDownloadedSelfiemoji(false);
                }
            }

            @Override
            public void onFailure(Call<BasicResponse> call, Throwable t) {
                mView.onDownloadedSelfiemoji(false);
            }
        });
    }
}
