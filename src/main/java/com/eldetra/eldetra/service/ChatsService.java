package com.eldetra.eldetra.service;

import android.app.Service;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.IBinder;
import android.support.annotation.Nullable;

import com.crashlytics.android.Crashlytics;
import com.google.gson.Gson;
import com.eldetra.eldetra.AppDelegate;
import com.eldetra.eldetra.database.chat.RChat;
import com.eldetra.eldetra.database.contact.RContact;
import com.eldetra.eldetra.event.OnChat;
import com.eldetra.eldetra.event.OnChatSelected;
import com.eldetra.eldetra.event.OnChats;
import com.eldetra.eldetra.event.OnChatsSynchronized;
import com.eldetra.eldetra.model.chat.Chat;
import com.eldetra.eldetra.model.chat.NotificationChatUpdated;
import com.eldetra.eldetra.model.contact.ChatContact;
import com.eldetra.eldetra.model.contact.Contact;
import com.eldetra.eldetra.network.request.AddChatSessionRequest;
import com.eldetra.eldetra.network.request.DeleteChatSessionRequest;
import com.eldetra.eldetra.network.request.QuitChatSessionRequest;
import com.eldetra.eldetra.network.request.StartChatSessionRequest;
import com.eldetra.eldetra.network.request.StartSingleChatSessionRequest;
import com.eldetra.eldetra.network.request.SyncChatsRequest;
import com.eldetra.eldetra.network.request.UpdateChatSessionImageRequest;
import com.eldetra.eldetra.network.request.UpdateChatSessionRequest;
import com.eldetra.eldetra.network.response.AddChatSessionResponse;
import com.eldetra.eldetra.network.response.DeleteChatSessionResponse;
import com.eldetra.eldetra.network.response.EditChatSessionResponse;
import com.eldetra.eldetra.network.response.QuitChatSessionResponse;
import com.eldetra.eldetra.network.response.StartChatSessionResponse;
import com.eldetra.eldetra.network.response.StartSingleChatSessionResponse;
import com.eldetra.eldetra.network.response.SyncChatsResponse;
import com.eldetra.eldetra.singletons.EldeTraSingleton;
import com.eldetra.eldetra.ui.RegisterActivity;
import com.eldetra.eldetra.utils.Constants;
import com.eldetra.eldetra.utils.Utils;
import com.orhanobut.logger.Logger;

import io.realm.Realm;
import io.realm.RealmConfiguration;
import io.realm.RealmResults;
import io.realm.Sort;

import java.io.File;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;
import java.util.concurrent.TimeUnit;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.OkHttpClient;
import okhttp3.RequestBody;
import okhttp3.logging.HttpLoggingInterceptor;

import org.greenrobot.eventbus.EventBus;
import org.parceler.Parcels;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;
import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;
import retrofit2.http.Body;
import retrofit2.http.Headers;
import retrofit2.http.Multipart;
import retrofit2.http.POST;
import retrofit2.http.Part;

public class ChatsService extends Service {

    // Services processing actions
    public static final String CHATS_SERVICE_INIT = "com.eldetra.eldetra.chats_init";
    public static final String CHATS_SERVICE_GET = "com.eldetra.eldetra.chats_get";
    public static final String CHATS_SERVICE_SAVE = "com.eldetra.eldetra.chats_save";
    public static final String CHATS_SERVICE_SYNC = "com.eldetra.eldetra.chats_sync";
    public static final String CHATS_SERVICE_CREATE = "com.eldetra.eldetra.chats_create";
    public static final String CHATS_SERVICE_DELETE = "com.eldetra.eldetra.chats_delete";
    public static final String CHATS_SERVICE_CREATE_SINGLE = "com.eldetra.eldetra.chats_create_single";
    public static final String CHATS_SERVICE_KICK = "com.eldetra.eldetra.chats_kick";
    public static final String CHATS_SERVICE_TRANSLATION = "com.eldetra.eldetra.chats_translation";
    public static final String CHATS_SERVICE_CLEAR = "com.eldetra.eldetra.chats_clear";
    public static final String CHATS_SERVICE_CONFIGURE_SESSION_TITLE = "com.eldetra.eldetra.chats_configure_session_title";
    public static final String CHATS_SERVICE_CONFIGURE_SESSION_PHOTO = "com.eldetra.eldetra.chats_configure_session_photo";
    public static final String CHATS_SERVICE_ADD = "com.eldetra.eldetra.chats_add";
    public static final String CHATS_SERVICE_GET_SINGLE = "com.eldetra.eldetra.chats_get_single";
    public static final String CHATS_SERVICE_CONFIGURE_SESSION_LANGUAGE = "com.eldetra.eldetra.chats_configure_session_language";
    public static final String CHATS_SERVICE_CONFIGURE_SESSION_LANGUAGE_UPDATED_OTHER_CONTACT = "com.eldetra.eldetra.chats_configure_session_language_updated_other_contact";

