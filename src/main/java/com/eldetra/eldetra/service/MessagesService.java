package com.eldetra.eldetra.service;

import android.app.Service;
import android.content.BroadcastReceiver;
import android.content.ContentValues;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Environment;
import android.os.IBinder;
import android.provider.MediaStore;
import android.support.annotation.Nullable;
import android.widget.Toast;

import com.google.gson.Gson;
import com.eldetra.eldetra.R;
import com.eldetra.eldetra.database.contact.RContact;
import com.eldetra.eldetra.database.message.RMessage;
import com.eldetra.eldetra.event.OnChatList;
import com.eldetra.eldetra.event.OnChatUpdated;
import com.eldetra.eldetra.event.OnChats;
import com.eldetra.eldetra.event.OnMessageUpdated;
import com.eldetra.eldetra.event.OnMessages;
import com.eldetra.eldetra.model.chat.Chat;
import com.eldetra.eldetra.model.chat.ChatList;
import com.eldetra.eldetra.model.message.Message;
import com.eldetra.eldetra.model.message.NotificationMessage;
import com.eldetra.eldetra.network.request.SendAllUnreadMessagesRequest;
import com.eldetra.eldetra.network.request.SendMessageRequest;
import com.eldetra.eldetra.network.request.SendMessageStatusRequest;
import com.eldetra.eldetra.network.request.SyncMessagesRequest;
import com.eldetra.eldetra.network.response.ImageFilterResponse;
import com.eldetra.eldetra.network.response.SendAllUnreadMessagesResponse;
import com.eldetra.eldetra.network.response.SendMessageResponse;
import com.eldetra.eldetra.network.response.SendMessageStatusResponse;
import com.eldetra.eldetra.network.response.SyncMessagesResponse;
import com.eldetra.eldetra.singletons.EldeTraSingleton;
import com.eldetra.eldetra.utils.Constants;
import com.eldetra.eldetra.utils.Utils;
import com.orhanobut.logger.Logger;

import io.realm.Realm;
import io.realm.RealmConfiguration;
import io.realm.RealmList;
import io.realm.RealmResults;
import io.realm.Sort;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.URL;
import java.util.ArrayList;
import java.util.Date;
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
import retrofit2.http.Url;

public class MessagesService extends Service {

    public static final String ACTION_MESSAGES_LOAD = "com.eldetra.eldetra.messages.messages_load";
    public static final String ACTION_MESSAGES_GET = "com.eldetra.eldetra.messages.messages_get";
    public static final String ACTION_MESSAGES_LAST = "com.eldetra.eldetra.messages.messages_last";
    public static final String ACTION_MESSAGES_SEND = "com.eldetra.eldetra.messages.messages_send";
    public static final String ACTION_MESSAGES_READ = "com.eldetra.eldetra.messages.messages_read";
    public static final String ACTION_MESSAGES_RECEIVED = "com.mondaepp.eldetra.messages.messages_received";
    public static final String ACTION_MESSAGES_SEND_IMAGE = "com.eldetra.eldetra.messages.messages_send_image";
    public static final String ACTION_MESSAGES_SEND_AUDIO = "com.eldetra.eldetra.messages.messages_send_audio";
    public static final String ACTION_MESSAGES_CLEAR = "com.eldetra.eldetra.messages.message_clear";
    public static final String ACTION_MESSAGES_SAVE = "com.eldetra.eldetra.messages.messages_save";
    public static final String ACTION_GET_UNREAD_MESSAGES = "com.eldetra.eldetra.messages.get_unread";
    public static final String ACTION_MESSAGE_UPDATE = "com.eldetra.eldetra.messages.update";
    public static final String ACTION_MESSAGES_DELETE_ALL = "com.eldetra.eldetra.messages.delete.all";
    public static final String ACTION_GET_ALL_UNREAD_MESSAGES = "com.eldetra.eldetra.messages.get_all_unread";
    public static final String ACTION_MESSAGES_SEND_IMAGE_FILTER = "com.eldetra.eldetra.messages.messages_send_image_filter";


    public static final int MESSAGE_STATUS_FAILED = 0;
    public static final int MESSAGE_STATUS_SENT = 1;
    public static final int MESSAGE_STATUS_RECEIVED = 2;
    public static final int MESSAGE_STATUS_READ = 3;
    public static final int MESSAGE_STATUS_NONE = 4;
    private BroadcastReceiver mMessagesReceiver;

