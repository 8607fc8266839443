/*
 * Downloads selfiemoji media files into one directory per item, stores each item in a Realm
 * database, and announces the results on subjects held by EldeTraSingleton. Every intent runs on
 * the IntentService worker thread, and the first one builds a Retrofit download client and opens
 * Realm. An intent carrying DOWNLOAD_FIRST_TIME asks the web service for the user's selfiemojis,
 * puts the list into SelfiemojiDownloaderSingleton's items map under a new key and starts this
 * service again with that key. Other intents look up their key in that map and then delete, save,
 * or download either one item or a whole list. The fields dirName and pushType carry state from
 * onHandleIntent into downloadResource and downloadSelfiemojiResource, so the directory must be
 * chosen before any download starts.
 */
package com.eldetra.eldetra.service;

import android.app.IntentService;
import android.content.Intent;
import android.support.annotation.Nullable;
import android.util.Log;

import com.eldetra.eldetra.database.selfiemoji.RSelfiemoji;
import com.eldetra.eldetra.keyboard.Utils;
import com.eldetra.eldetra.model.selfiemoji.Selfiemoji;
import com.eldetra.eldetra.network.RetrofitService;
import com.eldetra.eldetra.network.response.GetSelfiemojiUserResponse;
import com.eldetra.eldetra.selfiemoji.interfaces.SelfiemojiAPI;
import com.eldetra.eldetra.singletons.EldeTraSingleton;
import com.eldetra.eldetra.singletons.PreferenceSingleton;
import com.eldetra.eldetra.singletons.SelfiemojiDownloaderSingleton;
import com.eldetra.eldetra.utils.Constants;

import io.realm.Realm;
import io.realm.RealmConfiguration;

import java.io.File;
import java.io.IOException;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.concurrent.TimeUnit;

import okhttp3.OkHttpClient;
import okhttp3.ResponseBody;
import okhttp3.logging.HttpLoggingInterceptor;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;
import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

/**
 * An {@link IntentService} subclass for handling asynchronous task requests in
 * a service on a separate handler thread.
 */
public class SelfiemojiService extends IntentService {
    /**
     * Intent extra keys. SELFIEMOJI_DOWNLOAD_ID carries the long key into the
     * SelfiemojiDownloaderSingleton items map, and onHandleIntent picks its branch from whether
     * DOWNLOAD_FIRST_TIME, DELETE_SELFIEMOJI or SAVE_SELFIEMOJI is present, using hasExtra and
     * ignoring the extra's value.
     */
    public static final String SELFIEMOJI_DOWNLOAD_ID = "downloadId";
    public static final String SAVE_SELFIEMOJI = "saveSelfiemoji";
    public static final String DELETE_SELFIEMOJI = "deleteSelfiemoji";
    public static final String DOWNLOAD_FIRST_TIME = "downloadFirstTime";
    public static final String SELFIEMOJI_DATA = "selfiemojiData";
    public static final String SELFIEMOJI_PUSH_TYPE = "selfiemojiPushType";
    public static final String SELFIEMOJIS_LIST_DATA = "selfiemojisListData";
    public static final String SEND_EVENT = "sendEvent";
    /**
     * Timeout in seconds used for connect, read and write on the download client, so a stalled
     * transfer fails after about two seconds in that phase and its file gets a null path.
     */
    private final static long DOWNLOAD_TIME_OUT = 2;
    private static final int ID = 1000;
    /**
     * The item or list of the intent being handled, kept on the service instance and so still set
     * when the next intent arrives.
     */
    private Selfiemoji selfiemoji;
    private List<Selfiemoji> selfiemojiList;
    /**
     * Lets a single-item download run only once its directory exists; the list loop sets it back
     * to false for each item.
     */
    private boolean isDirCreated = false;
    /**
     * Target directory for downloadResource, in the form SELFIMOJI_PATH/<id>-<token without "s-">;
     * for example, id 42 with token "s-abc" gives SELFIMOJI_PATH/42-abc.
     */
    private String dirName;
    private Realm mRealm;
    private RealmConfiguration mRealmConfiguration;
    /**
     * Null until the first intent is handled, and that null check also decides when Realm is
     * opened.
     */
    private SelfiemojiDownloaderSingleton.IDownloadSelfiemojis downloadService;
    /**
     * Chooses which files downloadData fetches. It starts at 0 and changes only when an intent
     * carries SELFIEMOJI_PUSH_TYPE, so an intent without that extra reuses the previous value.
     */
    private int pushType = 0;

