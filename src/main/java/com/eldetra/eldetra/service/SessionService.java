package com.eldetra.eldetra.service;

import android.app.Service;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.IBinder;
import android.support.annotation.Nullable;
import android.widget.Toast;

import com.crashlytics.android.Crashlytics;
import com.google.gson.Gson;
import com.google.gson.JsonIOException;
import com.google.gson.JsonSyntaxException;
import com.google.gson.reflect.TypeToken;
import com.eldetra.eldetra.R;
import com.eldetra.eldetra.controller.PusherController;
import com.eldetra.eldetra.database.country.RCountry;
import com.eldetra.eldetra.database.language.RLanguage;
import com.eldetra.eldetra.database.user.RUserInfo;
import com.eldetra.eldetra.event.OnCountriesUpdated;
import com.eldetra.eldetra.event.OnDataIntegrityChecked;
import com.eldetra.eldetra.event.OnFollowUnfollowAction;
import com.eldetra.eldetra.event.OnLanguagesUpdated;
import com.eldetra.eldetra.event.OnProfileRetreived;
import com.eldetra.eldetra.event.OnSession;
import com.eldetra.eldetra.event.OnVersionInfoDownloaded;
import com.eldetra.eldetra.event.OnVersionTextsDownloaded;
import com.eldetra.eldetra.model.country.Country;
import com.eldetra.eldetra.model.language.Language;
import com.eldetra.eldetra.model.user.UserInfo;
import com.eldetra.eldetra.model.versioncontrol.IVersionControlService;
import com.eldetra.eldetra.model.versioncontrol.VersionInfo;
import com.eldetra.eldetra.model.versioncontrol.VersionText;
import com.eldetra.eldetra.network.request.BaseRequest;
import com.eldetra.eldetra.network.request.CountryListRequest;
import com.eldetra.eldetra.network.request.GetUserRequest;
import com.eldetra.eldetra.network.request.LanguageListRequest;
import com.eldetra.eldetra.network.request.UpdateUserImageRequest;
import com.eldetra.eldetra.network.request.UpdateUserRequest;
import com.eldetra.eldetra.network.request.ValidateDigitsSessionRequest;
import com.eldetra.eldetra.network.request.ValidateFirebaseSessionRequest;
import com.eldetra.eldetra.network.response.BasicResponse;
import com.eldetra.eldetra.network.response.CountryListResponse;
import com.eldetra.eldetra.network.response.GetUserInfoResponse;
import com.eldetra.eldetra.network.response.GetUserResponse;
import com.eldetra.eldetra.network.response.LanguageListResponse;
import com.eldetra.eldetra.network.response.UpdateUserResponse;
import com.eldetra.eldetra.network.response.ValidateDigitsSessionResponse;
import com.eldetra.eldetra.singletons.PreferenceSingleton;
import com.eldetra.eldetra.utils.Constants;
import com.eldetra.eldetra.utils.UpdateVersionUtils;
import com.eldetra.eldetra.utils.Utils;
import com.orhanobut.logger.Logger;

import io.realm.Realm;
import io.realm.RealmConfiguration;
import io.realm.RealmResults;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.Reader;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.concurrent.TimeUnit;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.OkHttpClient;
import okhttp3.RequestBody;
import okhttp3.ResponseBody;
import okhttp3.logging.HttpLoggingInterceptor;

import org.greenrobot.eventbus.EventBus;
import org.parceler.Parcels;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;
import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;
import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.HTTP;
import retrofit2.http.Headers;
import retrofit2.http.Multipart;
import retrofit2.http.POST;
import retrofit2.http.Part;
import retrofit2.http.Path;
import retrofit2.http.Query;
import retrofit2.http.Url;

public class SessionService<T> extends Service {

    // Intent actions
    public static final String ACTION_USER_CHECK = "com.eldetra.eldetra.session.user_check";
    public static final String ACTION_USER_INIT = "com.eldetra.eldetra.session.user_create";
    public static final String ACTION_USER_LOAD = "com.eldetra.eldetra.session.user_load";
    public static final String ACTION_USER_SAVE = "com.eldetra.eldetra.session.user_save";
    public static final String ACTION_LOAD_COUNTRIES = "com.eldetra.eldetra.session.load_countries";
    public static final String ACTION_LOAD_LANGUAGES = "com.eldetra.eldetra.session.load_languages";
    public static final String ACTION_GET_COUNTRIES = "com.eldetra.eldetra.session.get_countries";
    public static final String ACTION_GET_LANGUAGES = "com.eldetra.eldetra.session.get_languages";