    // Realm
    private Realm mRealm;
    private RealmConfiguration mRealmConfiguration;

    private Realm contactsRealm;
    private RealmConfiguration contactsRealmConfiguration;

    // Other
    private IChatsService mService;
    private BroadcastReceiver mChatsReceiver;

    private boolean startServiceWithSync;

    @Nullable @Override
    public IBinder onBind(Intent intent) {
        return null;
    }

    @Override
    public void onCreate() {
        super.onCreate();

        // Open realm
        openRealm();
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {

        if (intent != null && intent.hasExtra("initService")) {
            startServiceWithSync = intent.getBooleanExtra("initService", true);
        } else {
            startServiceWithSync = false;
        }
        // Open webservice
        openWebservice();

        // Open realm
        openRealm();

        // Init chats if necessary
        if (startServiceWithSync)
            initChatsService();

        return Service.START_STICKY;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();

        // Close realm
        closeRealm();

        // Start service again
        Intent j = new Intent(getBaseContext(), ChatsService.class);
        startService(j);
    }

    /**
     * Close Realm.
     * */
    private void closeRealm() {

        if (mRealm != null)
            mRealm.close();
    }

    /**
     * Open Realm.
     * */
    private void openRealm() {

        // Close realm before creating a new one
        closeRealm();

        // Create mRealm for the background module
        mRealmConfiguration = new RealmConfiguration.Builder(this).deleteRealmIfMigrationNeeded().name("eldetra.realm").build();
        Realm realm = mRealm;
        mRealm = Realm.getInstance(mRealmConfiguration);

        // Create contacts realm for the background module
        contactsRealmConfiguration = new RealmConfiguration.Builder(this).deleteRealmIfMigrationNeeded().name("eldetra.realm").build();
        Realm cRealm = contactsRealm;
        contactsRealm = Realm.getInstance(contactsRealmConfiguration);

        // Initiate chat receiver
        initChatsReceiver();
    }

    /**
     * Opens webservice.
     * */
    private void openWebservice() {

        HttpLoggingInterceptor logInterceptor = new HttpLoggingInterceptor();
        logInterceptor.setLevel(HttpLoggingInterceptor.Level.BASIC);

        OkHttpClient okClient = new OkHttpClient.Builder()
                .addInterceptor(logInterceptor)
                .readTimeout(30, TimeUnit.SECONDS)
                .connectTimeout(30, TimeUnit.SECONDS)
                .writeTimeout(30, TimeUnit.SECONDS)
                .build();

        Retrofit retrofit = new Retrofit.Builder()
                .baseUrl(Utils.WEBSERVICE_URL())
                .addConverterFactory(GsonConverterFactory.create())
                .client(okClient)
                .build();

        mService = retrofit.create(IChatsService.class);
    }

    /**
     * Processes incoming message and decides what method to call.
     *
     * @param i Intent
     * */
    private void processMessage(Intent i) {

        if (i.getAction().equals(CHATS_SERVICE_INIT)) initChatsService();
        else if (i.getAction().equals(CHATS_SERVICE_GET)) getChats();
        else if (i.getAction().equals(CHATS_SERVICE_SYNC)) syncChats();
        else if (i.getAction().equals(CHATS_SERVICE_CREATE)) createChat(i);
        else if (i.getAction().equals(CHATS_SERVICE_DELETE)) deleteChat(i, false);
        else if (i.getAction().equals(CHATS_SERVICE_SAVE)) saveChat(i);
        else if (i.getAction().equals(CHATS_SERVICE_CREATE_SINGLE)) createSingleChat(i);
        else if (i.getAction().equals(CHATS_SERVICE_KICK)) kickChat(i);
        else if (i.getAction().equals(CHATS_SERVICE_TRANSLATION)) {
            // Translation events are received but need no handling
        } else if (i.getAction().equals(CHATS_SERVICE_CLEAR)) deleteChat(i, true);
        else if (i.getAction().equals(CHATS_SERVICE_CONFIGURE_SESSION_TITLE)) configureChatTitle(i);
        else if (i.getAction().equals(CHATS_SERVICE_CONFIGURE_SESSION_PHOTO)) configureChatPhoto(i);
        else if (i.getAction().equals(CHATS_SERVICE_ADD)) addChat(i);
        else if (i.getAction().equals(CHATS_SERVICE_GET_SINGLE)) getChat(i);
        else if (i.getAction().equals(CHATS_SERVICE_CONFIGURE_SESSION_LANGUAGE)) changeChatLanguage(i);
        else if (i.getAction().equals(CHATS_SERVICE_CONFIGURE_SESSION_LANGUAGE_UPDATED_OTHER_CONTACT)) changeChatLanguageByOtherContact(i);

    }

    /**
     * Start service.
     * */
    private void initChatsService() {

        if (SessionService.userInfo == null || SessionService.userInfo.user_id == 0) {
            return;
        }
        syncChats();
    }

    /**
     * Initiates chats receiver.
     * */
    private void initChatsReceiver() {

        if (mChatsReceiver == null) {

            mChatsReceiver = new BroadcastReceiver() {

                @Override
                public void onReceive(Context context, Intent intent) {
                    processMessage(intent);
                }
            };

            // Add filters
            IntentFilter intentfilter = new IntentFilter();

            intentfilter.addAction(ChatsService.CHATS_SERVICE_INIT);
            intentfilter.addAction(ChatsService.CHATS_SERVICE_SYNC);
            intentfilter.addAction(ChatsService.CHATS_SERVICE_GET);
            intentfilter.addAction(ChatsService.CHATS_SERVICE_DELETE);
            intentfilter.addAction(ChatsService.CHATS_SERVICE_CREATE);
            intentfilter.addAction(ChatsService.CHATS_SERVICE_CREATE_SINGLE);
            intentfilter.addAction(ChatsService.CHATS_SERVICE_SAVE);
            intentfilter.addAction(ChatsService.CHATS_SERVICE_KICK);
            intentfilter.addAction(ChatsService.CHATS_SERVICE_TRANSLATION);
            intentfilter.addAction(ChatsService.CHATS_SERVICE_CLEAR);
            intentfilter.addAction(ChatsService.CHATS_SERVICE_CONFIGURE_SESSION_PHOTO);
            intentfilter.addAction(ChatsService.CHATS_SERVICE_CONFIGURE_SESSION_TITLE);
            intentfilter.addAction(ChatsService.CHATS_SERVICE_ADD);
            intentfilter.addAction(ChatsService.CHATS_SERVICE_GET_SINGLE);
            intentfilter.addAction(ChatsService.CHATS_SERVICE_CONFIGURE_SESSION_LANGUAGE);
            intentfilter.addAction(ChatsService.CHATS_SERVICE_CONFIGURE_SESSION_LANGUAGE_UPDATED_OTHER_CONTACT);

            // Register receiver
            registerReceiver(mChatsReceiver, intentfilter, Constants.BROADCAST_PERMISSION, null);
        }
    }

    /**
     * Creates single chat.
     *
     * @param i Intent
     * */
    private void createSingleChat(Intent i) {

        // Create start single chat request
        final StartSingleChatSessionRequest scsr = new StartSingleChatSessionRequest();
        int[] ids = { i.getExtras().getInt("id") };
        scsr.type = 1;
        scsr.contact_ids = ids;

        // Enqueue request
        Call<StartSingleChatSessionResponse> call = mService.startChatSession(scsr);
        call.enqueue(new Callback<StartSingleChatSessionResponse>() {

            @Override
            public void onResponse(Call<StartSingleChatSessionResponse> call, Response<StartSingleChatSessionResponse> response) {

                // Check if chat session is not null
                if (response.body() != null && response.body().chat_session != null) {

                    // Generate new chat
                    Chat chat = response.body().chat_session;
                    saveChat(chat);

                } else {
                    if (!"release".equalsIgnoreCase("debug"))
                        Crashlytics.logException(new Throwable("Chat session is null after new single chat is created (ChatService.createSingleChat(Intent i))"));
                }
            }

            @Override
            public void onFailure(Call<StartSingleChatSessionResponse> call, Throwable t) {
                // TODO: Handle error
                if (!"release".equalsIgnoreCase("debug"))
                    Crashlytics.logException(t);
            }
        });
    }

    /**
     * Add chat participant.
     *
     * @param i Intent
     * */
    private void addChat(Intent i) {

        Logger.d("Adding participants...");

        // New add chat session request
        AddChatSessionRequest acsr = new AddChatSessionRequest();
        acsr.chat_session_id = i.getExtras().getInt("chat_session_id");
        acsr.participant_id = i.getIntArrayExtra("ids");

        // Enqueue request
        Call<AddChatSessionResponse> call = mService.addChatSession(acsr);
        call.enqueue(new Callback<AddChatSessionResponse>() {

            @Override
            public void onResponse(Call<AddChatSessionResponse> call, Response<AddChatSessionResponse> response) {

                // Sync chats
                syncChats();
            }

            @Override public void onFailure(Call<AddChatSessionResponse> call, Throwable t) {
                // TODO: Handle error
                if (!"release".equalsIgnoreCase("debug"))
                    Crashlytics.logException(t);
            }
        });
    }

    /**
     * Kicks participant from group chat.
     *
     * @param i Intent
     * */
    private void kickChat(Intent i) {

        // Create request
        final QuitChatSessionRequest qcsr = new QuitChatSessionRequest();
        final Chat chat = Parcels.unwrap(i.getExtras().getParcelable("chat"));
        final int participantId = i.getExtras().getInt("participant_id");
        qcsr.chat_session_id = i.getExtras().getInt("chat_session_id");
        qcsr.user_id = i.getExtras().getInt("user_id");
        qcsr.participant_id = participantId;

        // Create and enqueue request
        Call<QuitChatSessionResponse> call = mService.quitChatSession(qcsr);
        call.enqueue(new Callback<QuitChatSessionResponse>() {

            @Override
            public void onResponse(Call<QuitChatSessionResponse> call, Response<QuitChatSessionResponse> response) {

                if (response.body() != null) {

                    // Get chat to remove
                    if (chat != null && chat.contacts != null && chat.contacts.size() > 0) {

                        // Find contact to remove
                        for (ChatContact c : chat.contacts) {
                            if (c.user_id == participantId) {
                                chat.contacts.remove(c);
                                break;
                            }
                        }
                    }

                    // Save chat
                    if (chat != null) {
                        saveChat(chat);
                        EventBus.getDefault().post(new OnChat(chat));
                    } else if (participantId == qcsr.user_id) {
                        // Leaving sends no chat: the left chat goes from this device too
                        Chat left = new Chat();
                        left.id = qcsr.chat_session_id;
                        deleteChat(left);
                        getChats();
                    }
                }
            }

            @Override
            public void onFailure(Call<QuitChatSessionResponse> call, Throwable t) {
                t.printStackTrace();
                // TODO: Handle error
                if (!"release".equalsIgnoreCase("debug"))
                    Crashlytics.logException(t);
            }
        });
    }

    /**
     * Creates new chat.
     *
     * @param i Intent
     * */
    private void createChat(Intent i) {

        // Create request
        StartChatSessionRequest scsr = new StartChatSessionRequest();
        scsr.contact_ids = i.getExtras().getIntArray("ids");

        if (i.hasExtra("title")) scsr.title = i.getExtras().getString("title");
        else scsr.title = "";
        scsr.type = i.getExtras().getInt("type");

        // Create call
        Call<StartChatSessionResponse> call = mService.startChatSession(scsr);
        call.enqueue(new Callback<StartChatSessionResponse>() {

            @Override
            public void onResponse(Call<StartChatSessionResponse> call, Response<StartChatSessionResponse> response) {

                // Check valid response body
                if (response.body() != null && response.body().chat_session != null) {

                    // Save chat
                    saveChat(response.body().chat_session);
                }
            }

            @Override
            public void onFailure(Call<StartChatSessionResponse> call, Throwable t) {
                // TODO: Handle error
                if (!"release".equalsIgnoreCase("debug"))
                    Crashlytics.logException(t);

            }
        });
    }

    /**
     * Configures chats title by sending to service and saving it on Realm.
     *
     * @param i Intent
     * */
    private void configureChatTitle(Intent i) {

        Logger.d("Sending chat session title...");

        // Get data and create request
        final Chat chat = Parcels.unwrap(i.getExtras().getParcelable("chat"));
        String title = i.getExtras().getString("title");
        UpdateChatSessionRequest ucstr = new UpdateChatSessionRequest();
        ucstr.chat_session_id = chat.id;
        ucstr.title = title;

        // Create request and enqueue it
        Call<EditChatSessionResponse> call = mService.updateChatSession(ucstr);
        call.enqueue(new Callback<EditChatSessionResponse>() {

            @Override
            public void onResponse(Call<EditChatSessionResponse> call, Response<EditChatSessionResponse> response) {

                // An error status comes with no body; the sync still runs, and its end closes the
                // screen's loading
                if (response.body() != null) {
                    Logger.d("Data: " + response.body().chat_session);

                    saveChat(response.body().chat_session);
                } else {
                    syncChats();
                }
            }

            @Override
            public void onFailure(Call<EditChatSessionResponse> call, Throwable t) {
                // TODO: Handle error
                if (!"release".equalsIgnoreCase("debug"))
                    Crashlytics.logException(t);
            }
        });
    }

    /**
     * Configures chats language by sending to service and saving it on Realm.
     *
     * @param i Intent
     * */
    private void changeChatLanguage(Intent i) {

        Logger.d("Sending chat session language...");

        // Get data and create request
        final Chat chat = Parcels.unwrap(i.getExtras().getParcelable("chat"));
        UpdateChatSessionRequest ucstr = new UpdateChatSessionRequest();
        ucstr.chat_session_id = chat.id;
        ucstr.title = null;
        ucstr.language_id = chat.language_id;

        // Create request and enqueue it
        Call<EditChatSessionResponse> call = mService.updateChatSession(ucstr);
        call.enqueue(new Callback<EditChatSessionResponse>() {

            @Override
            public void onResponse(Call<EditChatSessionResponse> call, Response<EditChatSessionResponse> response) {

                // An error status comes with no body; the sync still runs, and its end closes the
                // screen's loading
                if (response.body() != null) {
                    Logger.d("Data: " + response.body().chat_session);

                    saveChat(response.body().chat_session);
                } else {
                    syncChats();
                }
            }

            @Override
            public void onFailure(Call<EditChatSessionResponse> call, Throwable t) {

                // TODO: Handle error
                if (!"release".equalsIgnoreCase("debug"))
                    Crashlytics.logException(t);
            }
        });
    }

    /**
     * Changed the chat language for  the specific chat when the other contact has changed the language
     *
     * @param i Intent
     * */
    private void changeChatLanguageByOtherContact(Intent i) {

        NotificationChatUpdated chatUpdated = Parcels.unwrap(i.getExtras().getParcelable("chat"));

        RChat rChat = mRealm.where(RChat.class).equalTo("id", chatUpdated.chatSession).findFirst();
        mRealm.beginTransaction();
        // rChat is null for a chat that is not stored here
        if(rChat != null && rChat.realmGet$contacts() != null && rChat.realmGet$contacts().size() >0 ) {

            rChat = updateContactLanguage(rChat, chatUpdated);

        }


        if(rChat != null) {
            // Change and update chats languauge on Realm
            rChat.realmSet$language_id(chatUpdated.contacts.get(0).language_id);
            mRealm.copyToRealmOrUpdate(rChat);
        }
        mRealm.commitTransaction();

        // Send event to update views
        EventBus.getDefault().post(chatUpdated);


    }

    private RChat updateContactLanguage(RChat rChat, NotificationChatUpdated chatUpdated) {
        boolean changed = false;
        for(int i=0;i<rChat.realmGet$contacts().size() && !changed; i++) {
           if(rChat.realmGet$contacts().get(i).realmGet$user_id() == chatUpdated.contacts.get(0).user_id) {

               rChat.realmGet$contacts().get(i).realmSet$language_id(chatUpdated.contacts.get(0).language_id);

           }
        }
        return rChat;
    }

    /**
     * Configures chats photo by sending to service and saving it on Realm.
     *
     * @param i Intent
     * */
    private void configureChatPhoto(Intent i) {

        Logger.d("Sending chat session photo...");

        // Get data and create request
        final Chat chat = Parcels.unwrap(i.getExtras().getParcelable("chat"));
        UpdateChatSessionImageRequest ucsir = new UpdateChatSessionImageRequest();
        ucsir.chat_session_id = chat.id;

        // Get file
        File f = new File(i.getExtras().getString("photo"));

        // Create map
        MultipartBody.Part photo = MultipartBody.Part.createFormData(
                "photo",
                f.getName(),
                RequestBody.create(
                        MediaType.parse("image/*"),
                        f
                ));

        // Prepair request
        MultipartBody.Part chat_session_id = MultipartBody.Part.createFormData("chat_session_id", String.valueOf(chat.id));
        MultipartBody.Part device_id = MultipartBody.Part.createFormData("device_id", Utils.DEVICE_ID());
        MultipartBody.Part device_type = MultipartBody.Part.createFormData("device_type", Utils.DEVICE_TYPE());
        MultipartBody.Part device_token = MultipartBody.Part.createFormData("device_token", Utils.DEVICE_TOKEN());
        MultipartBody.Part user_id = MultipartBody.Part.createFormData("user_id", String.valueOf(SessionService.userInfo.user_id));
        MultipartBody.Part login_token = MultipartBody.Part.createFormData("login_token", SessionService.userInfo.login_token);
        MultipartBody.Part device_language = MultipartBody.Part.createFormData("device_language", Locale.getDefault().getLanguage());
        MultipartBody.Part api_version = MultipartBody.Part.createFormData("api_version", String.valueOf(Utils.API_VERSION()));

        // Send photo to service
        Call<EditChatSessionResponse> call = mService.updateChatSessionImage(
                device_type
                , device_id
                , device_token
                ,user_id
                , login_token
                , device_language
                , api_version
                , chat_session_id
                , photo
        );

        call.enqueue(new Callback<EditChatSessionResponse>() {

            @Override
            public void onResponse(Call<EditChatSessionResponse> call, Response<EditChatSessionResponse> response) {

                // An error status comes with no body; the sync still runs, and its end closes the
                // screen's loading
                if (response.body() != null) {
                    Logger.d("Data: " + response.body().chat_session);

                    saveChat(response.body().chat_session);
                } else {
                    syncChats();
                }
            }

            @Override
            public void onFailure(Call<EditChatSessionResponse> call, Throwable t) {
                // TODO: Handle error
                if (!"release".equalsIgnoreCase("debug"))
                    Crashlytics.logException(t);
            }
        });
    }

    /**
     * Deletes chat by calling webservice and deleting chat_session from Realm.
     *
     * @param i Intent
     * */
    private void deleteChat(Intent i, boolean clear) {

        // Get data
        final Chat chat = Parcels.unwrap(i.getExtras().getParcelable("chat"));

        if (chat != null) {

            Logger.d("Deleting chat...: " + new Gson().toJson(chat));

            // Create request
            final DeleteChatSessionRequest dcsr = new DeleteChatSessionRequest(chat);

            // Check clear only
            if (clear) dcsr.clear_only = 1;
            else dcsr.clear_only = 0;

            Logger.d("clear_only: " + dcsr.clear_only);

            // Create and enqueue request
            Call<DeleteChatSessionResponse> call = mService.deleteChatSession(dcsr);
            call.enqueue(new Callback<DeleteChatSessionResponse>() {

                @Override
                public void onResponse(Call<DeleteChatSessionResponse> call, Response<DeleteChatSessionResponse> response) {

                    // Check error
                    if (dcsr.clear_only == 0) {
                        deleteChat(chat);
                    } else {
                        // Get chat to update it on Realm
                        RChat rchat = mRealm.where(RChat.class).equalTo("id", chat.id).findFirst();
                        if (rchat != null) {
                            mRealm.beginTransaction();
                            rchat.realmSet$last_message_id(0);
                            mRealm.copyToRealmOrUpdate(rchat);
                            mRealm.commitTransaction();
                        }
                    }

                    // Request chats again
                    getChats();
                }

                @Override
                public void onFailure(Call<DeleteChatSessionResponse> call, Throwable t) {
                    // TODO: Handle error
                    if (!"release".equalsIgnoreCase("debug"))
                        Crashlytics.logException(t);
                }
            });
        }
    }

    /**
     * Gets single chat sending event EventBus.
     *
     * @param i Intent
     * */
    private void getChat(Intent i) {

        // Get data
        final Chat chat = Parcels.unwrap(i.getExtras().getParcelable("chat"));

        // Get realm chat
        if (mRealm != null) {
            RChat rchat = mRealm.where(RChat.class).equalTo("id", chat.id).findFirst();

            // Send chat to event bus
            if (rchat != null) {
                EventBus.getDefault().post(new OnChat(rchat.toChat()));
            }
        }
    }

    /**
     * Get data and save chat on Realm.
     *
     * @param i Intent
     * */
    private void saveChat(Intent i) {

        // Get data
        Chat chat = Parcels.unwrap(i.getExtras().getParcelable("chat"));
        saveChat(chat);
    }

    /**
     * Gets saved chat_session receiving event OnChats.
     * */
    private void getChats() {

        // Create and fill array with chats
        List<Chat> chatsList = new ArrayList<>();
        int totalNewMessages = 0;

        // Get RChats
        if (mRealm != null) {
            RealmResults<RChat> chats = mRealm.where(RChat.class).findAllSorted("last_message_id", Sort.DESCENDING);

            // Create and fill array with chats
            for (RChat rchat : chats) {

                // Create chat to add it on the list
                Chat c = rchat.toChat();
                chatsList.add(c);

                // Add to total new messages
                if (c.num_new_messages > 0) {
                    totalNewMessages++;
                }
            }

            // Notify total unread messages
            EldeTraSingleton.getInstance().getTotalUnreadMessagesSubject().onNext(totalNewMessages);
        }

        // Send event with list
        EventBus.getDefault().post(new OnChats(chatsList));
    }

    /**
     * Synchronizes all the chats saved locally calling the Web service..
     * */
    private void syncChats() {

        // Create call with request
        SyncChatsRequest scr = new SyncChatsRequest();
        Logger.d("Syncing chats...");
        Call<SyncChatsResponse> call = mService.synChats(scr);
        call.enqueue(new Callback<SyncChatsResponse>() {
            @Override
            public void onResponse(Call<SyncChatsResponse> call, Response<SyncChatsResponse> response) {

                try {
                    if (response.body().chat_sessions != null) {
                        saveChats(response.body().chat_sessions);
                    } else {
                        if (!"release".equalsIgnoreCase("debug"))
                            Crashlytics.logException(new Throwable("chat session is null after sync chats (syncChats())"));
                    }
                } catch (Exception e) {
                    if (!"release".equalsIgnoreCase("debug"))
                        Crashlytics.logException(e);
                    if (mRealm.isInTransaction()) {
                        mRealm.cancelTransaction();
                    }
                    // Only a refused session is a deleted user: a server error or a failure while
                    // saving fails this sync alone, as onFailure does
                    if (response.body() != null || response.code() >= 500) {
                        return;
                    }

                    sendBroadcast(new Intent().setAction("com.eldetra.eldetra.session.user_delete"));
                    if (!AppDelegate.isBackground) {

                        Intent intent = new Intent(AppDelegate.getInstance(), RegisterActivity.class);
                        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                        startActivity(intent);
                    }
                }
            }

            @Override
            public void onFailure(Call<SyncChatsResponse> call, Throwable t) {
                // TODO: Handle error
                if (!"release".equalsIgnoreCase("debug"))
                    Crashlytics.logException(t);
            }
        });
    }

    /**
     * Loads the local chat inside a transaction; no participant is removed.
     *
     * @param chat Chat
     * @param user_id int
     * */
    private void deleteChatParticipants(Chat chat, int user_id) {

        mRealm.beginTransaction();

        RChat rchat = mRealm.where(RChat.class).equalTo("id", chat.id).findFirst();

        rchat.toChat();

        mRealm.commitTransaction();
    }

    /**
     * Delete local chat.
     *
     * @param chat Chat
     * */
    private void deleteChat(Chat chat) {

        mRealm.beginTransaction();

        RChat rchat = mRealm.where(RChat.class).equalTo("id", chat.id).findFirst();
        if (rchat != null) {
            rchat.deleteFromRealm();

            // Delete all messages
            Intent i = new Intent();
            i.putExtra("chat_session_id", chat.id);
            i.setAction("com.eldetra.eldetra.messages.delete.all");
            sendBroadcast(i);
        }

        mRealm.commitTransaction();
    }

    /**
     * Save single chat.
     *
     * @param chat Chat
     * */
    private void saveChat(Chat chat) {

        Logger.d("Saving single chat...");
        Logger.json(new Gson().toJson(chat));

        // Create Realm chat and save it
        mRealm.beginTransaction();
        RChat rc = new RChat();
        rc.Copy(chat);
        mRealm.copyToRealmOrUpdate(rc);
        mRealm.commitTransaction();

        // Sync chats with service
        syncChats();

        // Send event to open new chat
        EventBus.getDefault().post(new OnChatSelected(chat, false));
    }

    /**
     * Saves array of given chats.
     *
     * @param chats List
     * */
    private void saveChats(List<Chat> chats) {

        // Total messages added
        int totalNewMessages = 0;

        // Begin transaction
        mRealm.beginTransaction();

        // Save all chats
        for (Chat c : chats) {

            if (c.contacts != null && c.contacts.size() != 0) {

                // Check owner
                RContact rContact = contactsRealm.where(RContact.class).equalTo("phone", c.contacts.get(0).phone).findFirst();
                if (rContact != null) {
                    c.contacts.get(0).language_ids = rContact.realmGet$language_ids();
                } else {
                    sendBroadcast(new Intent()
                            .setAction("com.eldetra.eldetra.contacts_create")
                            .putExtra("contact", Parcels.wrap(createContactFromChatContact(c.contacts.get(0)))));
                }

                // Create Realm chat and save it
                RChat rc = new RChat();
                rc.Copy(c);
                mRealm.copyToRealmOrUpdate(rc);

                // Add to total new messages
                if (c.num_new_messages > 0) {
                    totalNewMessages++;
                }
            }

            // Update messages on Realm for chat
            sendBroadcast(new Intent()
                    .setAction("com.eldetra.eldetra.messages.messages_load")
                    .putExtra("chat", Parcels.wrap(c)));
        }

        // Commit transaction
        mRealm.commitTransaction();

        // Notify total unread messages
        EldeTraSingleton.getInstance().getTotalUnreadMessagesSubject().onNext(totalNewMessages);

        // Send event
        EventBus.getDefault().post(new OnChatsSynchronized());
    }

    /**
     * Creates contact objects.
     *
     * @param chatContact ChatContact
     * @return Contact object
     * */
    private Contact createContactFromChatContact(ChatContact chatContact) {

        // Create contact
        Contact contact = new Contact();
        contact.user_id = chatContact.user_id;
        contact.language_id = chatContact.language_id;
        contact.language_ids = chatContact.language_ids;
        contact.phone = chatContact.phone;
        contact.isInPhoneBook = false;
        if (chatContact.name != null) {
            contact.name = chatContact.name;
        } else {
            // Add C for unlisted contacts
            contact.name = "C";
        }

        return contact;
    }

    // Interface
    interface IChatsService {

        @Headers("Content-Type: application/json")
        @POST("/api/start_chat_session")
        Call<StartChatSessionResponse> startChatSession(@Body StartChatSessionRequest object);

        @Headers("Content-Type: application/json")
        @POST("/api/delete_chat_session")
        Call<DeleteChatSessionResponse> deleteChatSession(@Body DeleteChatSessionRequest object);

        @Headers("Content-Type: application/json")
        @POST("/api/start_chat_session")
        Call<StartSingleChatSessionResponse> startChatSession(@Body StartSingleChatSessionRequest object);

        @Headers("Content-Type: application/json")
        @POST("/api/add_chat_session_participants")
        Call<AddChatSessionResponse> addChatSession(@Body AddChatSessionRequest object);

        @Headers("Content-Type: application/json")
        @POST("/api/remove_chat_session_participants")
        Call<QuitChatSessionResponse> quitChatSession(@Body QuitChatSessionRequest object);

        @Headers("Content-Type: application/json")
        @POST("/api/configure_chat_session")
        Call<EditChatSessionResponse> updateChatSession(@Body UpdateChatSessionRequest object);

        @Multipart @POST("/api/configure_chat_session")
        Call<EditChatSessionResponse> updateChatSessionImage(
                @Part MultipartBody.Part device_type
                , @Part MultipartBody.Part device_id
                , @Part MultipartBody.Part device_token
                , @Part MultipartBody.Part user_id
                , @Part MultipartBody.Part login_token
                , @Part MultipartBody.Part device_language
                , @Part MultipartBody.Part api_version
                , @Part MultipartBody.Part chat_session_id
                , @Part MultipartBody.Part photo
        );

        @Headers("Content-Type: application/json")
        @POST("/api/chat_session_list")
        Call<SyncChatsResponse> synChats(@Body SyncChatsRequest object);
    }
}
