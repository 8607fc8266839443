package com.eldetra.eldetra.service;

import android.app.NotificationManager;
import android.app.PendingIntent;
import android.app.Service;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.media.Ringtone;
import android.media.RingtoneManager;
import android.net.Uri;
import android.os.Build;
import android.os.IBinder;
import android.support.annotation.Nullable;
import android.support.v4.app.NotificationCompat;

import com.crashlytics.android.Crashlytics;
import com.google.gson.Gson;
import com.eldetra.eldetra.BuildConfig;
import com.eldetra.eldetra.MainActivity;
import com.eldetra.eldetra.R;
import com.eldetra.eldetra.controller.MediaController;
import com.eldetra.eldetra.model.chat.Chat;
import com.eldetra.eldetra.model.chat.NotificationChatUpdated;
import com.eldetra.eldetra.model.contact.Contact;
import com.eldetra.eldetra.model.contact.NotificationContact;
import com.eldetra.eldetra.model.message.Message;
import com.eldetra.eldetra.model.message.NotificationMessage;
import com.eldetra.eldetra.singletons.PreferenceSingleton;
import com.eldetra.eldetra.ui.SplashActivity;
import com.eldetra.eldetra.utils.Constants;
import com.eldetra.eldetra.utils.Foreground;
import com.eldetra.eldetra.utils.Utils;
import com.orhanobut.logger.Logger;

import java.util.ArrayList;

import org.parceler.Parcels;

public class NotificationService extends Service {

    public static final String ACTION_NEW_MESSAGE = "com.eldetra.eldetra.notification.new_message";
    public static final String ACTION_NEW_CHAT = "com.eldetra.eldetra.notification.new_chat";
    public static final String ACTION_PROFILE_UPDATE = "com.eldetra.eldetra.notification.profile_update";
    public static final String ACTION_MESSAGES_READ_BY_OTHER = "com.eldetra.eldetra.notification.message_read_by_other";
    public static final String ACTION_CHAT_SESSION_UPDATED = "com.eldetra.eldetra.notification.chat_updated";
    private static final int NOTIFICATION_TYPE_NEW_MESSAGE = 0;
    private static final int NOTIFICATION_TYPE_NEW_CHAT = 1;
    private static final int NOTIFICATION_TYPE_PROFILE_UPDATE = 2;
    private static final int NOTIFICATION_MESSAGES_READ_BY_OTHER = 3;
    private static final int NOTIFICATION_CHAT_UPDATED = 4;
    public static final int MAX_VISIBLE_MESSAGES = 7;
    private BroadcastReceiver mNotificationReceiver;

    @Override
    public void onCreate() {
        super.onCreate();
        PreferenceSingleton.INSTANCE.startPreference(getApplicationContext());
        initNotificationReceiver();

    }