    public static final String ACTION_CHECK_INTEGRITY = "com.eldetra.eldetra.session.check_integrity";
    public static final String ACTION_GET_VERSION_CONTROL_FILE = "com.eldetra.eldetra.session.get_version_control_file";
    public static final String ACTION_GET_VERSION_CONTROL_TEXTS_FILE = "com.eldetra.eldetra.session.get_version_control_texts_file";

    public static final String ACTION_USER_DELETE = "com.eldetra.eldetra.session.user_delete";
    public static final String ACTION_USER_UPDATE = "com.eldetra.eldetra.session.user_update";
    public static final String ACTION_USER_SAVE_INFO = "com.eldetra.eldetra.session.save.info";
    public static final String ACTION_USER_PHOTO_UPDATE = "com.eldetra.eldetra.session.user_photo";
    // profile actions
    public static final String ACTION_USER_GET_DATA = "com.eldetra.eldetra.session.user_get_data";
    public static final String ACTION_USER_GET_INFO = "com.eldetra.eldetra.session.user_get_info";
    // follow actions
    public static final String ACTION_USER_FOLLOW = "com.eldetra.eldetra.session.user_follow";
    public static final String ACTION_USER_UNFOLLOW = "com.eldetra.eldetra.session.user_UNfollow";

    public static final int VERSION_FILE = 1;
    public static final int TEXTS_FILE = 2;

    @Retention(RetentionPolicy.SOURCE)
    public @interface VersionFileType {
    }

    public static final String FOLLOW_ACTION = "followAction";
    public static final String FOLLOW_USER_ID = "followUserId";
    public static final String USER_ID = "userId";

    public static UserInfo userInfo;
    public static HashMap<Integer, Country> countries;
    public static HashMap<Integer, Language> languages;

    private static final Object VERSION_JSON_FILE = "version_control.json";
    public static final String GET_SELFIEMOJIS = "getSelfiemojis";

    private IVersionControlService versionControlService;

    // follow actions
    public static final int FOLLOW = 1;
    public static final int UNFOLLOW = 2;

    private RealmConfiguration mRealmConfiguration;
    private Realm mRealm;
    private ISessionService mService;
    private BroadcastReceiver mSessionReceiver;