    /**
     * Client for the user endpoint, built in onCreate and built again in getSelfiemojisUser.
     */
    private SelfiemojiAPI retrofitService;


    /**
     * Creates an IntentService.  Invoked by your subclass's constructor.
     */
    public SelfiemojiService() {
        // The string passed to the superclass names the IntentService worker thread.
        super("GCMRegistrationIntentService");
    }

    @Override
    public void onCreate() {
        super.onCreate();
        retrofitService = new RetrofitService().getmAPI();

    }

    /**
     * Closes the current instance first so that reopening does not leave a second instance open.
     */
    private void closeRealm() {
        if (mRealm != null) {
            mRealm.close();
        }
    }

    private void openRealm() {
        this.closeRealm();
        // deleteRealmIfMigrationNeeded drops the stored data when the schema changes instead of
        // migrating it.
        this.mRealmConfiguration = new RealmConfiguration.Builder(this).deleteRealmIfMigrationNeeded().name("eldetra.realm").build();
        this.mRealm = Realm.getInstance(this.mRealmConfiguration);
    }

    @Override
    protected void onHandleIntent(@Nullable Intent intent) {
        // Setup happens here rather than in onCreate because a Realm instance may only be used on
        // the thread that opened it, which is the worker thread that runs onHandleIntent.
        if (this.downloadService == null) {
            this.openWebservice();
            this.openRealm();
        }
        if (intent.hasExtra(SelfiemojiService.DOWNLOAD_FIRST_TIME)) {
            getSelfiemojisUser();
        } else {
            // A missing extra gives key 0; if the map holds nothing under the key, taskData is
            // null and none of the branches below run.
            long downloadID = intent.getLongExtra(SELFIEMOJI_DOWNLOAD_ID, 0);
            if (intent.hasExtra(SelfiemojiService.SELFIEMOJI_PUSH_TYPE)) {
                this.pushType = intent.getIntExtra(SelfiemojiService.SELFIEMOJI_PUSH_TYPE, 0);
            }
            // Typed as Object because the map holds either one Selfiemoji or a List of them, and
            // each branch casts to the type it expects.
            Object taskData = SelfiemojiDownloaderSingleton.INSTANCE.getItemsToDownload().get(downloadID);
            if (intent.hasExtra(DELETE_SELFIEMOJI) && taskData != null) {
                Selfiemoji selfi = (Selfiemoji) taskData;
                this.deleteSelfiemojiOnRealm(selfi.getId());
            } else if (intent.hasExtra(SAVE_SELFIEMOJI) && taskData != null) {
                // The entry is removed before saving so the same key is not handled a second time.
                SelfiemojiDownloaderSingleton.INSTANCE.getItemsToDownload().delete(downloadID);
                Selfiemoji selfiemoji = (Selfiemoji) taskData;
                this.saveSelfiemojiOnRealm(selfiemoji);
                EldeTraSingleton.getInstance().getSelfiemojiBaseGifDownloadedSubject().onNext(selfiemoji);
            } else if (taskData != null) {
                if (taskData instanceof Selfiemoji) {
                    this.selfiemoji = (Selfiemoji) taskData;
                    this.selfiemojiList = null;
                    // Same directory format as dirName, built from the item's id and its token
                    // without "s-".
                    this.dirName = String.format("%s/%d-%s", Constants.SELFIMOJI_PATH, this.selfiemoji.getId(), this.selfiemoji.getToken().replace("s-", ""));
                    try {
                        // If creating the directory throws, isDirCreated keeps its earlier value
                        // and the error is only printed.
                        this.createGifDirectory();
                        this.isDirCreated = true;
                    } catch (IOException e) {
                        e.printStackTrace();
                    }
                } else if (taskData instanceof List) {
                    this.selfiemojiList = (List<Selfiemoji>) taskData;
                }
                // The entry is removed only after taskData has been inspected, because taskData is
                // the only reference to its contents from here on.
                SelfiemojiDownloaderSingleton.INSTANCE.getItemsToDownload().delete(downloadID);
                // A non-empty list takes precedence over the single item; the single item is
                // downloaded and saved only when its directory was created.
                if (this.selfiemojiList != null && this.selfiemojiList.size() > 0) {
                    this.downloadAllSelfiemojisData();
                } else if (this.selfiemoji != null && this.isDirCreated) {
                    this.downloadData(this.selfiemoji);
                    this.saveSelfiemojiOnRealm(this.selfiemoji);
                }
                // A list is announced once all of its items are done. Otherwise the selfiemoji
                // field is emitted, and it may still hold a value left from an earlier intent.
                if (this.selfiemojiList != null && this.selfiemojiList.size() > 0) {
                    EldeTraSingleton.getInstance().getSelfiemojisDownloadedSubject().onNext(selfiemojiList);
                } else {
                    EldeTraSingleton.getInstance().getSelfiemojiBaseGifDownloadedSubject().onNext(this.selfiemoji);
                }


            }

        }
    }