    @Nullable
    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }


    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        initNotificationReceiver();
        return START_STICKY;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        startService(new Intent(getBaseContext(), NotificationService.class));
    }

    private void initNotificationReceiver() {
        if (mNotificationReceiver == null) {
            mNotificationReceiver = new BroadcastReceiver() {
                @Override
                public void onReceive(Context context, Intent intent) {
                    processMessage(intent);
                }
            };
            IntentFilter intentfilter = new IntentFilter();
            intentfilter.addAction(ACTION_NEW_MESSAGE);
            intentfilter.addAction(ACTION_NEW_CHAT);
            intentfilter.addAction(ACTION_PROFILE_UPDATE);
            intentfilter.addAction(ACTION_MESSAGES_READ_BY_OTHER);
            intentfilter.addAction(ACTION_CHAT_SESSION_UPDATED);
            registerReceiver(mNotificationReceiver, intentfilter, Constants.BROADCAST_PERMISSION, null);
        }
    }

    private void processMessage(final Intent receivedIntent) {
        if (receivedIntent.getAction().equals(ACTION_NEW_MESSAGE)) {
            createNotification(receivedIntent, NOTIFICATION_TYPE_NEW_MESSAGE);
        } else if (receivedIntent.getAction().equals(ACTION_NEW_CHAT)) {
            createNotification(receivedIntent, NOTIFICATION_TYPE_NEW_CHAT);
        } else if (receivedIntent.getAction().equals(ACTION_PROFILE_UPDATE)) {
            createNotification(receivedIntent, NOTIFICATION_TYPE_PROFILE_UPDATE);
        } else if (receivedIntent.getAction().equals(ACTION_MESSAGES_READ_BY_OTHER)) {
            createNotification(receivedIntent, NOTIFICATION_MESSAGES_READ_BY_OTHER);
        } else if (receivedIntent.getAction().equals(ACTION_CHAT_SESSION_UPDATED)) {
            createNotification(receivedIntent, NOTIFICATION_CHAT_UPDATED);
        }
    }


    private void createNotification(Intent receivedIntent, final int notification_type) {
        NotificationManager notificationManager = (NotificationManager) getSystemService(Context.NOTIFICATION_SERVICE);
        NotificationCompat.Builder mBuilder = new NotificationCompat.Builder(this);
        Utils.track("Notificationes");
        switch (notification_type) {
            case NOTIFICATION_TYPE_NEW_MESSAGE:
                final NotificationMessage nm = Parcels.unwrap(receivedIntent.getExtras().getParcelable("data"));
                Logger.d("Notification new message: " + new Gson().toJson(nm));
                Intent intent;
                if (Foreground.get().isBackground()) {
                    if (Utils.isServiceRunning(this, SessionService.class)) {
                        intent = new Intent(NotificationService.this, MainActivity.class);
                    } else {
                        intent = new Intent(NotificationService.this, SplashActivity.class);
                    }
                    final Contact contact = PhonebookService.getContact(nm.contact_id);
                    try {
                        if (nm.chat_message.content_type.equals("audio"))
                            MediaController.getInstance().saveAudio(nm.chat_message);
                        if (nm.chat_message.content_type.equals("image"))
                            MediaController.getInstance().saveImage(nm.chat_message);
                    } catch (Exception e) {
                        if (!BuildConfig.BUILD_TYPE.equalsIgnoreCase("debug"))
                            Crashlytics.log("Error saving message image or audio message");
                    }

                    String title = "";
                    if (contact != null && contact.name != null) {
                        title = contact.name;
                    } else if (nm.chat_message != null && nm.chat_message.phone != null)
                        title = nm.chat_message.phone;
                    mBuilder.setSound(null)
                            .setSmallIcon(R.drawable.ic_notification)
                            .setAutoCancel(true)
                            .setContentIntent(PendingIntent.getActivity(this, (int) System.currentTimeMillis(), intent, 0));

                    String content = getTextToShow(nm.chat_message, nm.notification_content);


                    if (PreferenceSingleton.INSTANCE.getNotificationMessagesCount() > 0 && Build.VERSION.SDK_INT > 16) {
                        mBuilder.setStyle(new NotificationCompat.BigTextStyle().bigText(createContentText(title, content)))
                                .setContentTitle(getString(R.string.app_name))
                                .setPriority(2);
                    } else {
                        mBuilder.setContentText(content)
                                .setContentTitle(title);
                        updateNotificationMessagesOnSharedPreferences(title, content);
                    }

                    if (PreferenceSingleton.INSTANCE.isNotificationActive()) {
                        if (PreferenceSingleton.INSTANCE.getNotificationRingtonePath() != null) {
                            final Ringtone r = RingtoneManager.getRingtone(this, Uri.parse(PreferenceSingleton.INSTANCE.getNotificationRingtonePath()));
                            r.play();
                        }
                        notificationManager.notify(0, mBuilder.build());
                    }
                }

                /* Broadcast the message so that it gets saved */
                sendBroadcast(new Intent().
                        setAction("com.eldetra.eldetra.messages.messages_save")
                        .putExtra("data", Parcels.wrap(nm)),
                        Constants.BROADCAST_PERMISSION
                );


                break;
            case NOTIFICATION_TYPE_NEW_CHAT:
                if (Foreground.get().isBackground()) {
                    if (PreferenceSingleton.INSTANCE.isNotificationActive()) {

                        intent = new Intent(NotificationService.this, SplashActivity.class);

                        mBuilder.setSound(null)
                                .setSmallIcon(R.drawable.ic_notification)
                                .setContentTitle("New chat")
                                .setContentText("Content")
                                .setAutoCancel(true)
                                .setNumber(1)
                                .setContentIntent(PendingIntent.getActivity(this, (int) System.currentTimeMillis(), intent, 0));

                        notificationManager.notify(0, mBuilder.build());
                        if (PreferenceSingleton.INSTANCE.isNotificationActive())
                            if (PreferenceSingleton.INSTANCE.getNotificationRingtonePath() != null) {
                                final Ringtone r = RingtoneManager.getRingtone(this, Uri.parse(PreferenceSingleton.INSTANCE.getNotificationRingtonePath()));
                                r.play();
                            }
                    }
                }

                final Chat chat = Parcels.unwrap(receivedIntent.getExtras().getParcelable("chat"));

                if (chat != null) {
                    sendBroadcast(new Intent().
                            setAction("com.eldetra.eldetra.chats_save")
                            .putExtra("chat", Parcels.wrap(chat))
                    );
                }


                break;
            case NOTIFICATION_TYPE_PROFILE_UPDATE:
                final NotificationContact nc = Parcels.unwrap(receivedIntent.getExtras().getParcelable("contact"));
                sendBroadcast(new Intent().
                        setAction("com.eldetra.mondaepp.contacts_update")
                        .putExtra("contact", Parcels.wrap(nc))
                );

                break;

            case NOTIFICATION_MESSAGES_READ_BY_OTHER:
                final NotificationMessage notificationMessage = Parcels.unwrap(receivedIntent.getExtras().getParcelable("data"));
                sendBroadcast(new Intent()
                        .setAction("com.eldetra.eldetra.messages.update")
                        .putExtra("message", Parcels.wrap(notificationMessage))
                );
                break;

            case NOTIFICATION_CHAT_UPDATED:
                final NotificationChatUpdated notificationChatUpdated = Parcels.unwrap(receivedIntent.getExtras().getParcelable("data"));
                sendBroadcast(new Intent()
                        .setAction("com.eldetra.eldetra.chats_configure_session_language_updated_other_contact")
                        .putExtra("chat", Parcels.wrap(notificationChatUpdated))

                );
                break;
        }

    }

    private String getTextToShow(Message chatMessage, String content) {
        String text;
        if (chatMessage.content.startsWith("http://") || chatMessage.content.startsWith("https://")) {
            if (chatMessage.content.contains("jpg"))
                text = "\ud83d\udcf7";
            else if (chatMessage.content.contains("mp3"))
                text = "\ud83c\udfb6";
            else if (chatMessage.content.contains("mp4"))
                text = "\ud83d\udcf7";
            else
                text = chatMessage.content;
        } else if (!content.isEmpty()) {
            text = content.replaceAll("<\\d+>", "");
        } else {
            text = chatMessage.content.replaceAll("<\\d+>", "");
        }
        return text;
    }

    private CharSequence createContentText(String title, String content) {
        final StringBuilder sb = new StringBuilder();
        ArrayList<String> messages = updateNotificationMessagesOnSharedPreferences(title, content);
        for (String message : messages) {
            sb.append(message);
        }
        return sb;
    }

    private ArrayList<String> updateNotificationMessagesOnSharedPreferences(String title, String content) {
        ArrayList<String> messages = PreferenceSingleton.INSTANCE.getNotificationMessages();
        if (messages == null) {
            messages = new ArrayList<>();
            messages.add(String.format("%s: %s\n", title, content));
        } else {
            if (messages.size() > MAX_VISIBLE_MESSAGES)
                messages.remove(0);
            messages.add(String.format("%s: %s\n", title, content));
        }
        PreferenceSingleton.INSTANCE.saveNotificationMessages(messages);
        return messages;
    }
}