    @Nullable
    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }

    @Override
    public void onCreate() {
        super.onCreate();
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        openWebservice();
        openRealm();
        getCountries();
        getLanguages();
        initSessionService();
        initVersionControlWebService();
        return START_STICKY;
    }

    private void initVersionControlWebService() {
        HttpLoggingInterceptor logging = new HttpLoggingInterceptor();
        logging.setLevel(HttpLoggingInterceptor.Level.NONE);
        OkHttpClient okHttpClient = new OkHttpClient.Builder()
                .addInterceptor(logging)
                .readTimeout(10, TimeUnit.SECONDS)
                .writeTimeout(10, TimeUnit.SECONDS)
                .connectTimeout(1, TimeUnit.SECONDS)
                .build();
        Retrofit retro = new Retrofit.Builder().baseUrl(Utils.WEBSERVICE_URL() + "/android-version/")
                .addConverterFactory(GsonConverterFactory.create()).client(okHttpClient).build();
        versionControlService = retro.create(IVersionControlService.class);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        closeRealm();
        PusherController.getInstance(this).disconnect();
        startService(new Intent(getBaseContext(), SessionService.class));
    }

    // ###############################################################################################################
    // PRIVATE METHODS
    // ###############################################################################################################

    private void closeRealm() {
        if (mRealm != null)
            mRealm.close();
    }

    private void openRealm() {
        closeRealm();
        mRealmConfiguration = new RealmConfiguration.Builder(this)
                .deleteRealmIfMigrationNeeded()
                .name("eldetra.realm")
                .build();
        mRealm = Realm.getInstance(mRealmConfiguration);
        initSessionReceiver();
    }

    /**
     * Open webservice connection.
     */
    private void openWebservice() {
        HttpLoggingInterceptor logging = new HttpLoggingInterceptor();
        logging.setLevel(HttpLoggingInterceptor.Level.NONE);
        OkHttpClient okHttpClient = new OkHttpClient.Builder()
                .addInterceptor(logging)
                .readTimeout(30, TimeUnit.SECONDS)
                .connectTimeout(30, TimeUnit.SECONDS)
                .writeTimeout(30, TimeUnit.SECONDS)
                .build();
        Retrofit retro = new Retrofit.Builder().baseUrl(Utils.WEBSERVICE_URL())
                .addConverterFactory(GsonConverterFactory.create()).client(okHttpClient).build();
        mService = retro.create(ISessionService.class);
    }

    /**
     * Init session service.
     */
    private void initSessionService() {
        checkSession();
    }

    private void initSessionReceiver() {
        if (null == mSessionReceiver) {
            mSessionReceiver = new BroadcastReceiver() {

                @Override
                public void onReceive(Context context, Intent intent) {
                    Logger.d("SerssionService.onReceive");
                    processMessage(intent);
                }
            };
            IntentFilter intentFilter = new IntentFilter();
            intentFilter.addAction(ACTION_USER_INIT);
            intentFilter.addAction(ACTION_USER_LOAD);
            intentFilter.addAction(ACTION_USER_SAVE);
            intentFilter.addAction(ACTION_USER_CHECK);
            intentFilter.addAction(ACTION_LOAD_COUNTRIES);
            intentFilter.addAction(ACTION_LOAD_LANGUAGES);
            intentFilter.addAction(ACTION_GET_COUNTRIES);
            intentFilter.addAction(ACTION_GET_LANGUAGES);
            // update actions
            intentFilter.addAction(ACTION_USER_UPDATE);
            intentFilter.addAction(ACTION_USER_DELETE);
            intentFilter.addAction(ACTION_USER_PHOTO_UPDATE);
            intentFilter.addAction(ACTION_USER_SAVE_INFO);
            // check integrity actions
            intentFilter.addAction(ACTION_CHECK_INTEGRITY);
            // version control file actions
            intentFilter.addAction(ACTION_GET_VERSION_CONTROL_FILE);
            intentFilter.addAction(ACTION_GET_VERSION_CONTROL_TEXTS_FILE);
            // profile actions
            intentFilter.addAction(ACTION_USER_GET_DATA);
            intentFilter.addAction(ACTION_USER_GET_INFO);
            // follow actions
            intentFilter.addAction(ACTION_USER_FOLLOW);
            intentFilter.addAction(ACTION_USER_UNFOLLOW);

            registerReceiver(mSessionReceiver, intentFilter, Constants.BROADCAST_PERMISSION, null);
        }
    }

    private void processMessage(Intent intent) {
        if (intent.getAction().equals(ACTION_USER_INIT)) {
            validateSession(intent.getExtras().getString("phone"), intent.getExtras().getString("X-Verify-Credentials-Authorization"));
        } else if (intent.getAction().equals(ACTION_USER_LOAD)) {
        } else if (intent.getAction().equals(ACTION_USER_SAVE)) {

        } else if (intent.getAction().equals(ACTION_USER_CHECK)) {
            checkSession();

        } else if (intent.getAction().equals(ACTION_LOAD_COUNTRIES)) {
            loadCountries(true);

        } else if (intent.getAction().equals(ACTION_LOAD_LANGUAGES)) {
            loadLanguages(true);

        } else if (intent.getAction().equals(ACTION_GET_COUNTRIES)) {
            getCountries();

        } else if (intent.getAction().equals(ACTION_GET_LANGUAGES)) {
            getLanguages();

        } else if (intent.getAction().equals(ACTION_USER_UPDATE)) {
            updateUser();

        } else if (intent.getAction().equals(ACTION_USER_DELETE)) {
            deleteUser();

        } else if (intent.getAction().equals(ACTION_USER_PHOTO_UPDATE)) {
            updateUserPhoto(intent);

        } else if (intent.getAction().equals(ACTION_USER_SAVE_INFO)) {
            saveUser(Parcels.unwrap(intent.getExtras().getParcelable("userInfo")));

        } else if (intent.getAction().equals(ACTION_CHECK_INTEGRITY)) {
            checkIntegrity();

        } else if (intent.getAction().equals(ACTION_GET_VERSION_CONTROL_FILE)) {
            this.downloadVersionControlFile(VERSION_FILE);

        } else if (intent.getAction().equals(ACTION_GET_VERSION_CONTROL_TEXTS_FILE)) {
            this.downloadVersionControlFile(TEXTS_FILE);

        } else if (intent.getAction().equals(ACTION_USER_GET_INFO)) {
            getUserInfo(intent.getIntExtra(USER_ID, 0), intent.getBooleanExtra(GET_SELFIEMOJIS, false));

        } else if (intent.getAction().equals(ACTION_USER_FOLLOW) || intent.getAction().equals(ACTION_USER_UNFOLLOW)) {
            followUnfollowAction(intent.getAction(), intent.getIntExtra(FOLLOW_USER_ID, 0));

        }
    }

    private void checkIntegrity() {
        final OnDataIntegrityChecked retObj = new OnDataIntegrityChecked();
        retObj.isUserDataOk = userInfo != null && userInfo.user_info != null;
        retObj.isLanguageDataOk = getLanguages();
        retObj.isCountryDataOk = getCountries();

        if (!retObj.isUserDataOk) //No logged
            EventBus.getDefault().post(retObj);
        else if (!retObj.isLanguageDataOk) {//No language DB
            // save variable as sync chat is needed
            PreferenceSingleton.INSTANCE.saveSyncChatNeeded(true);

            LanguageListRequest llr = new LanguageListRequest();
            mService.getLanguagesList(llr).enqueue(new Callback<LanguageListResponse>() {
                @Override
                public void onResponse(Call<LanguageListResponse> call, Response<LanguageListResponse> response) {
                    if (response.body() != null && response.body().languages.size() != 0) {
                        saveLanguages(response.body().languages, false);
                        // Read languages
                        getLanguages();
                        retObj.isLanguageDataOk = true;
                        CountryListRequest clr = new CountryListRequest();
                        mService.getCountriesList(clr).enqueue(new Callback<CountryListResponse>() {
                            @Override
                            public void onResponse(Call<CountryListResponse> call, Response<CountryListResponse> response) {
                                if (response.body() != null && response.body().countries.size() != 0) {
                                    saveCountries(response.body().countries, false);
                                    getCountries();
                                    retObj.isCountryDataOk = true;
                                    EventBus.getDefault().post(retObj);

                                } else {
                                    EventBus.getDefault().post(retObj);
                                }
                            }

                            @Override
                            public void onFailure(Call<CountryListResponse> call, Throwable t) {
                                EventBus.getDefault().post(retObj);
                            }
                        });
                    } else {
                        EventBus.getDefault().post(retObj);
                    }
                }

                @Override
                public void onFailure(Call<LanguageListResponse> call, Throwable t) {
                    EventBus.getDefault().post(retObj);
                }
            });
        } else if (!retObj.isCountryDataOk) {
            // save variable as sync chat is needed
            PreferenceSingleton.INSTANCE.saveSyncChatNeeded(true);

            CountryListRequest clr = new CountryListRequest();
            mService.getCountriesList(clr).enqueue(new Callback<CountryListResponse>() {
                @Override
                public void onResponse(Call<CountryListResponse> call, Response<CountryListResponse> response) {
                    if (response.body() != null && response.body().countries.size() != 0) {
                        saveCountries(response.body().countries, false);
                        getCountries();
                        retObj.isCountryDataOk = true;
                        EventBus.getDefault().post(retObj);
                    } else {
                        EventBus.getDefault().post(retObj);
                    }
                }

                @Override
                public void onFailure(Call<CountryListResponse> call, Throwable t) {
                    EventBus.getDefault().post(retObj);
                }
            });
        } else
            EventBus.getDefault().post(retObj);

    }

    private void validateSession(String phone, String x_verify_credentials_auth) {
        ValidateFirebaseSessionRequest vdsr = new ValidateFirebaseSessionRequest(phone);
        mService.validateFirebaseSession(vdsr).enqueue(new Callback<ValidateDigitsSessionResponse>() {
            @Override
            public void onResponse(Call<ValidateDigitsSessionResponse> call, Response<ValidateDigitsSessionResponse> response) {
                if (response.body() != null && response.body().user_info != null) {
                    UserInfo user = new UserInfo();
                    user.user_info = response.body().user_info;
                    user.login_token = response.body().login_token;
                    user.user_id = response.body().user_id;
                    updateUser(user);
                } else {
                    EventBus.getDefault().post(new OnSession(null));
                    if (response != null && response.errorBody() != null) {
                        Crashlytics.logException(new Exception(response.errorBody().toString()));
                        Logger.e(response.errorBody().toString());
                    }
                }
            }

            @Override
            public void onFailure(Call<ValidateDigitsSessionResponse> call, Throwable t) {
                EventBus.getDefault().post(new OnSession(null));
                Logger.e(t.getMessage());
                Crashlytics.logException(t);
            }
        });
    }

    private void checkSession() {
        RUserInfo ruser = mRealm.where(RUserInfo.class).findFirst();
        if (ruser != null && ruser.user_id != 0) {
            userInfo = ruser.toUserInfo();
            EventBus.getDefault().post(new OnSession(ruser.toUserInfo()));
        } else
            EventBus.getDefault().post(new OnSession(null));
    }

    private void updateUser(UserInfo user) {
        mRealm.beginTransaction();
        RUserInfo ruser = new RUserInfo();
        ruser.Copy(user);
        mRealm.copyToRealmOrUpdate(ruser);
        mRealm.commitTransaction();
        userInfo = ruser.toUserInfo();
        Logger.d("UserInfo saved.");

        EventBus.getDefault().post(new OnSession(ruser.toUserInfo()));
    }

    private void saveUser(UserInfo user) {
        mRealm.beginTransaction();
        RUserInfo ruser = new RUserInfo();
        ruser.Copy(user);
        mRealm.copyToRealmOrUpdate(ruser);
        mRealm.commitTransaction();
        userInfo = ruser.toUserInfo();
        EventBus.getDefault().post(new OnSession(ruser.toUserInfo()));
    }

    private boolean getCountries() {
        if (countries == null || countries.size() == 0) {
            countries = new HashMap<>();
            Realm r = Realm.getInstance(new RealmConfiguration.Builder(this)
                    .deleteRealmIfMigrationNeeded()
                    .name("eldetra.realm")
                    .build());
            RealmResults<RCountry> results = r.where(RCountry.class).findAll();
            for (RCountry rCountry : results)
                countries.put(rCountry.toCountry().id, rCountry.toCountry());
        }

        return countries != null && countries.size() > 0;
    }

    private boolean getLanguages() {
        if (languages == null || languages.size() == 0) {
            languages = new HashMap<>();
            Realm r = Realm.getInstance(new RealmConfiguration.Builder(this)
                    .deleteRealmIfMigrationNeeded()
                    .name("eldetra.realm")
                    .build());
            RealmResults<RLanguage> results = r.where(RLanguage.class).findAll();
            for (RLanguage rLanguage : results)
                languages.put(rLanguage.toLanguage().id, rLanguage.toLanguage());
        }

        return languages != null && languages.size() > 0;
    }

    private void updateUserPhoto(Intent i) {
        File f = new File(i.getExtras().getString("photo"));
        MultipartBody.Part photo = MultipartBody.Part.createFormData("photo", f.getName(), RequestBody.create(MediaType.parse("image/*"), f));

        MultipartBody.Part device_id = MultipartBody.Part.createFormData("device_id", Utils.DEVICE_ID());
        MultipartBody.Part device_type = MultipartBody.Part.createFormData("device_type", Utils.DEVICE_TYPE());
        MultipartBody.Part device_token = MultipartBody.Part.createFormData("device_token", Utils.DEVICE_TOKEN());
        MultipartBody.Part user_id = MultipartBody.Part.createFormData("user_id", String.valueOf(userInfo.user_id));
        MultipartBody.Part login_token = MultipartBody.Part.createFormData("login_token", userInfo.login_token);
        MultipartBody.Part device_language = MultipartBody.Part.createFormData("device_language", Locale.getDefault().getLanguage());
        MultipartBody.Part api_version = MultipartBody.Part.createFormData("api_version", String.valueOf(Utils.API_VERSION()));

        mService.updateUserImage(photo, device_type, device_id, device_token, user_id, login_token, device_language, api_version).enqueue(new Callback<UpdateUserImageRequest>() {
                                                                                                                               @Override
                                                                                                                               public void onResponse(Call<UpdateUserImageRequest> call, Response<UpdateUserImageRequest> response) {
                                                                                                                                   Logger.d("User saved successfully!");
                                                                                                                                   updateUserFromWs();
                                                                                                                               }

                                                                                                                               @Override
                                                                                                                               public void onFailure(Call<UpdateUserImageRequest> call, Throwable t) {
                                                                                                                                   Logger.e("Error saving user: " + t.getMessage());
                                                                                                                               }
                                                                                                                           }

        );
    }

    private void updateUserFromWs() {
        GetUserRequest gur = new GetUserRequest();
        mService.getUser(gur).enqueue(new Callback<GetUserResponse>() {
            @Override
            public void onResponse(Call<GetUserResponse> call, Response<GetUserResponse> response) {
                if (response.body() != null && response.body().user_info != null) {
                    userInfo.user_info.photo = response.body().user_info.photo;
                }
            }

            @Override
            public void onFailure(Call<GetUserResponse> call, Throwable t) {
                Logger.e("Error saving user: " + t.getMessage());
            }
        });
    }

    private void updateUser() {
        UpdateUserRequest uur = new UpdateUserRequest(userInfo);
        mService.updateUser(uur).enqueue(new Callback<UpdateUserResponse>() {
            @Override
            public void onResponse(Call<UpdateUserResponse> call, Response<UpdateUserResponse> response) {
                if (response.errorBody() == null) {
                    Logger.d("Saving user: successful");
                    saveUser(userInfo);
                } else {
                    Logger.e("Saving user: error (" + response.errorBody().toString() + ")");
                    Toast.makeText(getApplicationContext(), getApplicationContext().getString(R.string.error_default), Toast.LENGTH_LONG).show();
                }
            }

            @Override
            public void onFailure(Call<UpdateUserResponse> call, Throwable t) {
                Logger.e("Saving user: error (" + t.getMessage() + ")");
                Toast.makeText(getApplicationContext(), getApplicationContext().getString(R.string.error_default), Toast.LENGTH_LONG).show();
            }
        });
    }

    private void loadCountries(boolean launchEvent) {
        if (!getCountries()) {
            CountryListRequest clr = new CountryListRequest();
            mService.getCountriesList(clr).enqueue(new Callback<CountryListResponse>() {
                @Override
                public void onResponse(Call<CountryListResponse> call, Response<CountryListResponse> response) {
                    if (response.body() != null && response.body().countries.size() != 0) {
                        saveCountries(response.body().countries, launchEvent);
                    } else {
                        if (launchEvent)
                            EventBus.getDefault().post(new OnCountriesUpdated(null));
                    }
                }

                @Override
                public void onFailure(Call<CountryListResponse> call, Throwable t) {
                    if (launchEvent)
                        EventBus.getDefault().post(new OnCountriesUpdated(null));
                }
            });

        } else if (launchEvent)
            EventBus.getDefault().post(new OnCountriesUpdated(null));
    }

    private void loadLanguages(boolean launchEvent) {
        if (!getLanguages()) {
            LanguageListRequest llr = new LanguageListRequest();
            mService.getLanguagesList(llr).enqueue(new Callback<LanguageListResponse>() {
                @Override
                public void onResponse(Call<LanguageListResponse> call, Response<LanguageListResponse> response) {
                    if (response.body() != null && response.body().languages.size() != 0) {
                        saveLanguages(response.body().languages, launchEvent);
                        getLanguages();
                    } else {
                        if (launchEvent)
                            EventBus.getDefault().post(new OnLanguagesUpdated(null));
                    }
                }

                @Override
                public void onFailure(Call<LanguageListResponse> call, Throwable t) {
                    if (launchEvent)
                        EventBus.getDefault().post(new OnLanguagesUpdated(null));
                }
            });

        } else if (launchEvent)
            EventBus.getDefault().post(new OnLanguagesUpdated(null));
    }

    private void deleteUser() {
        mRealm.beginTransaction();
        mRealm.deleteAll();
        mRealm.commitTransaction();
        // What was read from the deleted data goes with it, so checks no longer find a user
        userInfo = null;
        countries = null;
        languages = null;
    }

    private void saveCountries(List<Country> countryList, boolean launchEvent) {
        Realm r = Realm.getInstance(new RealmConfiguration.Builder(this)
                .deleteRealmIfMigrationNeeded()
                .name("eldetra.realm")
                .build());
        r.beginTransaction();

        for (Country c : countryList) {
            RCountry rc = new RCountry();
            rc.Copy(c);
            r.copyToRealmOrUpdate(rc);
        }
        r.commitTransaction();
        r.close();

        getCountries();

        if (launchEvent)
            EventBus.getDefault().post(new OnCountriesUpdated(countryList));
    }

    private void saveLanguages(List<Language> languageList, boolean launchEvent) {
        Realm r = Realm.getInstance(new RealmConfiguration.Builder(this)
                .deleteRealmIfMigrationNeeded()
                .name("eldetra.realm")
                .build());
        r.beginTransaction();

        for (Language l : languageList) {
            RLanguage rl = new RLanguage();
            rl.Copy(l);
            r.copyToRealmOrUpdate(rl);
        }
        r.commitTransaction();
        r.close();

        if (launchEvent)
            EventBus.getDefault().post(new OnLanguagesUpdated(languageList));
    }

    private void downloadVersionControlFile(@VersionFileType final int type) {
        String url = "";
        if (type == VERSION_FILE) {
            url = Utils.WEBSERVICE_URL() + "/android-version/android-version.json";
        } else {
            url = Utils.WEBSERVICE_URL() + "/android-version/popup.json";
        }

        versionControlService.downloadVersionFile(url).enqueue(new Callback<ResponseBody>() {
            @Override
            public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
                try {
                    manageVersionDataFile(type, response.body());
                } catch (Exception e) {
                    e.printStackTrace();
                    switch (type) {
                        case VERSION_FILE: {
                            EventBus.getDefault().post(new OnVersionInfoDownloaded(false, false));
                            break;
                        }
                        case TEXTS_FILE: {
                            EventBus.getDefault().post(new OnVersionTextsDownloaded(false));
                            break;
                        }
                    }
                }
            }

            @Override
            public void onFailure(Call<ResponseBody> call, Throwable t) {
                switch (type) {
                    case VERSION_FILE: {
                        EventBus.getDefault().post(new OnVersionInfoDownloaded(false, false));
                        break;
                    }
                    case TEXTS_FILE: {
                        EventBus.getDefault().post(new OnVersionTextsDownloaded(false));
                        break;
                    }
                }
            }
        });
    }

    private void manageVersionDataFile(final int type, final ResponseBody response) throws IOException, JsonSyntaxException, JsonIOException, IllegalStateException {
        switch (type) {
            case VERSION_FILE: {
                VersionInfo versionInfo = (VersionInfo) getVersionInfo(VERSION_FILE, response);
                if (versionInfo != null) {
                    boolean versionFileChanged = false;
                    VersionInfo oldVersionInfo = PreferenceSingleton.INSTANCE.getVersionInfo();

                    if (oldVersionInfo != null) {
                        if (oldVersionInfo.getLastVersionNumber() == versionInfo.getLastVersionNumber())
                            versionInfo.setLowPriorityUpdateShowed(oldVersionInfo.isLowPriorityUpdateShowed());

                        versionInfo.setMustAcceptTermsAndConditions(!oldVersionInfo.isTermsAndConditionsUpdated() && versionInfo.isTermsAndConditionsUpdated());
                        versionFileChanged = UpdateVersionUtils.isVersionNumbersChanged(versionInfo, oldVersionInfo);
                    } else {
                        versionInfo.setMustAcceptTermsAndConditions(false);
                    }
                    boolean updateVersionNeeded = UpdateVersionUtils.isUpdateVersionNeeded();
                    versionInfo.setLastUpdate(System.currentTimeMillis());

                    PreferenceSingleton.INSTANCE.saveVersionInfo(versionInfo);
                    EventBus.getDefault().post(new OnVersionInfoDownloaded(true, updateVersionNeeded || versionFileChanged));
                } else {
                    EventBus.getDefault().post(new OnVersionInfoDownloaded(false, false));
                }
                break;
            }
            case TEXTS_FILE: {
                VersionText versionTextContent = (VersionText) getVersionInfo(TEXTS_FILE, response);
                if (versionTextContent != null) {
                    PreferenceSingleton.INSTANCE.saveVersionTexts(versionTextContent);
                    EventBus.getDefault().post(new OnVersionTextsDownloaded(true));
                } else {
                    EventBus.getDefault().post(new OnVersionTextsDownloaded(false));
                }
                break;
            }
        }

    }

    private T getVersionInfo(final int type, final ResponseBody response) throws IOException, JsonSyntaxException, JsonIOException, IllegalStateException {
        InputStream inputStream = response.byteStream();
        Reader inputStreamReader = new InputStreamReader(inputStream);

        Gson gson = new Gson();

        T result = type == VERSION_FILE ? gson.fromJson(inputStreamReader, new TypeToken<VersionInfo>() {
        }.getType())
                : gson.fromJson(inputStreamReader, new TypeToken<VersionText>() {
                }.getType());
        return result;
    }

    private void getUserInfo(int userId, boolean getSelfiemojis) {
        String url = String.format(Locale.US, "%s/v5/users/%d", Utils.WEBSERVICE_URL(), userId);
        String deviceType = Utils.DEVICE_TYPE();
        String deviceId = Utils.DEVICE_ID();
        int apiVersion = Utils.API_VERSION();
        int senderId = userInfo.user_id;
        String senderLoginToken = userInfo.login_token;
        int showSelfiermojis = getSelfiemojis ? 1 : 0;
        mService.getUserInfo(url, deviceType, deviceId, apiVersion, senderId, senderLoginToken, showSelfiermojis).enqueue(new Callback<GetUserInfoResponse>() {
            @Override
            public void onResponse(Call<GetUserInfoResponse> call, Response<GetUserInfoResponse> response) {
                if (response.body() != null && response.body().status.code == 200)
                    EventBus.getDefault().post(new OnProfileRetreived(response.body().user));
                else
                    EventBus.getDefault().post(new OnProfileRetreived(null));
            }

            @Override
            public void onFailure(Call<GetUserInfoResponse> call, Throwable t) {
                EventBus.getDefault().post(new OnProfileRetreived(null));
            }
        });
    }

    private void followUnfollowAction(String action, int userId) {
        switch (action) {
            case ACTION_USER_FOLLOW:
                mService.followUser(userId, new BaseRequest()).enqueue(new Callback<BasicResponse>() {
                    @Override
                    public void onResponse(Call<BasicResponse> call, Response<BasicResponse> response) {
                        if (response.body() != null) // follow success
                            EventBus.getDefault().post(new OnFollowUnfollowAction(response.body().status, true));
                        else
                            EventBus.getDefault().post(new OnFollowUnfollowAction(null, false));
                    }

                    @Override
                    public void onFailure(Call<BasicResponse> call, Throwable t) {
                        EventBus.getDefault().post(new OnFollowUnfollowAction(null, false));
                        t.printStackTrace();
                    }
                });

                break;
            case ACTION_USER_UNFOLLOW:
                mService.unfollowUser(userId, new BaseRequest()).enqueue(new Callback<BasicResponse>() {
                    @Override
                    public void onResponse(Call<BasicResponse> call, Response<BasicResponse> response) {
                        if (response.body() != null) // unfollow success
                            EventBus.getDefault().post(new OnFollowUnfollowAction(response.body().status, false));
                        else
                            EventBus.getDefault().post(new OnFollowUnfollowAction(null, true));
                    }

                    @Override
                    public void onFailure(Call<BasicResponse> call, Throwable t) {
                        EventBus.getDefault().post(new OnFollowUnfollowAction(null, true));
                        t.printStackTrace();
                    }
                });

                break;
        }
    }

    // ###############################################################################################################
    // INTERNAL INTERFACES
    // ###############################################################################################################
    interface ISessionService {
        @Headers({"Content-Type: application/json"})
        @POST("/api/confirm_verification_digits")
        Call<ValidateDigitsSessionResponse> validateDigitsSession(@Body ValidateDigitsSessionRequest vdsr);

        @HTTP(method = "POST", path = "v5/confirm_firebase", hasBody = true)
        @Headers("Content-Type: application/json")
        Call<ValidateDigitsSessionResponse> validateFirebaseSession(@Body ValidateFirebaseSessionRequest vdsr);

        @Headers({"Content-Type: application/json"})
        @POST("/api/country_list")
        Call<CountryListResponse> getCountriesList(@Body CountryListRequest cl);

        @Headers({"Content-Type: application/json"})
        @POST("/api/language_list")
        Call<LanguageListResponse> getLanguagesList(@Body LanguageListRequest ll);

        @Headers({"Content-Type: application/json"})
        @POST("/api/user_info")
        Call<GetUserResponse> getUser(@Body GetUserRequest gur);

        @Headers({"Content-Type: application/json"})
        @POST("/api/edit_user_info")
        Call<UpdateUserResponse> updateUser(@Body UpdateUserRequest uur);

        @Multipart
        @POST("/api/edit_user_info")
        Call<UpdateUserImageRequest> updateUserImage(@Part MultipartBody.Part photo, @Part MultipartBody.Part device_type, @Part MultipartBody.Part device_id, @Part MultipartBody.Part device_token, @Part MultipartBody.Part user_id, @Part MultipartBody.Part login_token, @Part MultipartBody.Part device_language, @Part MultipartBody.Part api_version);

        @GET
        @Headers({"Content-Type: application/json"})
        Call<GetUserInfoResponse> getUserInfo(@Url String url, @Query("device_type") String device_type, @Query("device_id") String device_id, @Query("api_version") int api_version, @Query("user_id") int user_id, @Query("login_token") String login_token, @Query("selfimojis") int selfimojis);

        @HTTP(method = "POST", path = "v5/users/{id}/follow", hasBody = true)
        @Headers({"Accept: application/json"})
        Call<BasicResponse> followUser(@Path("id") int userId, @Body BaseRequest baseRequest);

        @HTTP(method = "DELETE", path = "v5/users/{id}/follow", hasBody = true)
        @Headers("Accept: application/json")
        Call<BasicResponse> unfollowUser(@Path("id") int userId, @Body BaseRequest baseRequest);
    }
}