    /**
     * For each item, this points dirName at the item's own directory, creates it, downloads the
     * files, saves the row and emits the item. An IOException from creating the directory skips
     * that item and the loop goes on to the next one.
     */
    private void downloadAllSelfiemojisData() {
        int selfiemojiPosition = 0;
        for (Selfiemoji selfiemoji : selfiemojiList) {


            dirName = String.format("%s/%d-%s", Constants.SELFIMOJI_PATH, selfiemoji.getId(), selfiemoji.getToken().replace("s-", ""));
            // Reset for each item so the flag reflects only the current item's directory.
            this.isDirCreated = false;
            try {
                createGifDirectory();
                Log.d("selfiemoji_download", "downloading: " + String.valueOf(selfiemoji.getId()));
                this.downloadData(selfiemoji);
                Log.d("selfiemoji_download", "downloaded: " + String.valueOf(selfiemoji.getId()));
                Log.d("selfiemoji_download", "saving: " + String.valueOf(selfiemoji.getId()));
                this.saveSelfiemojiOnRealm(selfiemoji);
                Log.d("selfiemoji_download", "saved: " + String.valueOf(selfiemoji.getId()));

                EldeTraSingleton.getInstance().getSelfiemojiBaseGifDownloadedSubject().onNext(selfiemoji);
            } catch (IOException e) {
                e.printStackTrace();
            }
            selfiemojiPosition++;


        }
    }