    private Realm mRealm;
    private RealmConfiguration mRealmConfiguration;
    private IMessagesService mService;

    @Nullable
    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        openRealm();
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        openWebservice();
        openRealm();
        initMessagesService();
        return Service.START_STICKY;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        closeRealm();
        startService(new Intent(getBaseContext(), MessagesService.class));
    }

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

        initMessagesReceiver();
    }

    private void openWebservice() {

        HttpLoggingInterceptor httpLoggingInterceptor = new HttpLoggingInterceptor();
        // Request bodies carry login tokens, so only request lines are logged
        httpLoggingInterceptor.setLevel(HttpLoggingInterceptor.Level.BASIC);
        OkHttpClient okHttpClient = new OkHttpClient.Builder()
                .addInterceptor(httpLoggingInterceptor)
                .readTimeout(30, TimeUnit.SECONDS)
                .connectTimeout(30, TimeUnit.SECONDS)
                .writeTimeout(30, TimeUnit.SECONDS)
                .build();

        Retrofit retrofit = new Retrofit.Builder()
                .baseUrl(Utils.WEBSERVICE_URL())
                .addConverterFactory(GsonConverterFactory.create())
                .client(okHttpClient)
                .build();

        mService = retrofit.create(IMessagesService.class);
    }

    private void initMessagesService() {
    }

    private void initMessagesReceiver() {
        if (mMessagesReceiver == null) {
            mMessagesReceiver = new BroadcastReceiver() {
                @Override
                public void onReceive(Context context, Intent intent) {
                    processMessage(intent);
                }
            };

            IntentFilter intentfilter = new IntentFilter();
            intentfilter.addAction(ACTION_MESSAGES_LOAD);
            intentfilter.addAction(ACTION_MESSAGES_SAVE);
            intentfilter.addAction(ACTION_MESSAGES_GET);
            intentfilter.addAction(ACTION_MESSAGES_LAST);
            intentfilter.addAction(ACTION_MESSAGES_SEND);
            intentfilter.addAction(ACTION_MESSAGES_READ);
            intentfilter.addAction(ACTION_MESSAGES_RECEIVED);
            intentfilter.addAction(ACTION_MESSAGES_SEND_IMAGE);
            intentfilter.addAction(ACTION_MESSAGES_SEND_AUDIO);
            intentfilter.addAction(ACTION_MESSAGES_CLEAR);
            intentfilter.addAction(ACTION_GET_UNREAD_MESSAGES);
            intentfilter.addAction(ACTION_MESSAGE_UPDATE);
            intentfilter.addAction(ACTION_MESSAGES_DELETE_ALL);
            intentfilter.addAction(ACTION_GET_ALL_UNREAD_MESSAGES);
            intentfilter.addAction(ACTION_MESSAGES_SEND_IMAGE_FILTER);
            registerReceiver(mMessagesReceiver, intentfilter, Constants.BROADCAST_PERMISSION, null);
        }
    }

    private void processMessage(Intent intent) {
        if (intent.getAction().equals(ACTION_MESSAGES_LOAD)) {
            Chat chat = Parcels.unwrap(intent.getExtras().getParcelable("chat"));
            if (chat != null) {
                syncMessages(chat);
            }
        } else if (intent.getAction().equals(ACTION_MESSAGES_SAVE)) {
            NotificationMessage nm = Parcels.unwrap(intent.getExtras().getParcelable("data"));
            saveMessage(nm.chat_message);
            markMessageAsReceived(nm.chat_message);
        } else if (intent.getAction().equals(ACTION_MESSAGES_GET)) {
            Chat chat = Parcels.unwrap(intent.getExtras().getParcelable("chat"));
            if (chat != null) {
                loadMessages(chat);
            }
        } else if (intent.getAction().equals(ACTION_MESSAGES_LAST)) {
            ChatList chats = Parcels.unwrap(intent.getExtras().getParcelable("chats"));
            chats.chatList = loadLastMessages(chats.chatList);
            EventBus.getDefault().post(new OnChatList(chats.chatList));
        } else if (intent.getAction().equals(ACTION_MESSAGES_SEND)) {
            Message message = Parcels.unwrap(intent.getExtras().getParcelable("message"));
            if (message != null) {
                sendMessage(message);
            }
        } else if (intent.getAction().equals(ACTION_MESSAGES_READ)) {
            Message message = Parcels.unwrap(intent.getExtras().getParcelable("message"));
            if (message != null) {
                markMessageAsRead(message);
            }
        } else if (intent.getAction().equals(ACTION_MESSAGES_RECEIVED)) {
            Message message = Parcels.unwrap(intent.getExtras().getParcelable("message"));
            if (message != null && (message.received_date == null || message.received_date.isEmpty())) {
                markMessageAsReceived(message);
            }
        } else if (intent.getAction().equals(ACTION_MESSAGES_SEND_IMAGE)) {
            Message message = Parcels.unwrap(intent.getExtras().getParcelable("message"));
            if (message != null) {
                sendMessageImage(message);
            }
        } else if (intent.getAction().equals(ACTION_MESSAGES_SEND_AUDIO)) {
            Message message = Parcels.unwrap(intent.getExtras().getParcelable("message"));
            if (message != null) {
                sendMessageAudio(message);
            }
        } else if (intent.getAction().equals(ACTION_MESSAGES_CLEAR)) {
            Message message = Parcels.unwrap(intent.getExtras().getParcelable("message"));
            if (message != null) {
                clearMessages(message);
            }
        } else if(intent.getAction().equals(ACTION_GET_UNREAD_MESSAGES)) {
            loadUnreadMessages(intent.getExtras().getInt("chat_session_id"));
        } else if(intent.getAction().equals(ACTION_MESSAGE_UPDATE)) {
            NotificationMessage nm = Parcels.unwrap(intent.getExtras().getParcelable("message"));
            updateMessage(nm);
        } else if(intent.getAction().equals(ACTION_MESSAGES_DELETE_ALL)) {
            deleteChatMessages(intent.getExtras().getInt("chat_session_id"));
        } else if(intent.getAction().equals(ACTION_GET_ALL_UNREAD_MESSAGES)) {
            getAllUnreadMessages();
        } else if(intent.getAction().equals(ACTION_MESSAGES_SEND_IMAGE_FILTER)) {
            sendImageToApplyFilter((File) intent.getExtras().getSerializable("fileFilter"));
        }
    }

    private void syncMessages(Chat chat) {
        SyncMessagesRequest smr = new SyncMessagesRequest();
        Message m = loadLastMessage(chat);
        if (m != null) {
            smr.last_message_id = m.id;
        } else {
            smr.last_message_id = 0;
        }

        smr.chat_session_id = chat.id;

        mService.syncMessages(smr).enqueue(new Callback<SyncMessagesResponse>() {
            @Override
            public void onResponse(Call<SyncMessagesResponse> call, Response<SyncMessagesResponse> response) {
                if (response.body() != null && response.body().chat_messages != null && response.body().chat_messages.size() != 0) {
                    saveMessages(response.body().chat_messages);
                }
            }

            @Override
            public void onFailure(Call<SyncMessagesResponse> call, Throwable t) {

            }
        });
    }

    private void clearMessages(Message m) {
        try {
            mRealm.beginTransaction();
            RealmResults<RMessage> messages = mRealm.where(RMessage.class)
                    .equalTo("chat_session_id", m.chat_session_id)
                    .findAll();

            if (messages != null) {
                messages.deleteAllFromRealm();
            }

            mRealm.commitTransaction();
        } catch (Exception ex) {
        }
    }

    private void sendImageToApplyFilter(File file) {
        File f = file;

        MultipartBody.Part content = MultipartBody.Part.createFormData("file", f.getName(), RequestBody.create(MediaType.parse("image/*"), f));
        MultipartBody.Part device_id = MultipartBody.Part.createFormData("device_id", Utils.DEVICE_ID());
        MultipartBody.Part device_type = MultipartBody.Part.createFormData("device_type", Utils.DEVICE_TYPE());
        MultipartBody.Part device_token = MultipartBody.Part.createFormData("device_token", Utils.DEVICE_TOKEN());
        MultipartBody.Part user_id = MultipartBody.Part.createFormData("user_id", String.valueOf(SessionService.userInfo.user_id));
        MultipartBody.Part login_token = MultipartBody.Part.createFormData("login_token", SessionService.userInfo.login_token);
        MultipartBody.Part device_language = MultipartBody.Part.createFormData("device_language", Locale.getDefault().getLanguage());
        MultipartBody.Part api_version = MultipartBody.Part.createFormData("api_version", String.valueOf(Utils.API_VERSION()));
        MultipartBody.Part filter = MultipartBody.Part.createFormData("filter", "seurat");

        mService.sendMessageImageToFilter(Utils.WEBSERVICE_URL() + "/v5/processed-image", device_type, device_id, device_token, user_id, login_token, device_language, api_version, filter, content).enqueue(new Callback<ImageFilterResponse>() {
            @Override
            public void onResponse(Call<ImageFilterResponse> call, Response<ImageFilterResponse> response) {
                if(response.body() != null) {
                }
            }

            @Override
            public void onFailure(Call<ImageFilterResponse> call, Throwable t) {
                Logger.e("error: " + t.getMessage());
            }
        });
    }

    private void sendMessageImage(Message m) {
        File f = new File(m.content);
        MultipartBody.Part content = MultipartBody.Part.createFormData("content", f.getName(), RequestBody.create(MediaType.parse("image/*"), f));
        MultipartBody.Part device_id = MultipartBody.Part.createFormData("device_id", Utils.DEVICE_ID());
        MultipartBody.Part device_type = MultipartBody.Part.createFormData("device_type", Utils.DEVICE_TYPE());
        MultipartBody.Part device_token = MultipartBody.Part.createFormData("device_token", Utils.DEVICE_TOKEN());
        MultipartBody.Part user_id = MultipartBody.Part.createFormData("user_id", String.valueOf(SessionService.userInfo.user_id));
        MultipartBody.Part login_token = MultipartBody.Part.createFormData("login_token", SessionService.userInfo.login_token);
        MultipartBody.Part device_language = MultipartBody.Part.createFormData("device_language", Locale.getDefault().getLanguage());
        MultipartBody.Part api_version = MultipartBody.Part.createFormData("api_version", String.valueOf(Utils.API_VERSION()));
        MultipartBody.Part chat_session_id = MultipartBody.Part.createFormData("chat_session_id", String.valueOf(m.chat_session_id));
        MultipartBody.Part content_type = MultipartBody.Part.createFormData("content_type", "image");

        mService.sendMessageImage(device_type, device_id, device_token, user_id, login_token, device_language, api_version, content_type, chat_session_id, content).enqueue(new Callback<SendMessageResponse>() {
            @Override
            public void onResponse(Call<SendMessageResponse> call, Response<SendMessageResponse> response) {
                if(response.body() != null && response.body().chat_message != null) {

                    final Message message = response.body().chat_message;

                    // Download the uploaded image and register it in the media store
                    Thread t = new Thread(() -> {
                        try {
                            URL url = new URL(message.content);
                            InputStream input = url.openStream();

                            try {
                                File storagePath = Environment.getExternalStorageDirectory();
                                OutputStream output = new FileOutputStream(storagePath + "/" + message.id + ".png");
                                Logger.d("Saving in: " + storagePath + "/" + message.id + ".png");

                                try {
                                    byte[] buffer = new byte[1024];
                                    int bytesRead = 0;
                                    while ((bytesRead = input.read(buffer, 0, buffer.length)) >= 0) {
                                        output.write(buffer, 0, bytesRead);
                                    }

                                    ContentValues values = new ContentValues();
                                    values.put(MediaStore.Images.Media.DATE_TAKEN, System.currentTimeMillis());
                                    values.put(MediaStore.Images.Media.MIME_TYPE, "image/jpeg");
                                    values.put(MediaStore.MediaColumns.DATA, storagePath + "/" + message.id + ".png");

                                    getContentResolver().insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, values);
                                } catch (Exception ex1) {
                                    Logger.d("Image cannot be saved!: " + ex1.toString());
                                } finally {
                                    output.flush();
                                    output.close();
                                }
                            } catch (Exception ex2) {
                                Logger.d("Image cannot be saved!: " + ex2.toString());
                            } finally {
                                input.close();
                            }
                        } catch (Exception ex3) {
                            Logger.d("Image cannot be saved!: " + ex3.toString());
                        }
                    });
                    t.start();
                    response.body().chat_message.is_read = false;
                    saveMessage(response.body().chat_message);
                } else {
                    Toast.makeText(getApplicationContext(), getString(R.string.error_default), Toast.LENGTH_LONG).show();
                }
            }

            @Override
            public void onFailure(Call<SendMessageResponse> call, Throwable t) {
                Logger.e("error: " + t.getMessage());
            }
        });
    }

    private void sendMessageAudio(Message m) {
        File f = new File(m.content);
        MultipartBody.Part content = MultipartBody.Part.createFormData("content", f.getName(), RequestBody.create(MediaType.parse("audio/*"), f));
        MultipartBody.Part device_id = MultipartBody.Part.createFormData("device_id", Utils.DEVICE_ID());
        MultipartBody.Part device_type = MultipartBody.Part.createFormData("device_type", Utils.DEVICE_TYPE());
        MultipartBody.Part device_token = MultipartBody.Part.createFormData("device_token", Utils.DEVICE_TOKEN());
        MultipartBody.Part user_id = MultipartBody.Part.createFormData("user_id", String.valueOf(SessionService.userInfo.user_id));
        MultipartBody.Part login_token = MultipartBody.Part.createFormData("login_token", SessionService.userInfo.login_token);
        MultipartBody.Part device_language = MultipartBody.Part.createFormData("device_language", Locale.getDefault().getLanguage());
        MultipartBody.Part api_version = MultipartBody.Part.createFormData("api_version", String.valueOf(Utils.API_VERSION()));
        MultipartBody.Part chat_session_id = MultipartBody.Part.createFormData("chat_session_id", String.valueOf(m.chat_session_id));
        MultipartBody.Part content_type = MultipartBody.Part.createFormData("content_type", "audio");

        mService.sendMessageAudio(device_type, device_id, device_token, user_id, login_token, device_language, api_version, content_type, chat_session_id, content).enqueue(new Callback<SendMessageResponse>() {
            @Override
            public void onResponse(Call<SendMessageResponse> call, Response<SendMessageResponse> response) {
                if (response.body() != null && response.body().chat_message != null) {
                    response.body().chat_message.is_read = false;
                    saveMessage(response.body().chat_message);
                } else {
                    Toast.makeText(getApplicationContext(), getString(R.string.error_default), Toast.LENGTH_LONG).show();
                }
            }

            @Override
            public void onFailure(Call<SendMessageResponse> call, Throwable t) {
                Logger.e("error: " + t.getMessage());
            }
        });
    }

    private void sendMessage(Message m) {
        SendMessageRequest smr = new SendMessageRequest(m);
        // The message, not the request: the request also carries the login token.
        Logger.json(new Gson().toJson(m));
        mService.sendMessage(smr).enqueue(new Callback<SendMessageResponse>() {
            @Override
            public void onResponse(Call<SendMessageResponse> call, Response<SendMessageResponse> response) {
                try {
                    response.body().chat_message.is_read = false;
                    saveMessage(response.body().chat_message);
                } catch (Exception ex) {
                    // An error answer has no body, or the save failed: the user is told
                    Logger.e("error_sending_msg: " + ex);
                    Toast.makeText(getApplicationContext(), getString(R.string.error_default), Toast.LENGTH_LONG).show();
                }
            }

            @Override
            public void onFailure(Call<SendMessageResponse> call, Throwable t) {
                Logger.e("error_sending_msg: " + t.getMessage());
            }
        });
    }

    private void loadMessages(Chat chat) {
        List<Message> messages = new ArrayList<>();
        RealmResults<RMessage> rmessages = mRealm.where(RMessage.class)
                .equalTo("chat_session_id", chat.id)
                .findAll()
                .sort("id", Sort.ASCENDING);

        if (rmessages != null && rmessages.size() != 0) {
            for (RMessage rMessage : rmessages) {
                messages.add(rMessage.toMessage());
            }
        }

        EventBus.getDefault().post(new OnMessages(messages));
    }

    private void deleteChatMessages(int chatId) {
        mRealm.beginTransaction();
        RealmResults messagesToDelete = mRealm.where(RMessage.class)
                .equalTo("chat_session_id", chatId)
                .findAll();
        if(messagesToDelete != null)
            messagesToDelete.deleteAllFromRealm();

        mRealm.commitTransaction();
    }

    private List<Chat> loadLastMessages(List<Chat> chats) {
        List<Chat> chatList = new ArrayList<>();
        for (Chat c : chats) {
            c.last_message = loadLastMessage(c);
            chatList.add(c);
        }
        return chatList;
    }

    private Message loadLastMessage(Chat chat) {
        Message message = null;
        try {
            RMessage rmessage = mRealm.where(RMessage.class)
                    .equalTo("chat_session_id", chat.id)
                    .findAllSorted("id", Sort.DESCENDING)
                    .first();
            if (rmessage != null) {
                message = rmessage.toMessage();
            }
        } catch (Exception ex) {
            message = null;
        }

        return message;
    }

    private void loadUnreadMessages(int chatSession) {
        List<Integer> messages = new ArrayList<>();
        RealmResults<RMessage> rmessages = mRealm.where(RMessage.class)
                .notEqualTo("user_id", SessionService.userInfo.user_id)
                .equalTo("is_read", false)
                .equalTo("chat_session_id", chatSession)
                .findAll();

        if(rmessages != null && rmessages.size() != 0) {
            for (RMessage rMessage : rmessages) {
                messages.add(rMessage.realmGet$id());
            }
            markUnreadMessageAsRead(messages);
        }
    }

    private void getAllUnreadMessages() {
        String messages = "";
        List<Integer> chatsProcessed = new ArrayList<>();

        RealmResults<RMessage> distinctMessages = mRealm.where(RMessage.class)
                .equalTo("user_id", SessionService.userInfo.user_id)
                .notEqualTo("device_type", "api")
                .equalTo("is_read", false)
                .findAllSorted("id", Sort.ASCENDING);


        if(distinctMessages != null && distinctMessages.size() > 0) {
            for(RMessage msg: distinctMessages) {
                if(!chatsProcessed.contains(msg.realmGet$chat_session_id())) {
                    chatsProcessed.add(msg.realmGet$chat_session_id());
                    RMessage lastMessageReaded = null;

                    try {
                        lastMessageReaded = mRealm.where(RMessage.class)
                                .equalTo("chat_session_id", msg.realmGet$chat_session_id())
                                .equalTo("is_read", true)
                                .findAllSorted("id", Sort.DESCENDING)
                                .first();
                    } catch (Exception e) {
                        e.printStackTrace();
                    }

                    int lastMessageId = 0;
                    if(lastMessageReaded != null) {
                        lastMessageId = lastMessageReaded.realmGet$id();
                    }

                    RealmResults<RMessage> rMessages = mRealm.where(RMessage.class)
                            .equalTo("user_id", SessionService.userInfo.user_id)
                            .equalTo("chat_session_id", msg.realmGet$chat_session_id())
                            .greaterThan("id", lastMessageId)
                            .notEqualTo("device_type", "api")
                            .equalTo("is_read", false)
                            .findAll();

                    if (rMessages != null && rMessages.size() != 0) {
                        for(RMessage rMessage: rMessages) {
                            if (messages.isEmpty()) {
                                messages = String.valueOf(rMessage.realmGet$id());
                            } else {
                                messages = messages + "," + String.valueOf(rMessage.realmGet$id());
                            }
                        }
                    }
                }

            }
        }

        if(!messages.isEmpty()) {
            sendAllUnreadMessages(messages);
        }
    }

    private void sendAllUnreadMessages(String messages) {

        SendAllUnreadMessagesRequest sendAllUnreadMessagesRequest = new SendAllUnreadMessagesRequest(messages);
        mService.sendAllUnreadMessages(sendAllUnreadMessagesRequest).enqueue(new Callback<SendAllUnreadMessagesResponse>() {
            @Override
            public void onResponse(Call<SendAllUnreadMessagesResponse> call, Response<SendAllUnreadMessagesResponse> response) {
                if(response.code() == 200 && response.body().getMessages() != null) {
                    updateReadedMessages(response.body().getMessages());
                    sendBroadcast(new Intent().setAction("com.eldetra.eldetra.chats_get"));
                }
            }

            @Override
            public void onFailure(Call<SendAllUnreadMessagesResponse> call, Throwable t) {
                t.printStackTrace();
            }
        });
    }

    private void updateReadedMessages(List<SendAllUnreadMessagesResponse.ReadedMessagesResponse> messages) {
        if(messages.size() > 0) {
            for(SendAllUnreadMessagesResponse.ReadedMessagesResponse message: messages) {
                RMessage rMessage = mRealm.where(RMessage.class)
                        .equalTo("id", message.getId())
                        .findFirst();

                if(rMessage != null) {
                    mRealm.beginTransaction();
                    rMessage.realmSet$received_date(message.getReceivedDate());
                    rMessage.realmSet$read_date(message.getReadDate());
                    rMessage.realmSet$is_read(true);
                    mRealm.copyToRealmOrUpdate(rMessage);
                    mRealm.commitTransaction();

                    EventBus.getDefault().post(new OnMessageUpdated(rMessage.toMessage()));
                }
            }
        }
    }

    private void saveMessage(Message message) {
        try {
            saveMessageOnRealm(message);
            EventBus.getDefault().post(new OnChatUpdated(message));
            sendBroadcast(new Intent().setAction("com.eldetra.eldetra.chats_get"));
        } catch (Exception ex) {
        }
    }

    private void saveUpdateMessage(Message message) {
        try {
            saveMessageOnRealm(message);
            EventBus.getDefault().post(new OnMessageUpdated(message));
        } catch (Exception ex) {
        }
    }

    private void saveMessageOnRealm(Message message) throws Exception {
        mRealm.beginTransaction();
        try {
            RMessage rm = new RMessage();
            RContact chatContact = mRealm.where(RContact.class)
                    .equalTo("phone", message.phone)
                    .findFirst();

            if (chatContact != null) {
                message.user_name = chatContact.realmGet$name();
                message.phone = chatContact.realmGet$phone_prefix() + chatContact.realmGet$phone();
            }

            rm.Copy(message);

            mRealm.copyToRealmOrUpdate(rm);
            mRealm.commitTransaction();
        } catch (Exception e) {
            // The callers swallow the exception, so the transaction is closed here.
            mRealm.cancelTransaction();
            throw e;
        }
    }

    private void saveMessages(List<Message> messageList) {
        mRealm.beginTransaction();

        RealmList<RMessage> rmessages = new RealmList<RMessage>();
        for (Message m : messageList) {
            RContact chatContact = mRealm.where(RContact.class)
                    .equalTo("phone", m.phone)
                    .findFirst();

            if (chatContact != null) {
                m.user_name = chatContact.realmGet$name();
                m.phone = chatContact.realmGet$phone_prefix() + chatContact.realmGet$phone();
            }

            rmessages.add(new RMessage().Copy(m));
        }

        mRealm.copyToRealmOrUpdate(rmessages);
        mRealm.commitTransaction();

        EventBus.getDefault().post(new OnChats(null));
        sendBroadcast(new Intent().setAction("com.eldetra.eldetra.chats_get"));
    }

    private void markMessageAsReadWithoutSync(Message message) {
        SendMessageStatusRequest smsr = new SendMessageStatusRequest(message, MESSAGE_STATUS_READ);

        mService.sendMessageStatus(smsr).enqueue(new Callback<SendMessageStatusResponse>() {
            @Override
            public void onResponse(Call<SendMessageStatusResponse> call, Response<SendMessageStatusResponse> response) {
            }

            @Override
            public void onFailure(Call<SendMessageStatusResponse> call, Throwable t) {
                Logger.d("Message marked as read: " + t.getMessage());
            }
        });
    }

    private void markMessageAsRead(Message message) {
        if (message.user_id != SessionService.userInfo.user_id) {
            try {
                message.is_read = true;
                saveMessageOnRealm(message);
            } catch (Exception ex) {
                ex.printStackTrace();
            }
        }

        SendMessageStatusRequest smsr = new SendMessageStatusRequest(message, MESSAGE_STATUS_READ);

        mService.sendMessageStatus(smsr).enqueue(new Callback<SendMessageStatusResponse>() {
            @Override
            public void onResponse(Call<SendMessageStatusResponse> call, Response<SendMessageStatusResponse> response) {
                sendBroadcast(new Intent().setAction("com.eldetra.eldetra.chats_sync"));
                sendBroadcast(new Intent().setAction("com.eldetra.eldetra.chats_get"));
            }

            @Override
            public void onFailure(Call<SendMessageStatusResponse> call, Throwable t) {
                Logger.d("Message marked as read: " + t.getMessage());
            }
        });
    }

    private void markUnreadMessageAsRead(List<Integer> messages) {
        SendMessageStatusRequest smsr = new SendMessageStatusRequest(messages, MESSAGE_STATUS_READ);

        mService.sendMessageStatus(smsr).enqueue(new Callback<SendMessageStatusResponse>() {
            @Override
            public void onResponse(Call<SendMessageStatusResponse> call, Response<SendMessageStatusResponse> response) {
                try {
                    if(response.body().messageIds != null && response.body().messageIds.size() > 0) {
                        for (int id: response.body().messageIds) {
                            RMessage rMessage = mRealm.where(RMessage.class)
                                    .equalTo("id", id)
                                    .equalTo("is_read", false)
                                    .findFirst();

                            if(rMessage != null) {
                                Message m = rMessage.toMessage();
                                m.is_read = true;
                                m.read_date = EldeTraSingleton.getInstance().getMessageSdf().format(new Date(System.currentTimeMillis()));
                                saveMessageOnRealm(m);
                            }
                        }
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }

                sendBroadcast(new Intent().setAction("com.eldetra.eldetra.chats_sync"));
                sendBroadcast(new Intent().setAction("com.eldetra.eldetra.chats_get"));
            }

            @Override
            public void onFailure(Call<SendMessageStatusResponse> call, Throwable t) {
                Logger.d("Message marked as read: " + t.getMessage());
            }
        });
    }

    private void markMessageAsReceived(Message message) {
        SendMessageStatusRequest smsr = new SendMessageStatusRequest(message, MESSAGE_STATUS_RECEIVED);

        mService.sendMessageStatus(smsr).enqueue(new Callback<SendMessageStatusResponse>() {
            @Override
            public void onResponse(Call<SendMessageStatusResponse> call, Response<SendMessageStatusResponse> response) {
                Logger.d("Message received and processed");
                sendBroadcast(new Intent().setAction("com.eldetra.eldetra.chats_sync"));
            }

            @Override
            public void onFailure(Call<SendMessageStatusResponse> call, Throwable t) {
            }
        });
    }

    private synchronized void updateMessage(NotificationMessage nm) {
        RMessage rMessage = getMessageById(nm.message_id);

        if (rMessage != null) {
            Message message = rMessage.toMessage();

            if (nm.read_date != null) {
                message.is_read = true;
                message.read_date = nm.read_date;
            }

            message.received_date = nm.received_date;

            try {
                saveUpdateMessage(message);
            } catch (Exception ex) {
                ex.printStackTrace();
            }
        }
    }

    private RMessage getMessageById(int messageId) {
        mRealm.beginTransaction();
        RMessage rMessage = mRealm.where(RMessage.class)
                .equalTo("id", messageId)
                .findFirst();
        mRealm.commitTransaction();

        return rMessage;
    }

    interface IMessagesService {
        @Headers("Content-Type: application/json")
        @POST("/api/chat_session_messages")
        Call<SyncMessagesResponse> syncMessages(@Body SyncMessagesRequest smr);

        @Headers("Content-Type: application/json")
        @POST("/api/send_chat_message")
        Call<SendMessageResponse> sendMessage(@Body SendMessageRequest smr);

        @Multipart
        @POST("/api/send_chat_message")
        Call<SendMessageResponse> sendMessageImage(@Part MultipartBody.Part device_type,
                                                   @Part MultipartBody.Part device_id,
                                                   @Part MultipartBody.Part device_token,
                                                   @Part MultipartBody.Part user_id,
                                                   @Part MultipartBody.Part login_token,
                                                   @Part MultipartBody.Part device_language,
                                                   @Part MultipartBody.Part api_version,
                                                   @Part MultipartBody.Part content_type,
                                                   @Part MultipartBody.Part chat_session_id,
                                                   @Part MultipartBody.Part content);

        @Multipart
        @POST("/api/send_chat_message")
        Call<SendMessageResponse> sendMessageAudio(@Part MultipartBody.Part device_type,
                                                   @Part MultipartBody.Part device_id,
                                                   @Part MultipartBody.Part device_token,
                                                   @Part MultipartBody.Part user_id,
                                                   @Part MultipartBody.Part login_token,
                                                   @Part MultipartBody.Part device_language,
                                                   @Part MultipartBody.Part api_version,
                                                   @Part MultipartBody.Part content_type,
                                                   @Part MultipartBody.Part chat_session_id,
                                                   @Part MultipartBody.Part content);

        @Headers("Content-Type: application/json")
        @POST("/api/update_message_status")
        Call<SendMessageStatusResponse> sendMessageStatus(@Body SendMessageStatusRequest smsr);

        @Headers("Content-Type: application/json")
        @POST("/api/get_chat_messages_info")
        Call<SendAllUnreadMessagesResponse> sendAllUnreadMessages(@Body SendAllUnreadMessagesRequest request);

        @Multipart
        @POST
        Call<ImageFilterResponse> sendMessageImageToFilter(@Url String url,
                                                   @Part MultipartBody.Part device_type,
                                                   @Part MultipartBody.Part device_id,
                                                   @Part MultipartBody.Part device_token,
                                                   @Part MultipartBody.Part user_id,
                                                   @Part MultipartBody.Part login_token,
                                                   @Part MultipartBody.Part device_language,
                                                   @Part MultipartBody.Part api_version,
                                                   @Part MultipartBody.Part filter,
                                                   @Part MultipartBody.Part content);
    }
}
