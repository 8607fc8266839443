/*
 * Fetches selfiemoji metadata and files from the web service through a Retrofit client that is
 * built on first use, and tracks which codes are being fetched. downloadSelfiemojiData returns a
 * cold Observable: each subscription sends the metadata request, and on success it starts a
 * separate download of the GIF timeline and emits the Selfiemoji. After that file is saved, an
 * OnSelfiemojiDownloaded event is posted on the EventBus. A code recorded through
 * addPendingSubscription makes downloadSelfiemojiData return null for that code until
 * removePendingSubscription drops it.
 */
package com.eldetra.eldetra.singletons;

import android.support.v4.util.LongSparseArray;

import com.eldetra.eldetra.event.OnSelfiemojiDownloaded;
import com.eldetra.eldetra.model.selfiemoji.Selfiemoji;
import com.eldetra.eldetra.network.response.SelfiemojiDownloadDataResponse;
import com.eldetra.eldetra.service.SessionService;
import com.eldetra.eldetra.utils.Constants;
import com.eldetra.eldetra.utils.ImageUtils;
import com.eldetra.eldetra.utils.Utils;

import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.TimeUnit;

import okhttp3.OkHttpClient;
import okhttp3.ResponseBody;
import okhttp3.logging.HttpLoggingInterceptor;

import org.greenrobot.eventbus.EventBus;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;
import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;
import retrofit2.http.GET;
import retrofit2.http.Headers;
import retrofit2.http.QueryMap;
import retrofit2.http.Url;

import rx.Observable;
import rx.Subscriber;
import rx.Subscription;
import rx.subscriptions.CompositeSubscription;

public enum SelfiemojiDownloaderSingleton {
    INSTANCE;

    /**
     * Maps codes whose fetch is in progress to their subscriptions; downloadSelfiemojiData checks
     * only whether the key is present.
     */
    private Map<String, Subscription> codesToDownload;
    private CompositeSubscription compositeSubscription;
    private IDownloadSelfiemojis downloadService;
    private LongSparseArray itemsToDownload;

    public Map<String, Subscription> getCodesToDownload() {
        if(codesToDownload==null){
            codesToDownload = new HashMap<>();
        }
        return codesToDownload;
    }

    public CompositeSubscription getCompositeSubscription() {
        if(compositeSubscription==null){
            compositeSubscription = new CompositeSubscription();
        }
        return compositeSubscription;
    }

    /**
     * Returns null, not an empty Observable, when the selfiemoji already exists locally or its
     * code is pending, so callers must check before subscribing. Those checks run when this method
     * is called; the request runs once per subscription.
     */
    public Observable downloadSelfiemojiData(final String code) {

        if(downloadService==null){
            openWebservice();
        }
        Observable<Selfiemoji> toReturn = null;

        if (!ImageUtils.selfiemojiExists(code) && !getCodesToDownload().containsKey(code)) {
            toReturn = Observable.create(new Observable.OnSubscribe<Selfiemoji>() {
                @Override
                public void call(final Subscriber<? super Selfiemoji> subscriber) {
                    // When no user is logged in, user 0 and an empty token are sent, and the
                    // request still goes out.
                    Map<String, String> args = new HashMap<String, String>(5);
                    int userId = 0;
                    String loginToken = "";
                    if (SessionService.userInfo != null) {
                        userId = SessionService.userInfo.user_id;
                        loginToken = SessionService.userInfo.login_token;
                    }
                    String deviceId = Utils.DEVICE_ID();
                    int apiVersion = Utils.API_VERSION();
                    String deviceType = Utils.DEVICE_TYPE();

                    args.put("user_id", String.valueOf(userId));
                    args.put("login_token", loginToken);
                    args.put("device_id", deviceId);
                    args.put("api_version", String.valueOf(apiVersion));
                    args.put("device_type", deviceType);

                    // The leading slash makes the path resolve from the host root of the base URL,
                    // so code abc gives /v5/selfimojis/abc.
                    downloadService.getSelfiemojiData(String.format("/v5/selfimojis/%s", code), args).enqueue(new Callback<SelfiemojiDownloadDataResponse>() {
                        @Override
                        public void onResponse(Call<SelfiemojiDownloadDataResponse> call, Response<SelfiemojiDownloadDataResponse> response) {
                            // Success needs a body whose own status code is 200. Every other
                            // outcome, including the transport failure below, is emitted as null
                            // rather than through onError. The Selfiemoji is emitted before its
                            // GIF has finished downloading, and onCompleted is not called.
                            if (response.body() != null && response.body().getStatus().code == 200) {
                                Selfiemoji selfiemoji = response.body().getSelfiemoji();
                                // Saved as the code plus .gif under the default folder, with
                                // sendEvent true, so the event carries that file name.
                                downloadSelfiemojiResource(selfiemoji.getSelfiemojiUrls().getGifTimeline(), code + ".gif", null, true);
                                subscriber.onNext(response.body().getSelfiemoji());
                            } else {
                                subscriber.onNext(null);
                            }
                        }

                        @Override
                        public void onFailure(Call<SelfiemojiDownloadDataResponse> call, Throwable t) {
                            t.printStackTrace();
                            subscriber.onNext(null);
                        }
                    });
                }
            });
        }
        return toReturn;
    }