    /**
     * pushType selects which files are fetched. With 1, only the original is fetched. With 2, the
     * timeline GIF, the eldetra GIF and the 32 and 128 statics are fetched. Any other value
     * fetches every file. A URL is skipped when it is null or empty, and a failed download stores
     * a null path. getSelfiemojiUrls() and getSelfiemojiCloudfrontUrls() must not be null.
     */
    private void downloadData(Selfiemoji selfi) {
        if (this.pushType == 1) {
            if (selfi.getOriginalUrl() != null && !selfi.getOriginalUrl().isEmpty()) {
                selfi.setOriginalUrlPath(this.downloadResource(selfi.getOriginalUrl(), selfi.getOriginalUrl()));
            }

        } else if (this.pushType == 2) {
            if (selfi.getSelfiemojiUrls().getGifTimeline() != null && !selfi.getSelfiemojiUrls().getGifTimeline().isEmpty()) {
                selfi.getSelfiemojiUrls().setPathTimeline(this.downloadResource(selfi.getSelfiemojiUrls().getGifTimeline(), selfi.getSelfiemojiCloudfrontUrls().getGifTimeline()));
            }
            if (selfi.getSelfiemojiUrls().getGifEldetra() != null && !selfi.getSelfiemojiUrls().getGifEldetra().isEmpty()) {
                selfi.getSelfiemojiUrls().setPathEldetra(this.downloadResource(selfi.getSelfiemojiUrls().getGifEldetra(), selfi.getSelfiemojiCloudfrontUrls().getGifEldetra()));
            }
            if (selfi.getSelfiemojiUrls().getStatic32() != null && !selfi.getSelfiemojiUrls().getStatic32().isEmpty()) {
                selfi.getSelfiemojiUrls().setPath32(this.downloadResource(selfi.getSelfiemojiUrls().getStatic32(), selfi.getSelfiemojiCloudfrontUrls().getStatic32()));
            }
            if (selfi.getSelfiemojiUrls().getStatic128() != null && !selfi.getSelfiemojiUrls().getStatic128().isEmpty()) {
                selfi.getSelfiemojiUrls().setPath128(this.downloadResource(selfi.getSelfiemojiUrls().getStatic128(), selfi.getSelfiemojiCloudfrontUrls().getStatic128()));
            }
        } else {
            if (selfi.getOriginalUrl() != null && !selfi.getOriginalUrl().isEmpty()) {
                selfi.setOriginalUrlPath(this.downloadResource(selfi.getOriginalUrl(), selfi.getOriginalUrl()));
            }
            if (selfi.getSelfiemojiUrls().getGifTimeline() != null && !selfi.getSelfiemojiUrls().getGifTimeline().isEmpty()) {
                selfi.getSelfiemojiUrls().setPathTimeline(this.downloadResource(selfi.getSelfiemojiUrls().getGifTimeline(), selfi.getSelfiemojiCloudfrontUrls().getGifTimeline()));
            }

            if (selfi.getSelfiemojiUrls().getGifKeyboard() != null && !selfi.getSelfiemojiUrls().getGifKeyboard().isEmpty()) {
                selfi.getSelfiemojiUrls().setPathKeyboard(this.downloadResource(selfi.getSelfiemojiUrls().getGifKeyboard(), selfi.getSelfiemojiCloudfrontUrls().getGifKeyboard()));
            }
            if (selfi.getSelfiemojiUrls().getGifKeyboardWm() != null && !selfi.getSelfiemojiUrls().getGifKeyboardWm().isEmpty()) {
                selfi.getSelfiemojiUrls().setPathKeyboardWm(this.downloadResource(selfi.getSelfiemojiUrls().getGifKeyboardWm(), selfi.getSelfiemojiCloudfrontUrls().getGifKeyboardWm()));
            }

            if (selfi.getSelfiemojiUrls().getGifEldetra() != null && !selfi.getSelfiemojiUrls().getGifEldetra().isEmpty()) {
                selfi.getSelfiemojiUrls().setPathEldetra(this.downloadResource(selfi.getSelfiemojiUrls().getGifEldetra(), selfi.getSelfiemojiCloudfrontUrls().getGifEldetra()));
            }
            if (selfi.getSelfiemojiUrls().getGifSnapchat() != null && !selfi.getSelfiemojiUrls().getGifSnapchat().isEmpty()) {
                selfi.getSelfiemojiUrls().setPathSnapchat(this.downloadResource(selfi.getSelfiemojiUrls().getGifSnapchat(), selfi.getSelfiemojiCloudfrontUrls().getGifSnapchat()));
            }
            if (selfi.getSelfiemojiUrls().getGifSnapchatWM() != null && !selfi.getSelfiemojiUrls().getGifSnapchatWM().isEmpty()) {
                selfi.getSelfiemojiUrls().setPathSnapchatWm(this.downloadResource(selfi.getSelfiemojiUrls().getGifSnapchatWM(), selfi.getSelfiemojiCloudfrontUrls().getGifSnapchatWM()));
            }
            if (selfi.getSelfiemojiUrls().getStatic32() != null && !selfi.getSelfiemojiUrls().getStatic32().isEmpty()) {
                selfi.getSelfiemojiUrls().setPath32(this.downloadResource(selfi.getSelfiemojiUrls().getStatic32(), selfi.getSelfiemojiCloudfrontUrls().getStatic32()));
            }
            if (selfi.getSelfiemojiUrls().getStatic48() != null && !selfi.getSelfiemojiUrls().getStatic48().isEmpty()) {
                selfi.getSelfiemojiUrls().setPath48(this.downloadResource(selfi.getSelfiemojiUrls().getStatic48(), selfi.getSelfiemojiCloudfrontUrls().getStatic48()));
            }
            if (selfi.getSelfiemojiUrls().getStatic64() != null && !selfi.getSelfiemojiUrls().getStatic64().isEmpty()) {
                selfi.getSelfiemojiUrls().setPath64(this.downloadResource(selfi.getSelfiemojiUrls().getStatic64(), selfi.getSelfiemojiCloudfrontUrls().getStatic64()));
            }
            if (selfi.getSelfiemojiUrls().getStatic96() != null && !selfi.getSelfiemojiUrls().getStatic96().isEmpty()) {
                selfi.getSelfiemojiUrls().setPath96(this.downloadResource(selfi.getSelfiemojiUrls().getStatic96(), selfi.getSelfiemojiCloudfrontUrls().getStatic96()));
            }
            if (selfi.getSelfiemojiUrls().getStatic128() != null && !selfi.getSelfiemojiUrls().getStatic128().isEmpty()) {
                selfi.getSelfiemojiUrls().setPath128(this.downloadResource(selfi.getSelfiemojiUrls().getStatic128(), selfi.getSelfiemojiCloudfrontUrls().getStatic128()));
            }
        }
        selfi.checkAllIsDownloaded();
        Log.d("selfiemoji_download", "DOWNLOAD FINISH " + String.valueOf(selfi.getId()));

        // The timeline path is cached under the token in the shared map only when that download
        // succeeded or the file already existed.
        if (selfi.getSelfiemojiUrls().getPathTimeline() != null) {
            EldeTraSingleton.getInstance().getLocalSelfiemojiPathMap().put(selfi.getToken(), selfi.getSelfiemojiUrls().getPathTimeline());
        }
    }

    /**
     * Returns the local path, or null. The file name is the part of urlS3 after its last slash, so
     * ".../42/timeline.gif" is saved as dirName/timeline.gif, and a file already on disk is
     * returned without using the network.
     */
    private String downloadResource(String urlS3, String urlCloudfront) {
        String fileName = urlS3.substring(urlS3.lastIndexOf('/') + 1, urlS3.length());
        boolean resourceDownloaded = false;
        File gifFile = new File(String.format("%s/%s", this.dirName, fileName));
        String pathToSave = null;
        // This download step runs only when the file is not already in dirName.
        if (!gifFile.exists()) {
            Log.d("selfiemoji_download", "downloading from: " + urlCloudfront);
            if (!resourceDownloaded) {
                Log.d("selfiemoji_download", "downloading from: " + urlS3);
                resourceDownloaded = this.downloadSelfiemojiResource(urlS3, fileName);
            }
            if (resourceDownloaded) {
                pathToSave = String.format("%s/%s", this.dirName, fileName);
            } else {
                Log.d("selfiemoji_download", "NOT downloaded Cloudfront neither S3");
            }
        } else {
            pathToSave = String.format("%s/%s", this.dirName, fileName);
        }
        return pathToSave;
    }

    /**
     * Runs the call synchronously on the worker thread. It returns true only when the HTTP
     * response is successful and Utils.saveResponseToFile reports success; a non-successful status
     * or an IOException returns false.
     */
    public boolean downloadSelfiemojiResource(String url, String fileName) {
        boolean result = false;

        try {
            // Requires openWebservice to have run, which the first onHandleIntent call guarantees.
            Response<ResponseBody> response = this.downloadService.downloadFile(url).execute();
            if (response.isSuccessful()) {
                result = Utils.saveResponseToFile(response.body(), this.dirName + "/" + fileName);
                Log.d("selfiemoji_download", this.dirName + "/" + fileName);
            }
        } catch (IOException e) {
            e.printStackTrace();
            Log.d("selfiemoji_download", "ERROR: " + this.dirName + "/" + fileName);
        }
        return result;
    }

    /**
     * Builds the client that downloadSelfiemojiResource uses, with body logging switched off and
     * the short timeouts above.
     */
    private void openWebservice() {
        HttpLoggingInterceptor interceptor = new HttpLoggingInterceptor();
        interceptor.setLevel(HttpLoggingInterceptor.Level.NONE);

        OkHttpClient client = new OkHttpClient.Builder()
                .addInterceptor(interceptor)
                .readTimeout(SelfiemojiService.DOWNLOAD_TIME_OUT, TimeUnit.SECONDS)
                .connectTimeout(SelfiemojiService.DOWNLOAD_TIME_OUT, TimeUnit.SECONDS)
                .writeTimeout(SelfiemojiService.DOWNLOAD_TIME_OUT, TimeUnit.SECONDS)
                .build();

        Retrofit retrofit = new Retrofit.Builder()
                .baseUrl(com.eldetra.eldetra.utils.Utils.WEBSERVICE_URL())
                .addConverterFactory(GsonConverterFactory.create())
                .client(client)
                .build();
        this.downloadService = retrofit.create(SelfiemojiDownloaderSingleton.IDownloadSelfiemojis.class);
    }

    /**
     * Makes sure the selfiemoji root folder exists first, then creates dirName with mkdirs, which
     * also creates any missing parent directories.
     */
    private void createGifDirectory() throws IOException {
        Log.d("selfiemoji_", "createGifDirectory()");
        com.eldetra.eldetra.selfiemoji.utils.Utils.createSelfiemojiFolder(this.getBaseContext());
        File gifImageDir = new File(this.dirName);
        if (!gifImageDir.exists()) {
            gifImageDir.mkdirs();
        }
    }