    /**
     * Returns the call without enqueueing it and does not build the client, so another download
     * method must have run first.
     */
    public Call<ResponseBody> downloadSelfiemojiResource(String url) {
        return downloadService.downloadFile(url);
    }

    /**
     * A non-null filePath is used as the full destination; otherwise, for example, x.gif is saved
     * to Constants.SELFIMOJI_PATH + "/x.gif". The event is posted only when sendEvent is true and
     * the save reports success.
     */
    public void downloadSelfiemojiResource(String url, final String fileName, final String filePath, final boolean sendEvent){
        if(downloadService==null){
            openWebservice();
        }
        downloadService.downloadFile(url).enqueue(new Callback<ResponseBody>() {
            @Override
            public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
                if(response.body()!=null){
                    String path = filePath != null ? filePath : Constants.SELFIMOJI_PATH + "/" + fileName;
                    boolean saveSuccessful = com.eldetra.eldetra.keyboard.Utils.saveResponseToFile(response.body(), path);
                    if(saveSuccessful && sendEvent){
                        EventBus.getDefault().post(new OnSelfiemojiDownloaded(fileName));
                    }
                }
            }

            @Override
            public void onFailure(Call<ResponseBody> call, Throwable t) {
                t.printStackTrace();
            }
        });
    }

    /**
     * Adding the subscription to the composite means that unsubscribing the composite cancels
     * every pending fetch at once.
     */
    public void addPendingSubscription(String code, Subscription subscription) {
        codesToDownload.put(code, subscription);
        getCompositeSubscription().add(subscription);
    }

    /**
     * In RxJava 1, removing a subscription from a CompositeSubscription also unsubscribes it, so a
     * running fetch stops delivering, and the code can then be fetched again.
     */
    public void removePendingSubscription(String code) {
        Subscription subscription = codesToDownload.get(code);
        if (subscription != null) {
            compositeSubscription.remove(subscription);
        }
        codesToDownload.remove(code);
    }

    public interface IDownloadSelfiemojis {
        @Headers({"Content-Type: application/json", "Accept: application/json"})
        @GET
        Call<SelfiemojiDownloadDataResponse> getSelfiemojiData(@Url String url, @QueryMap Map<String, String> args);

        @GET
        Call<ResponseBody> downloadFile(@Url String url);
    }

    /**
     * Runs when a download method finds downloadService null, and builds the client with 10-second
     * read, connect and write timeouts and a Gson converter for the metadata response.
     */
    private void openWebservice(){

        // Request URLs carry the login token as a query parameter, so nothing is logged.
        HttpLoggingInterceptor interceptor = new HttpLoggingInterceptor();
        interceptor.setLevel(HttpLoggingInterceptor.Level.NONE);
        OkHttpClient client = new OkHttpClient.Builder()
                .addInterceptor(interceptor)
                .readTimeout(10, TimeUnit.SECONDS)
                .connectTimeout(10, TimeUnit.SECONDS)
                .writeTimeout(10, TimeUnit.SECONDS)
                .build();


        Retrofit retrofit = new Retrofit.Builder()
                .baseUrl(Utils.WEBSERVICE_URL())
                .addConverterFactory(GsonConverterFactory.create())
                .client(client)
                .build();

        downloadService = retrofit.create(IDownloadSelfiemojis.class);
    }

    public LongSparseArray getItemsToDownload() {
        if(itemsToDownload==null){
            itemsToDownload = new LongSparseArray();
        }
        return itemsToDownload;
    }

    public void setItemsToDownload(LongSparseArray itemsToDownload) {
        this.itemsToDownload = itemsToDownload;
    }
}