    /**
     * Copies the model into an RSelfiemoji and writes it with copyToRealmOrUpdate, so a row with
     * the same primary key is replaced rather than added twice.
     */
    private void saveSelfiemojiOnRealm(final Selfiemoji selfiemoji) {
        this.mRealm.beginTransaction();
        RSelfiemoji rSelfi = new RSelfiemoji();
        rSelfi = rSelfi.copy(selfiemoji);
        this.mRealm.copyToRealmOrUpdate(rSelfi);
        this.mRealm.commitTransaction();
    }

    /**
     * Looks up the row by id and rebuilds its directory path in the same format as dirName. It
     * then deletes that folder and the row in one transaction and emits null to tell subscribers
     * about the deletion; if no row exists, nothing happens.
     */
    private void deleteSelfiemojiOnRealm(int selfiemojiId) {
        final RSelfiemoji selfiemojiToDelete = this.mRealm.where(RSelfiemoji.class).equalTo("id", selfiemojiId).findFirst();
        if (selfiemojiToDelete != null) {
            this.mRealm.beginTransaction();
            // The token and id are read before deleteFromRealm because a deleted managed object
            // can no longer be read.
            String selfiToken = selfiemojiToDelete.realmGet$token();
            String path = String.format("%s/%d-%s", Constants.SELFIMOJI_PATH, selfiemojiToDelete.realmGet$id(), selfiToken.replace("s-", ""));
            File directoryToDelte = new File(path);
            if (directoryToDelte.exists()) {
                com.eldetra.eldetra.selfiemoji.utils.Utils.deleteSelfiemojiFolder(directoryToDelte);
            }
            if (selfiemojiToDelete != null) {
                selfiemojiToDelete.deleteFromRealm();
            }
            this.mRealm.commitTransaction();
            EldeTraSingleton.getInstance().getSelfiemojiBaseGifDownloadedSubject().onNext(null);
        }
    }

    /**
     * Asks the web service for the logged-in user's selfiemojis, sending the session credentials
     * and device details as parameters. The call is asynchronous, and the callback hands a
     * non-empty list back to this service through a new intent.
     */
    private void getSelfiemojisUser() {
        this.retrofitService = new RetrofitService().getmAPI();
        Map<String, String> parameters = new HashMap<>(5);
        parameters.put("user_id", String.valueOf(String.valueOf(SessionService.userInfo.user_id)));
        parameters.put("login_token", SessionService.userInfo.login_token);
        parameters.put("device_id", com.eldetra.eldetra.utils.Utils.DEVICE_ID());
        parameters.put("api_version", String.valueOf(com.eldetra.eldetra.utils.Utils.API_VERSION()));
        parameters.put("device_type", com.eldetra.eldetra.utils.Utils.DEVICE_TYPE());
        parameters.put("selfimojis", "1");
        // Locale.US keeps the user id's digits in ASCII inside the request path.
        this.retrofitService.getSelfiemojisUser(String.format(Locale.US, "/v5/users/%d", SessionService.userInfo.user_id), parameters).enqueue(new Callback<GetSelfiemojiUserResponse>() {

            @Override
            public void onResponse(Call<GetSelfiemojiUserResponse> call, Response<GetSelfiemojiUserResponse> response) {
                // A null body or an empty list ends here without any download or preference
                // change.
                if (response.body() != null) {

                    List<Selfiemoji> selfiemojiList = response.body().getUser().selfiemojis;
                    if (selfiemojiList != null && selfiemojiList.size() > 0) {
                        // The first-download flag is saved before the downloads start, as soon as
                        // the list turns out to be non-empty.
                        PreferenceSingleton.INSTANCE.saveSelfiemojiFirstDownload(true);
                        // The key comes from nextDownloadKey, so every hand-off gets its own entry.
                        long selfiemojiDownloadId = com.eldetra.eldetra.selfiemoji.utils.Utils.nextDownloadKey();
                        SelfiemojiDownloaderSingleton.INSTANCE.getItemsToDownload().put(selfiemojiDownloadId, selfiemojiList);
                        // The new intent carries only the key, so the list reaches the list branch
                        // of onHandleIntent through the singleton map.
                        SelfiemojiService.this.startService(new Intent(SelfiemojiService.this.getApplicationContext(), SelfiemojiService.class).putExtra(SelfiemojiService.SELFIEMOJI_DOWNLOAD_ID, selfiemojiDownloadId).putExtra(SelfiemojiService.SEND_EVENT, true));
                    }
                }
            }

            @Override
            public void onFailure(Call<GetSelfiemojiUserResponse> call, Throwable t) {
                // A failed request is only printed; no retry is scheduled.
                t.printStackTrace();
            }
        });
    }
}
