/*
 * Runs the screen for a single chat. It shows the chat's messages, sends text, image and audio
 * messages as broadcasts limited to the app's own package, and takes message, chat and contact
 * updates from EventBus subscriptions. onCreateView unwraps the chat from the arguments, wires the
 * toolbar views and menu, and attaches this fragment as the listener for touches, text changes,
 * emoji and camera callbacks. While the input is empty, the send button acts as a hold-to-record
 * audio control, and its right margin measures a drag-to-cancel gesture. Image sending goes from
 * request code 200 to the crop activity, and the crop result builds the message. EventBus
 * registration is repeated in onCreate, onCreateView and onResume and undone in onStop.
 */
package com.eldetra.eldetra.ui;

import android.Manifest;
import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.graphics.Rect;
import android.media.MediaRecorder;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.os.Handler;
import android.os.Parcelable;
import android.provider.MediaStore;
import android.provider.Settings;
import android.support.annotation.Nullable;
import android.support.v4.content.ContextCompat;
import android.support.v4.content.FileProvider;
import android.support.v7.app.AlertDialog;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.view.animation.Animation;
import android.view.animation.Transformation;
import android.view.inputmethod.InputMethodManager;
import android.widget.Button;
import android.widget.Chronometer;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.amulyakhare.textdrawable.TextDrawable;
import com.facebook.appevents.AppEventsLogger;
import com.google.gson.Gson;
import com.eldetra.eldetra.AppDelegate;
import com.eldetra.eldetra.MainActivity;
import com.eldetra.eldetra.R;
import com.eldetra.eldetra.adapter.EmojisAdapter;
import com.eldetra.eldetra.adapter.LanguageRecyclerAdapter;
import com.eldetra.eldetra.adapter.MessagesAdapter;
import com.eldetra.eldetra.controller.MediaController;
import com.eldetra.eldetra.emojis.adapter.Emoji;
import com.eldetra.eldetra.emojis.helper.EldeTraEmojisHelper;
import com.eldetra.eldetra.emojis.view.EldeTraEmojisPopup;
import com.eldetra.eldetra.event.OnChatUpdated;
import com.eldetra.eldetra.event.OnContact;
import com.eldetra.eldetra.event.OnMessageUpdated;
import com.eldetra.eldetra.event.OnMessages;
import com.eldetra.eldetra.event.OnSelfiemojiDownloaded;
import com.eldetra.eldetra.event.OnUserUpdate;
import com.eldetra.eldetra.listeners.LanguageListener;
import com.eldetra.eldetra.listeners.WidgetEmojiListener;
import com.eldetra.eldetra.model.chat.Chat;
import com.eldetra.eldetra.model.chat.NotificationChatUpdated;
import com.eldetra.eldetra.model.configuration.Configuration;
import com.eldetra.eldetra.model.contact.ChatContact;
import com.eldetra.eldetra.model.contact.Contact;
import com.eldetra.eldetra.model.language.Language;
import com.eldetra.eldetra.model.message.Message;
import com.eldetra.eldetra.selfiemoji.utils.Utils;
import com.eldetra.eldetra.service.PhonebookService;
import com.eldetra.eldetra.service.SessionService;
import com.eldetra.eldetra.singletons.PreferenceSingleton;
import com.eldetra.eldetra.ui.fragments.CameraSelectorDialogFragment;
import com.eldetra.eldetra.ui.fragments.base.BaseFragment;
import com.eldetra.eldetra.utils.Constants;
import com.eldetra.eldetra.utils.ImageUtils;
import com.eldetra.eldetra.widget.LanguageItemView;
import com.eldetra.eldetra.widget.MessagesListView;
import com.eldetra.eldetra.widget.emoji.EmojiWidget;
import com.eldetra.eldetra.widget.imageview.MImageView;
import com.eldetra.eldetra.widget.messages.MessagesListViewListener;
import com.orhanobut.logger.Logger;
import com.theartofdev.edmodo.cropper.CropImage;
import com.theartofdev.edmodo.cropper.CropImageView;

import github.ankushsachdeva.emojicon.EmojiSingleton;
import github.ankushsachdeva.emojicon.EmojiconEditText;
import github.ankushsachdeva.emojicon.EmojiconGridView;
import github.ankushsachdeva.emojicon.emoji.Emojicon;

import java.io.File;
import java.io.IOException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.TimeZone;
import java.util.concurrent.TimeUnit;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.parceler.Parcels;

import rx.Observable;
import rx.Observer;
import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;
import rx.subscriptions.CompositeSubscription;

/**
 * The fragment itself is the callback for the message list, the message adapter, the emoji widget
 * and popup, the text watcher, the touch listener and the camera selector dialog. That is why so
 * many interfaces are implemented here, several of them with empty bodies.
 */
public class ChatFragment extends BaseFragment implements MessagesListViewListener, LanguageListener,
        EmojiconGridView.OnEmojiconClickedListener, EldeTraEmojisPopup.OnSoftKeyboardOpenCloseListener,
        EldeTraEmojisPopup.OnEmojiconBackspaceClickedListener, View.OnTouchListener, EldeTraEmojisPopup.OnEmojiSelectedListener,
        WidgetEmojiListener, MessagesAdapter.TranslationButtonListener, TextWatcher, CameraSelectorDialogFragment.OnCameraSelectorListener,
        EmojiWidget.OnCameraSelected {
    public static final String TAG = "ChatFragment";
    public static final String ELDETRA_KEYBOARD = "EldetraSoftKeyboard";
    public static final String CHAT_PARAM = "chatParam";

    /**
     * Only loadData changes this counter, and it never goes below zero: starting at 3, three calls
     * bring it to 0 and any further call leaves it at 0.
     */
    public int numMessagesRequest = 3;

    @Bind(R.id.lstMessages)
    MessagesListView mListView;

    @Bind(R.id.editMessage)
    public EmojiconEditText editMessage;

    @Bind(R.id.btnAddMessage)
    ImageButton btnAddMessage;

    @Bind(R.id.btnTranslate)
    ImageButton btnTranslate;

    @Bind(R.id.lstLanguages)
    RecyclerView lstLanguages;

    @Bind(R.id.llLanguageSelector)
    FrameLayout llLanguageSelector;

    @Bind(R.id.llLayoutMessage)
    RelativeLayout llLayoutMessage;

    @Bind(R.id.llEmojisContainerLayout)
    LinearLayout llLayoutOptions;

    @Bind(R.id.llToast)
    LinearLayout llToast;

    @Bind(R.id.txtToast)
    TextView txtToast;

    @Bind(R.id.keyboard_change_keyboard_iv)
    ImageView changeKeyboardIv;

    @Bind(R.id.chat_bar_emoji)
    ImageView chat_bar_emojis;

    @Bind(R.id.chat_bar_picture)
    ImageView chat_bar_picture;

    @Bind(R.id.chat_bar_camera)
    ImageView chat_bar_camera;

    @Bind(R.id.chat_bar_micro)
    ImageView chat_bar_micro;

    @Bind(R.id.emoji_widget)
    public EmojiWidget emojiWidget;

    @Bind(R.id.llRecordAudio)
    RelativeLayout llRecordAudio;

    @Bind(R.id.btnCancelAudio)
    Button btnCancelAudio;

    @Bind(R.id.btnPlayAudio)
    Button btnPlayAudio;

    @Bind(R.id.chat_message_fl)
    LinearLayout messageFl;

    @Bind(R.id.audio_duration_tv)
    TextView audioDurationTv;

    @Bind(R.id.txtSlideToCancelText)
    TextView txtSlideToCancelText;

    /**
     * Holds a picked image URI while the storage read permission is being requested.
     * onRequestPermissionsResult reads it back for the pick-image request code to start cropping.
     */
    private Uri mCropImageUri;
    private EmojisAdapter mEmojisAdapter;
    /**
     * Set from the fragment arguments in onCreateView and replaced when the group profile screen
     * returns an edited chat. In one-to-one chats, many methods treat contacts.get(0) as the other
     * participant.
     */
    Chat mChat;
    MessagesAdapter mAdapter;
    TextView chatTitle, txtChatLanguage, lastConnection, txtOnline;
    MImageView imgOwner;
    private Menu menu;

    private LanguageRecyclerAdapter mLanguagesAdapter;
    private LinearLayoutManager linearLayoutManager;
    private Language mPreferredLanguage;
    /**
     * Copied into the translate flag of every outgoing text, image and audio message. It is
     * flipped by the translate button and written to preferences for this chat id by
     * saveTranslationsData.
     */
    private boolean translations = false;
    /**
     * A new recorder is created for each recording in _startAudioRecordingCapture.
     * stopAudioRecordingCapture releases it and sets it back to null, so a non-null value means a
     * capture is in progress or failed to stop.
     */
    private MediaRecorder myAudioRecorder;
    /**
     * Path of the current recording file. After the recording stops, it becomes the audio message
     * content when sent, or the file is deleted when discarded.
     */
    private String outputFile = null;
    /**
     * Area returned by Utils.getImageAreaRec. A quarter of its width is the drag threshold for
     * cancelling a recording: with a width of 1080 px, a right margin above 270 px discards the
     * audio.
     */
    private Rect screenSize;
    private int _xDelta;
    private RelativeLayout layoutRecordAudio;
    private ImageView redMicro;
    private TextView recTextRec;
    private TextView recTextCancel;
    private int initialPos = 0;
    /**
     * Right margin of the send button at view creation. Dragging never moves the button's margin
     * below this value, and the button returns to it after release or cancel.
     */
    private int initialMargin = 0;
    /**
     * Set to true on press once recording has been started. stopAudioRecordingCapture resets it in
     * its finally block, so lift and cancel events only stop a capture while it is true.
     */
    private boolean recording = false;
    private ImageView thrashAudio;
    private CompositeSubscription compositeSubscription;

    /**
     * Id string of the system's default input method. showIconsBar reads it again on each call, so
     * switching keyboards while the chat is open is picked up.
     */
    private String currentKeyboard;
    private String pathAudio = "";
    private MediaRecorder mediaRecorder;
    private String cameraImagePath;

    private Chronometer chrono;

    /**
     * Start time of the current recording. The timer subtracts it from the current time to show
     * the elapsed duration.
     */
    private Date startRecordingAt;
    /**
     * Formats the elapsed milliseconds as a date counted from the epoch. startTimer sets it to UTC
     * so no zone offset is added: 75,000 ms shows as 01:15. Durations of an hour or more wrap, so
     * 3,660,000 ms shows 01:00.
     */
    private SimpleDateFormat simpleDateFormat = new SimpleDateFormat("mm:ss");
    private Observable timerObservable;
    /**
     * Subscription to the one-second timer. stopAudioRecordingCapture unsubscribes it through
     * stopTimer only when it is non-null.
     */
    private Subscription subscription;
    private View rootView;
    /**
     * Kept in a field so onDestroyView can remove the same listener instance that
     * setViewTreeObserver added.
     */
    private ViewTreeObserver.OnGlobalLayoutListener globalLayoutListener;
    /**
     * Request code for the group profile screen. onActivityResult uses it to replace the chat with
     * the edited copy.
     */
    public static final int EDIT_GROUP_INFO = 8000;

    /**
     * Stores the parcel under CHAT_PARAM. onCreateView unwraps it with Parcels, so callers should
     * pass a Chat wrapped by Parcels.wrap.
     */
    public static ChatFragment newInstance(Parcelable chat) {
        ChatFragment chatFragment = new ChatFragment();
        if (chat != null) {
            Bundle b = new Bundle();
            b.putParcelable(CHAT_PARAM, chat);
            chatFragment.setArguments(b);
        }
        return chatFragment;
    }
    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The isRegistered check avoids a second registration, which EventBus rejects with an
        // exception. The same guard appears in onCreateView and onResume.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
        // Clears the shared list of selfiemoji paths, so a newly opened chat does not start with
        // paths left over from an earlier draft.
        EmojiSingleton.getInstance().getPathsSelfimoji().clear();
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater,
                             @Nullable ViewGroup container,
                             @Nullable Bundle savedInstanceState) {
        // Registers again here because onStop unregisters, and the view can be recreated on the
        // same instance without onCreate running again.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
        rootView = inflater.inflate(R.layout.activity_chat, container, false);
        // rootView must be assigned before this call, because the layout listener reads it on
        // every layout pass.
        setViewTreeObserver();
        ButterKnife.bind(this, rootView);
        screenSize = Utils.getImageAreaRec(getActivity());
        instanceToolbarComponents();
        currentKeyboard = Settings.Secure.getString(getActivity().getContentResolver(), Settings.Secure.DEFAULT_INPUT_METHOD);
        compositeSubscription = new CompositeSubscription();

        // Logs the primer_chat analytics event only the first time, then sets the preference flag
        // so later chats skip it.
        if (!PreferenceSingleton.INSTANCE.isFirstChat()) {
            AppEventsLogger logger = AppEventsLogger.newLogger(getActivity());
            logger.logEvent("primer_chat");
            PreferenceSingleton.INSTANCE.setFirstChat();
        }

        // The chat must be unwrapped before the adapter is built, because the adapter needs the
        // group flag and the user id to name map taken from it.
        mChat =Parcels.unwrap(getArguments().getParcelable(CHAT_PARAM));
        // The adapter starts empty. Messages arrive later through onMessages and onChatUpdated
        // after onResume broadcasts the messages_get request.
        mAdapter = new MessagesAdapter(getActivity(), new ArrayList<Message>(), R.layout.message_item, mChat.is_group_chat == 1, getContacts());
        mAdapter.setTranslationButtonListener(this);

        if (mChat.contacts != null && mChat.contacts.size() > 0) {
            PhonebookService.getContact(mChat.contacts.get(0).user_id);
        }

        // Uses the shared utility for the title, not this class's private getChatName, which falls
        // back differently when a contact is missing.
        chatTitle.setText(com.eldetra.eldetra.utils.Utils.getChatName(mChat));
        setChatAvatar();

        txtOnline.setVisibility(View.GONE);
        mListView.setListener(this);
        mListView.setAdapter(mAdapter);
        // Only runs when the chat has contacts. It passes the first contact's language list and
        // preferred language id.
        if (mChat.contacts != null && mChat.contacts.size() > 0) {
            setupChatLanguage(mChat.contacts.get(0).language_ids, String.valueOf(mChat.contacts.get(0).language_id));
        }

        // These toolbar components belong to the activity, so the chat layout in the toolbar is
        // made visible here and the chat menu is inflated into it. Its item clicks go to the
        // lambda below, not to onOptionsItemSelected.
        if (getMainToolbar() != null) {
            getMainToolbar().findViewById(R.id.toolbar_chat_rl).setVisibility(View.VISIBLE);
            setNavIcon(R.drawable.ic_action_navigation_arrow_back);
            getMainToolbar().inflateMenu(R.menu.menu_chat);
            getMainToolbar().setOnMenuItemClickListener(item -> {
                int id = item.getItemId();
                // One-to-one chats open the contact profile only when the phonebook has that user.
                // Group chats open the group profile for a result, so edits come back through
                // onActivityResult with EDIT_GROUP_INFO.
                if (id == R.id.action_info) {
                    if (mChat.is_group_chat == 0) {
                        Contact ct = PhonebookService.getContact(mChat.contacts.get(0).user_id);
                        if (ct != null) {
                            Intent intent = new Intent(getActivity(), ProfileActivity.class);
                            intent.putExtra("contact", Parcels.wrap(ct));
                            startActivity(intent);
                            com.eldetra.eldetra.utils.Utils.track("Ver Perfil Usuario Chats");
                        }
                    } else {
                        Intent intent = new Intent(getActivity(), GroupProfileActivity.class);
                        intent.putExtra("chat", Parcels.wrap(mChat));
                        startActivityForResult(intent, EDIT_GROUP_INFO);
                        com.eldetra.eldetra.utils.Utils.track("Editar Grupo");
                    }
                    return true;
                } else if (id == R.id.action_clear) {
                    AlertDialog.Builder alertDialog = new AlertDialog.Builder(getActivity());
                    alertDialog.setMessage(String.format(getString(R.string.delete_messages_in), com.eldetra.eldetra.utils.Utils.getChatName(mChat)))
                            .setPositiveButton(getString(R.string.conversacion_idioma_aceptar), (dialog, which) -> {
                                dialog.dismiss();
                                Message m = new Message();
                                m.chat_session_id = mChat.id;
                                getActivity().sendBroadcast(new Intent().setPackage(getActivity().getPackageName()).setAction("com.eldetra.eldetra.messages.message_clear").putExtra("message",
                                        Parcels.wrap(m)));
                                getActivity().sendBroadcast(new Intent().setPackage(getActivity().getPackageName()).setAction("com.eldetra.eldetra.chats_clear").
                                        putExtra("chat", Parcels.wrap(mChat)));
                                mAdapter.clear();
                                mAdapter.notifyDataSetChanged();
                            })
                            .setNegativeButton(getString(R.string.opciones_logout_cancelar), (dialog, which) -> {
                                dialog.dismiss();
                            }).show();
                } else if (id == R.id.action_delete) {
                    AlertDialog.Builder alertDialog = new AlertDialog.Builder(getActivity());
                    alertDialog.setMessage(String.format(getString(R.string.delete_chat_with), com.eldetra.eldetra.utils.Utils.getChatName(mChat)))
                            .setPositiveButton(getString(R.string.conversacion_idioma_aceptar), (dialog, which) -> {
                                dialog.dismiss();
                                getActivity().sendBroadcast(new Intent().setPackage(getActivity().getPackageName()).setAction("com.eldetra.eldetra.chats_delete").putExtra("chat", Parcels.wrap(mChat)));
                                getActivity().onBackPressed();
                            })
                            .setNegativeButton(getString(R.string.opciones_logout_cancelar), (dialog, which) -> {
                                dialog.dismiss();
                            }).show();
                }
                // Clear, delete and unknown items all return the base class result. Only the info
                // branch returns true directly.
                return super.onOptionsItemSelected(item);
            });
        }

        // The language picker starts hidden. createLanguagesSelector makes it visible, and
        // onButton hides it again.
        llLanguageSelector.setVisibility(View.GONE);

        //emoticons
        emojiWidget.init(true, editMessage, null, this, currentKeyboard, getActivity().getPackageName(), false, this);
        //shows keyboard icon if keyboard was open, but we moved to chat
        showIconsBar();

        // These record-panel views are looked up by id rather than bound, so they must exist in
        // the inflated layout before the touch handling below uses them.
        layoutRecordAudio = (RelativeLayout) rootView.findViewById(R.id.chat_layout_record_voice);
        thrashAudio = (ImageView) rootView.findViewById(R.id.chat_record_thrash);
        chrono = (Chronometer) rootView.findViewById(R.id.chat_record_chrono);
        redMicro = (ImageView) rootView.findViewById(R.id.chat_record_micro_red);
        recTextRec = (TextView) rootView.findViewById(R.id.chat_record_text_rec);
        recTextCancel = (TextView) rootView.findViewById(R.id.chat_record_text_cancel);

        // The same touch listener serves both the send button and the text field. onTouch
        // separates them by view id.
        btnAddMessage.setOnTouchListener(this);
        RelativeLayout.LayoutParams params = (RelativeLayout.LayoutParams) btnAddMessage.getLayoutParams();
        initialPos = (int) btnAddMessage.getX() + params.rightMargin;
        // Captures the button's starting right margin from its layout params. Drag handling clamps
        // against this value, and the release animation returns to it.
        initialMargin = params.rightMargin;
        editMessage.addTextChangedListener(this);
        editMessage.setOnTouchListener(this);
        // Gaining focus hides the emoji grid and record panel and shows the options bar. The click
        // listener below repeats this for taps on a field that already has focus, where no focus
        // change fires.
        editMessage.setOnFocusChangeListener((view, hasFocus) -> {
            if (hasFocus) {
                emojiWidget.iconsGridLl.setVisibility(View.GONE);
                llLayoutOptions.setVisibility(View.VISIBLE);
                llRecordAudio.setVisibility(View.GONE);
                emojiWidget.resetIconSelection();
            }
        });
        editMessage.setOnClickListener(view -> {
            emojiWidget.iconsGridLl.setVisibility(View.GONE);
            llLayoutOptions.setVisibility(View.VISIBLE);
            llRecordAudio.setVisibility(View.GONE);
        });
        // Writes the current translation flag for this chat each time the view is created.
        saveTranslationsData(mChat, translations);
        return rootView;
    }

    private void setViewTreeObserver() {
        // On every layout pass, compares the root view height with the bottom of the visible
        // window frame. For example, a root height of 1920 and a frame bottom of 1100 gives 820,
        // and any positive difference, such as an open soft keyboard, refreshes the icon bar.
        globalLayoutListener = () -> {
            Rect r = new Rect();
            View view = rootView;
            view.getWindowVisibleDisplayFrame(r);
            int heightDiff = view.getRootView().getHeight() - r.bottom;
            if (heightDiff > 0) {
                showIconsBar();
            }
        };
        rootView.getViewTreeObserver().addOnGlobalLayoutListener(globalLayoutListener);
    }

    /**
     * The title, avatar, language label and status views live in the activity toolbar, not the
     * fragment layout, so they are found through getMainToolbar. The back arrow hides the keyboard
     * before going back.
     */
    private void instanceToolbarComponents() {
        if(getMainToolbar() != null) {
            getMainToolbar().setNavigationOnClickListener(view -> {
                if(getMainActivity() != null) {
                    com.eldetra.eldetra.utils.Utils.hideKeyboard(llLayoutOptions, getActivity());
                    getMainActivity().onBackPressed();
                }
            });

        }
        lastConnection = (TextView) getMainToolbar().findViewById(R.id.txtLastConnection);
        chatTitle = (TextView) getMainToolbar().findViewById(R.id.toolbar_chat_title);
        imgOwner = (MImageView) getMainToolbar().findViewById(R.id.imgOwner);
        txtChatLanguage = (TextView) getMainToolbar().findViewById(R.id.txtChatLanguage);
        txtOnline = (TextView) getMainToolbar().findViewById(R.id.txtOnline);
    }

    /**
     * Maps each contact's user id to a display label, using the phone number when the name is
     * null. A repeated user id keeps the last label: ids 4 "Ana" then 4 null with phone 555 leaves
     * 4 mapped to 555.
     */
    private HashMap<Integer, String> getContacts() {
        HashMap<Integer, String> contacts = new HashMap<>();
        for (ChatContact contact : mChat.contacts) {
            if (contact.name != null) {
                contacts.put(contact.user_id, contact.name);
            } else {
                contacts.put(contact.user_id, contact.phone);
            }
        }
        return contacts;
    }

    private void setupChatLanguage(String language_ids, String contactPreferredLanguageId) {
        if(language_ids == null || language_ids.isEmpty()) {
            String mesh = String.format("@%s", contactPreferredLanguageId);
        }
        // Keeps the translate button icon in step with the translations flag whenever contact
        // language data changes.
        btnTranslate.setImageResource(translations ? R.drawable.on_traduccion : R.drawable.off_traduccion);
    }

    @Subscribe
    public void onMessages(OnMessages messages) {
        if(messages.success) {
            publishResults(messages.messageList);
        }
    }

    @Subscribe
    public void onChatUpdated(OnChatUpdated update) {
        if (update.success && update.message.chat_session_id == mChat.id) {
            publishResults(update.message);
            mListView.setSelection(mAdapter.getCount() - 1);
            getActivity().sendBroadcast(new Intent().setPackage(getActivity().getPackageName()).setAction("com.eldetra.eldetra.messages.messages_read").putExtra("message",
                    Parcels.wrap(update.message)));
        }
    }

    @Subscribe
    public void onUserUpdate(OnUserUpdate userUpdate) {
        if (userUpdate != null && mChat.is_group_chat == 0 && mChat.contacts.get(0).user_id == userUpdate.user.id) {
            ChatContact chatContact = new ChatContact();
            chatContact.user_id = userUpdate.user.id;
            chatContact.name = userUpdate.user.full_name;
            chatContact.language_id = userUpdate.user.preferred_language_id;
            // Joins the language ids with "@": ids [3, 7, 12] become "3@7@12". A single id gives
            // just "3", and an empty array leaves language_ids null.
            for (int i = 0; i < userUpdate.user.language_ids.length; i++) {
                int idLang = userUpdate.user.language_ids[i];
                if (chatContact.language_ids == null) {
                    chatContact.language_ids = String.valueOf(idLang);
                } else {
                    chatContact.language_ids += "@" + String.valueOf(idLang);
                }
            }

            mChat.contacts.remove(0);
            mChat.contacts.add(0, chatContact);

            // A preferred language id of 0 means none, so the label is cleared instead of being
            // looked up in SessionService.languages.
            txtChatLanguage.setText(userUpdate.user.preferred_language_id != 0 ?
                    SessionService.languages.get(userUpdate.user.preferred_language_id).alternate_locale : "");
            setupChatLanguage(chatContact.language_ids, String.valueOf(mChat.contacts.get(0).language_id));
        }
        // This chats_sync broadcast sits outside the if, so it goes out for every user update
        // event, matching or not.
        getActivity().sendBroadcast(new Intent().setPackage(getActivity().getPackageName()).setAction("com.eldetra.eldetra.chats_sync"));
    }

    @Subscribe
    public void onContactLanguageChange(NotificationChatUpdated newChat) {
        for (ChatContact contact : mChat.contacts) {
            if (contact.user_id == newChat.contacts.get(0).user_id) {
                contact.language_id = newChat.contacts.get(0).language_id;
                txtChatLanguage.setText(contact.language_id != 0 ?
                        SessionService.languages.get(contact.language_id).alternate_locale : "");

                setupChatLanguage(contact.language_ids, String.valueOf(mChat.contacts.get(0).language_id));
                getActivity().sendBroadcast(new Intent().setPackage(getActivity().getPackageName()).setAction("com.eldetra.eldetra.chats_sync"));
            }
        }
    }

    @Subscribe
    public void onMessageUpdated(OnMessageUpdated messageUpdated) {
        // Only successful updates reach the adapter, which changes the stored status of the
        // matching message.
        if(messageUpdated.success) {
            mAdapter.updateMessageStatus(messageUpdated.message);
        }
    }

    private void showTranslationNotNeededToast(String commonLanguage) {
        Handler handler = new Handler();
        if (mChat.is_group_chat == 0) {
            String text = getString(R.string.conversacion_aviso_idioma_comun);
            text = text.replace("cto@", getChatName(mChat));
            text = text.replace("@lang", commonLanguage);
            llToast.setVisibility(View.VISIBLE);
            txtToast.setText(text);

            handler.postDelayed(new Runnable() {
                public void run() {
                    // The delayed hide checks for null, because the banner view may be gone by the
                    // time the 4-second callback runs.
                    if (llToast != null) {
                        llToast.setVisibility(View.GONE);
                    }
                }
            }, 4000);
        }
    }

    /**
     * Shows the translation-off banner and hides it again after 4000 ms.
     */
    private void showNoTranslationToast() {
        llToast.setVisibility(View.VISIBLE);
        Handler handler = new Handler();
        String text = getString(R.string.conversacion_aviso_no_traduccion);
        txtToast.setText(text);

        handler.postDelayed(new Runnable() {
            public void run() {
                if (llToast != null) {
                    llToast.setVisibility(View.GONE);
                }
            }
        }, 4000);
    }

    private void showTranslationToast() {
        llToast.setVisibility(View.VISIBLE);
        Handler handler = new Handler();
        String text = getString(R.string.conversacion_aviso_activada);
        if (mChat.is_group_chat == 0) {
            String[] pair = com.eldetra.eldetra.utils.Utils.getTranslationPair(mChat.contacts.get(0));
            text = text.replace("@langIni", pair[0]);
            text = text.replace("@langEnd", pair[1]);
            txtToast.setText(text);

            handler.postDelayed(new Runnable() {
                public void run() {
                    if (llToast != null) {
                        llToast.setVisibility(View.GONE);
                    }
                }
            }, 4000);
        } else {
            llToast.setVisibility(View.GONE);
        }
    }

    /**
     * Group chats hide the language label and use the chat photo or a round initials drawable
     * based on the title. One-to-one chats use the phonebook photo or initials and show the
     * contact's language label.
     */
    private void setChatAvatar() {
        if (mChat.is_group_chat == 1) {
            txtChatLanguage.setVisibility(View.GONE);
            if (mChat.photo != null) {
                if (mChat.photo != null && !mChat.photo.isEmpty()) {
                    // Derives the contact-sized image URL by replacing every ".jpg" and then
                    // appending "-contact.jpg". For example, "p.jpg" becomes "p-contact.jpg" and
                    // "p.png" becomes "p.png-contact.jpg". An empty photo string leaves the image
                    // unchanged.
                    String photo = mChat.photo.replace(".jpg", "");
                    photo = photo + "-contact.jpg";
                    imgOwner.setImageURI(Uri.parse(photo));
                }
            } else {
                String contact_name = com.eldetra.eldetra.utils.Utils.getContactColorCircleName(mChat.title);
                TextDrawable drawable = TextDrawable.builder()
                        .buildRound(contact_name, com.eldetra.eldetra.utils.Utils.getContactColorCircle(mChat.title));
                imgOwner.setImageDrawable(drawable);
            }
        } else {
            Contact ct = PhonebookService.getContact(mChat.contacts.get(0).user_id);
            if (ct != null && ct.photo != null) {
                imgOwner.setImageURI(Uri.parse(ct.photo));
            } else {
                String contact_name = com.eldetra.eldetra.utils.Utils.getContactColorCircleName(getChatName(mChat));
                TextDrawable drawable = TextDrawable.builder()
                        .buildRound(contact_name, com.eldetra.eldetra.utils.Utils.getContactColorCircle(getChatName(mChat)));

                // A name starting with "+" is a phone number, so the initials drawable is not
                // applied and the current image stays.
                if (!contact_name.startsWith("+")) {
                    imgOwner.setImageDrawable(drawable);
                }
            }
            txtChatLanguage.setVisibility(View.VISIBLE);
            if (SessionService.languages.get(mChat.contacts.get(0).language_id) != null && mChat.contacts.get(0) != null) {
                txtChatLanguage.setText(mChat.contacts.get(0).language_id != 0 ? SessionService.languages.get(mChat.contacts.get(0).language_id).alternate_locale : "");
            }
        }
    }

    /**
     * Checks in this order: a group gives its title; no contacts gives "Unknown"; a phonebook
     * contact gives its name, or "" when the name is null; a contact missing from the phonebook
     * gives the chat's stored phone.
     */
    private String getChatName(Chat chat) {
        String s;
        if (chat.is_group_chat == 1) {
            s = "" + chat.title;
        } else {
            if (chat.contacts == null || chat.contacts.size() == 0) {
                s = "Unknown";
            } else {
                Contact ct = PhonebookService.getContact(chat.contacts.get(0).user_id);
                if (ct != null) {
                    if (ct.name != null) {
                        s = ct.name;
                    } else {
                        s = "";
                    }
                } else {
                    s = chat.contacts.get(0).phone;
                }
            }
        }
        return s;
    }

    private void publishResults(Message message) {
        // A null message is ignored. Otherwise the list view adds it to its data.
        if(message != null) {
            mListView.addNewData(message);
        }
    }

    private void publishResults(List<Message> messageList) {
        if (messageList.size() != 0) {
            mListView.addNewData(messageList);
        }
    }

    @Override
    public void onStop() {
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
        super.onStop();
    }

    @Override
    public void onResume() {
        // Re-registers first, so the message list requested by the broadcast below arrives through
        // onMessages. The adapter is cleared beforehand so the reloaded list does not duplicate
        // the old rows.
        super.onResume();
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
        if(mAdapter != null) {
            mAdapter.clear();
        }
        getActivity().sendBroadcast(new Intent().setPackage(getActivity().getPackageName()).setAction("com.eldetra.eldetra.messages.messages_get").putExtra("chat",
                Parcels.wrap(mChat)));
        // Unread messages are requested only when a last message exists, using that message's chat
        // session id.
        if (mChat != null && mChat.last_message != null) {
            getActivity().sendBroadcast(new Intent().setPackage(getActivity().getPackageName()).setAction("com.eldetra.eldetra.messages.get_unread").putExtra("chat_session_id",
                    mChat.last_message.chat_session_id));
        }
        AppDelegate.isBackground = false;

        // While the chat is in front, all notifications posted by the app are cancelled and the
        // stored notification message is cleared.
        NotificationManager nMgr = (NotificationManager) getActivity().getSystemService(Context.NOTIFICATION_SERVICE);
        nMgr.cancelAll();
        PreferenceSingleton.INSTANCE.clearPreference("notificationMessage");
        // Rebuilds the emoji pager adapter only when the widget has none, for example after
        // returning from another screen.
        if (emojiWidget != null && emojiWidget.getmPagerAdapter() == null) {
            emojiWidget.initPageAdapter();
        }
    }

    @Override
    public void onPause() {
        // Marks the app as in the background while the chat is not in front. onResume clears the
        // flag.
        AppDelegate.isBackground = true;
        super.onPause();
    }

    @Override
    public void onStart() {
        super.onStart();
    }

    @Override
    public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
        super.onCreateOptionsMenu(menu, inflater);
        inflater.inflate(R.menu.menu_chat, menu);
        // Group chats retitle the item at index 2 of menu_chat, so that menu's item order matters.
        if (mChat.is_group_chat == 1) {
            menu.getItem(2).setTitle(getString(R.string.conversacion_menu_grupo));
        }
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        return super.onOptionsItemSelected(item);
    }

    @Override
    public void loadData() {
        if (numMessagesRequest > 0) {
            numMessagesRequest--;
        }
    }

    @OnClick(R.id.btnAddMessage)
    public void onAddMessage() {
        // Only text with non-whitespace characters is sent: "  " sends nothing and leaves the
        // field as it is. An empty field goes to the record handler instead.
        if (editMessage.getText().length() > 0) {
            if (editMessage.getText() != null && editMessage.getText().toString().trim().length() != 0) {
                Message m = new Message();
                // Builds the message with converted emoji text, the session user id, this chat id
                // and the current translation flag, then broadcasts messages_send.
                m.content = com.eldetra.eldetra.utils.Utils.changeEmojis(editMessage.getText().toString());
                m.user_id = SessionService.userInfo.user_id;
                m.chat_session_id = mChat.id;
                m.translate = translations;
                Logger.d("Sending message: " + m.content);
                Logger.d("Sending message with translation: " + m.translate);

                getActivity().sendBroadcast(new Intent().setPackage(getActivity().getPackageName()).setAction("com.eldetra.eldetra.messages.messages_send").putExtra("message", Parcels.wrap(m)));
                editMessage.setText("");
                InputMethodManager inputManager = (InputMethodManager) getActivity().getSystemService(Context.INPUT_METHOD_SERVICE);
                // Restarting input after clearing the text makes the keyboard drop its composing
                // state, so the sent text is not brought back.
                inputManager.restartInput(editMessage);
                // Resets the shared selfiemoji path and path list so the next message starts
                // without attachments from this one.
                EmojiSingleton.getInstance().setPathSelfiemoji("");
                EmojiSingleton.getInstance().getPathsSelfimoji().clear();
            }
        } else {
            onShowRecordAudio();
        }
    }

    @OnClick(R.id.keyboard_change_keyboard_iv)
    public void onChangeKeyboardClick() {
        if (emojiWidget.getVisibility() == View.GONE) {
            showWidgetEmojis();
        }

        emojiWidget.resetIconSelection();
        emojiWidget.keyboardClicked();
    }

    @OnClick(R.id.delete_img_iv)
    public void onDeleteClick() {
        emojiWidget.deleteClicked();
    }

    @OnClick(R.id.btnTranslate)
    public void onTranslate() {
        translations = !translations;
        btnTranslate.setImageResource(translations ? R.drawable.on_traduccion : R.drawable.off_traduccion);

        if(translations) {
            showTranslationToast();
        } else {
            showNoTranslationToast();
        }
        saveTranslationsData(mChat, translations);

    }

    @OnClick({R.id.chat_bar_camera, R.id.chat_bar_picture})
    public void onSendImage(View view) {
        switch (view.getId()) {
            case R.id.chat_bar_camera:
                CameraSelectorDialogFragment dialogFragment = new CameraSelectorDialogFragment();
                dialogFragment.setOnCameraSelectorListener(this);
                dialogFragment.show(getChildFragmentManager(), "CameraSelectorDialogFragment");
                break;
            case R.id.chat_bar_picture:
                sendImageFromImagePicker();
                break;
        }
    }
    @OnClick(R.id.chat_bar_emoji)
    public void onShowEmoji() {
        showWidgetEmojis();
    }

    @OnClick(R.id.chat_bar_micro)
    public void onShowRecordAudio() {
    }

    /**
     * Focus must be requested first, because the input method manager shows the keyboard for the
     * focused view. SHOW_IMPLICIT makes this a soft request.
     */
    private void showKeyboard() {
        editMessage.requestFocus();
        InputMethodManager imm = (InputMethodManager) getActivity().getSystemService(Context.INPUT_METHOD_SERVICE);
        imm.showSoftInput(editMessage, InputMethodManager.SHOW_IMPLICIT);
    }

    @Override
    public boolean onTouch(View view, MotionEvent event) {
        switch (view.getId()) {
            case R.id.editMessage:
                showIconsBar();
                emojiWidget.resetIconSelection();
                break;
            case R.id.btnAddMessage:
                if (editMessage.getText().length() == 0) {
                    final int X = (int) event.getRawX();
                    switch (event.getAction() & MotionEvent.ACTION_MASK) {
                        case MotionEvent.ACTION_DOWN:
                            // Recording starts only with both permissions already granted.
                            // Otherwise the permission request below runs instead, and nothing
                            // is recorded from this gesture.
                            if (ContextCompat.checkSelfPermission(AppDelegate.getInstance(), Manifest.permission.RECORD_AUDIO) == PackageManager.PERMISSION_GRANTED
                                    && ContextCompat.checkSelfPermission(AppDelegate.getInstance(), Manifest.permission.WRITE_EXTERNAL_STORAGE) == PackageManager.PERMISSION_GRANTED) {

                                showRecordAudio();
                                RelativeLayout.LayoutParams lParams = (RelativeLayout.LayoutParams) view.getLayoutParams();
                                _xDelta = X - lParams.rightMargin;
                                Log.d("recorder_", String.valueOf(_xDelta));

                                audioDurationTv.setVisibility(View.VISIBLE);
                                audioDurationTv.setText("00:00");

                                redMicro.setVisibility(View.VISIBLE);
                                recTextCancel.setVisibility(View.VISIBLE);
                                recTextRec.setVisibility(View.INVISIBLE);
                                recording = true;
                                _startAudioRecordingCheckPermissions();
                            } else {
                                // Request code 100 is handled in onRequestPermissionsResult. That
                                // handler toggles the record panel once the permissions are granted.
                                requestPermissions(new String[]{Manifest.permission.RECORD_AUDIO, Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE}, 100);
                            }
                            break;

                        // On release the panel is toggled back, because it was made visible on
                        // press. If the margin is past a quarter of the width the audio is
                        // discarded, otherwise it is sent. With a width of 1080, a margin of 300
                        // discards and 200 sends.
                        case MotionEvent.ACTION_UP:
                            if (ContextCompat.checkSelfPermission(AppDelegate.getInstance(), Manifest.permission.RECORD_AUDIO) == PackageManager.PERMISSION_GRANTED) {
                                if (ContextCompat.checkSelfPermission(AppDelegate.getInstance(), Manifest.permission.WRITE_EXTERNAL_STORAGE) == PackageManager.PERMISSION_GRANTED) {
                                    showRecordAudio();
                                    if (recording) {
                                        int i = (int) event.getRawX();
                                        RelativeLayout.LayoutParams params =
                                                (RelativeLayout.LayoutParams) btnAddMessage.getLayoutParams();
                                        if (params.rightMargin > screenSize.width() / 4) {
                                            stopAudioRecordingCapture(false);
                                        } else {
                                            stopAudioRecordingCapture(true);
                                        }
                                        final int totalMove = params.rightMargin - initialMargin;
                                        final int iniMovePosition = params.rightMargin;

                                        // Animates the margin back over 250 ms as start minus
                                        // totalMove times the interpolated time. For example, from
                                        // 300 with a starting margin of 16, totalMove is 284, so
                                        // the margin is 158 at half time and 16 at the end.
                                        Animation animation = new Animation() {
                                            @Override
                                            protected void applyTransformation(float interpolatedTime, Transformation t) {
                                                RelativeLayout.LayoutParams params =
                                                        (RelativeLayout.LayoutParams) btnAddMessage.getLayoutParams();
                                                float interpolatedMove = interpolatedTime > 0 ? (float) totalMove * interpolatedTime : 0;
                                                params.rightMargin = (int) (iniMovePosition - interpolatedMove);
                                                btnAddMessage.setLayoutParams(params);
                                            }
                                        };
                                        animation.setDuration(250);
                                        btnAddMessage.startAnimation(animation);

                                    }
                                    audioDurationTv.setVisibility(View.INVISIBLE);
                                    redMicro.setVisibility(View.INVISIBLE);
                                    thrashAudio.setVisibility(View.INVISIBLE);
                                    recTextCancel.setVisibility(View.INVISIBLE);
                                    recTextRec.setVisibility(View.VISIBLE);
                                }
                            }
                            break;
                        // The margin follows the finger as the width minus the raw X, clamped at
                        // the starting margin. With a width of 1080, X of 700 gives 380, which is
                        // above 270, so the trash icon shows. X of 1050 gives 30.
                        case MotionEvent.ACTION_MOVE:
                            if (ContextCompat.checkSelfPermission(AppDelegate.getInstance(), Manifest.permission.RECORD_AUDIO) == PackageManager.PERMISSION_GRANTED) {
                                if (ContextCompat.checkSelfPermission(AppDelegate.getInstance(), Manifest.permission.WRITE_EXTERNAL_STORAGE) == PackageManager.PERMISSION_GRANTED) {
                                    RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) view.getLayoutParams();
                                    int rightMargin = screenSize.width() - X;
                                    if (rightMargin > initialMargin) {
                                        layoutParams.rightMargin = rightMargin;
                                    } else {
                                        layoutParams.rightMargin = initialMargin;
                                    }
                                    if (layoutParams.rightMargin > screenSize.width() / 4) {
                                        thrashAudio.setVisibility(View.VISIBLE);
                                    } else {
                                        thrashAudio.setVisibility(View.INVISIBLE);
                                    }
                                    Log.d("recorder_", String.valueOf(layoutParams.rightMargin));
                                    view.setLayoutParams(layoutParams);
                                    layoutRecordAudio.invalidate();
                                }
                            }
                            break;
                        // A system cancel discards the recording and snaps the margin back at
                        // once, without animation, then resets the indicator views the same way a
                        // release does.
                        case MotionEvent.ACTION_CANCEL:
                            if (recording) {
                                showRecordAudio();
                                stopAudioRecordingCapture(false);
                                RelativeLayout.LayoutParams cancelParams = (RelativeLayout.LayoutParams) view.getLayoutParams();
                                cancelParams.rightMargin = initialMargin;
                                view.setLayoutParams(cancelParams);
                                audioDurationTv.setVisibility(View.INVISIBLE);
                                redMicro.setVisibility(View.INVISIBLE);
                                thrashAudio.setVisibility(View.INVISIBLE);
                                recTextCancel.setVisibility(View.INVISIBLE);
                                recTextRec.setVisibility(View.VISIBLE);
                            }
                            break;
                        default:
                            break;
                    }
                    return true;
                }
                break;
        }
        return false;
    }

    @OnClick(R.id.llLayoutMessage)
    public void onClickMessage() {
        emojiWidget.iconsGridLl.setVisibility(View.GONE);
        llRecordAudio.setVisibility(View.GONE);
    }

    @OnClick(R.id.btnCancelAudio)
    public void onCancelAudioButton() {
        // Discards the current recording and deletes its file.
        stopAudioRecordingCapture(false);
    }

    @OnClick({R.id.btnCancel, R.id.btnAccept})
    public void onButton(View v) {
        switch (v.getId()) {
            case R.id.btnCancel:
                break;
            case R.id.btnAccept:
                break;
        }
        llLanguageSelector.setVisibility(View.GONE);
    }

    @Subscribe
    public void onContact(OnContact contact) {
        ((MainActivity) getActivity()).getSupportActionBar().setTitle(contact.contact.name);
        Intent profileIntent = new Intent(getActivity(), ProfileActivity.class);
        profileIntent.putExtra("contact", Parcels.wrap(contact.contact));
        startActivity(profileIntent);
    }

    /**
     * Shows the selector with the user's languages sorted by name without regard to case, by
     * comparing upper-cased names, in a horizontal list stacked from the end.
     */
    private void createLanguagesSelector() {
        llLanguageSelector.setVisibility(View.VISIBLE);

        List<Language> languageList = new ArrayList<>();
        mPreferredLanguage = SessionService.languages.get(SessionService.userInfo.user_info.preferred_language_id);

        if (SessionService.userInfo.user_info.language_ids != null) {
            for (int i = 0; i < SessionService.userInfo.user_info.language_ids.length; i++) {
                languageList.add(SessionService.languages.get(SessionService.userInfo.user_info.language_ids[i]));
            }
        }

        Collections.sort(languageList, new Comparator<Language>() {
            @Override
            public int compare(Language o1, Language o2) {
                return o1.name.toUpperCase().compareTo(o2.name.toUpperCase());
            }
        });

        lstLanguages.setHasFixedSize(true);
        mLanguagesAdapter = new LanguageRecyclerAdapter(languageList, this, mPreferredLanguage, false);
        lstLanguages.setAdapter(mLanguagesAdapter);
        linearLayoutManager = new LinearLayoutManager(getActivity(), LinearLayoutManager.HORIZONTAL, false);
        linearLayoutManager.setStackFromEnd(true);
        lstLanguages.setLayoutManager(linearLayoutManager);
    }

    @Override
    public void onLanguageSelected(Language language, LanguageItemView view) {
        mPreferredLanguage = language;
        SessionService.userInfo.user_info.preferred_language_id = language.id;

        List<Language> languageList = new ArrayList<Language>();
        languageList.add(SessionService.languages.get(language.id));

        if (SessionService.userInfo.user_info.language_ids != null) {
            for (int i = 0; i < SessionService.userInfo.user_info.language_ids.length; i++) {
                if (languageList.get(0).id != SessionService.userInfo.user_info.language_ids[i]) {
                    languageList.add(SessionService.languages.get(SessionService.userInfo.user_info.language_ids[i]));
                }
            }
        }

        mLanguagesAdapter.addData(languageList, mPreferredLanguage);
        mChat.language_id = language.id;
        getActivity().sendBroadcast(new Intent()
                .setPackage(getActivity().getPackageName())
                .putExtra("chat", Parcels.wrap(Chat.class, mChat))
                .setAction("com.eldetra.eldetra.chats_configure_session_language"));
    }

    @Override
    public void onLanguageRemoved(Language language, LanguageItemView view) {
    }

    /**
     * Reads the whole stored configuration, sets this chat id's flag and writes the whole object
     * back, so flags stored for other chats are kept. With no stored configuration, a new one is
     * started. commit writes synchronously.
     */
    private void saveTranslationsData(Chat chat, boolean enabled) {
        SharedPreferences sharedPreferences = getActivity().getSharedPreferences("configuration", Context.MODE_PRIVATE);
        String configuration = sharedPreferences.getString("config", null);
        Configuration cfg;
        if (configuration != null) {
            Gson gson = new Gson();
            cfg = gson.fromJson(configuration, Configuration.class);
        } else {
            cfg = new Configuration();
        }
        cfg.translations.put(chat.id, enabled);
        SharedPreferences.Editor editor = sharedPreferences.edit();
        Gson gson = new Gson();
        editor.putString("config", gson.toJson(cfg));
        editor.commit();
    }

    private boolean getTranslationData(Chat chat) {
        boolean exists = false;
        SharedPreferences sharedPreferences = getActivity().getSharedPreferences("configuration", Context.MODE_PRIVATE);
        String configuration = sharedPreferences.getString("config", null);
        if (configuration != null) {
            Gson gson = new Gson();
            Configuration cfg = gson.fromJson(configuration, Configuration.class);
            if (!cfg.translations.containsKey(chat.id)) {
                exists = true;
            }
        }
        return exists;
    }

    /**
     * Toggles between the record panel and the message row. The message row becomes INVISIBLE
     * rather than GONE, so it keeps its space. Press and release each call it once, so the calls
     * must stay paired.
     */
    private void showRecordAudio() {
        if (layoutRecordAudio.getVisibility() == View.VISIBLE) {
            layoutRecordAudio.setVisibility(View.GONE);
            messageFl.setVisibility(View.VISIBLE);
        } else {
            layoutRecordAudio.setVisibility(View.VISIBLE);
            messageFl.setVisibility(View.INVISIBLE);

        }
    }

    private void showWidgetEmojis(){
        // If the emoji grid is showing, the grid, message bar and record panel are hidden.
        // Otherwise the widget and message bar are shown, the record panel is hidden and the soft
        // keyboard is closed.
        if (emojiWidget.iconsGridLl.getVisibility() == View.VISIBLE) {
            emojiWidget.iconsGridLl.setVisibility(View.GONE);
            llLayoutMessage.setVisibility(View.GONE);
            layoutRecordAudio.setVisibility(View.GONE);
        } else {
            emojiWidget.setVisibility(View.VISIBLE);
            layoutRecordAudio.setVisibility(View.GONE);
            llLayoutMessage.setVisibility(View.VISIBLE);
            com.eldetra.eldetra.utils.Utils.hideKeyboard(llLayoutOptions, getActivity());
        }
    }
    @SuppressLint("NewApi")
    private void sendImageFromImagePicker() {
        if(CropImage.isExplicitCameraPermissionRequired(getActivity())) {
            requestPermissions(new String[]{Manifest.permission.CAMERA, Manifest.permission.WRITE_EXTERNAL_STORAGE},CropImage.CAMERA_CAPTURE_PERMISSIONS_REQUEST_CODE);
        } else {
            if(Build.VERSION.SDK_INT <= 23) {
                startActivityForResult(CropImage.getPickImageChooserIntent(getActivity(),
                        getString(R.string.select_source), false), 200);
            } else {
                startActivityForResult(com.eldetra.eldetra.utils.Utils.getGalleryChooserIntent(getActivity(),
                        getString(R.string.select_source), false), 200);
            }
        }
    }
    @SuppressLint("NewApi")
    private void sendImageFromCamera() {
        if(CropImage.isExplicitCameraPermissionRequired(getActivity())) {
            requestPermissions(new String[]{Manifest.permission.CAMERA, Manifest.permission.WRITE_EXTERNAL_STORAGE},
                    CropImage.CAMERA_CAPTURE_PERMISSIONS_REQUEST_CODE);
        } else {
            Intent cameraIntent = null;
            if (Build.VERSION.SDK_INT <= 23) {
                List<Intent> cameraIntents = CropImage.getCameraIntents(getActivity(), getActivity().getPackageManager());
                cameraIntent = cameraIntents.get(0);
            } else {
                cameraIntent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
                // Ensure that there's a camera activity to handle the intent
                if (cameraIntent.resolveActivity(getActivity().getPackageManager()) != null) {
                    // Create the File where the photo should go
                    File photoFile = null;
                    try {
                        photoFile = createImageFile();
                    } catch (IOException ex) {
                        Toast.makeText(getActivity(), getString(R.string.error_default), Toast.LENGTH_SHORT).show();
                    }
                    // Continue only if the File was successfully created
                    if (photoFile != null) {
                        Uri photoURI = FileProvider.getUriForFile(getActivity(),
                                getContext().getPackageName() + ".provider",
                                photoFile);
                        cameraIntent.putExtra(MediaStore.EXTRA_OUTPUT, photoURI);
                    }
                }
            }
            if (cameraIntent != null) {
                startActivityForResult(cameraIntent, 200);
            }
        }
    }

    /**
     * createTempFile adds random digits between the prefix and ".jpg", so names such as
     * "JPEG_<time>_<digits>.jpg" do not collide. The absolute path is stored so getImageUri can
     * find the photo after capture.
     */
    private File createImageFile() throws IOException {
        // Create an image file name
        String timeStamp = new SimpleDateFormat("yyyyMMdd_HHmmss" ).format(new Date());
        String imageFileName = "JPEG_" + timeStamp + "_";
        File storageDir = getActivity().getExternalCacheDir();
        File image = File.createTempFile(
                imageFileName,  /* prefix */
                ".jpg",         /* suffix */
                storageDir      /* directory */
        );
        cameraImagePath = image.getAbsolutePath();
        return image;
    }
    /**
     * The message content is the local file path of the recording. It is sent with the current
     * translation flag through the messages_send_audio broadcast.
     */
    private void sendAudioMessage() {
        Logger.d("Sending message with: " +  outputFile);
        Message m = new Message();
        m.content = outputFile;
        m.user_id = SessionService.userInfo.user_id;
        m.chat_session_id = mChat.id;
        m.translate = translations;
        getActivity().sendBroadcast(new Intent().setPackage(getActivity().getPackageName()).setAction("com.eldetra.eldetra.messages.messages_send_audio").putExtra("message",
                Parcels.wrap(m)));
    }
    /**
     * Only delegates to the capture routine. The press handler has already checked the permissions
     * before calling it.
     */
    private void _startAudioRecordingCheckPermissions() {
        _startAudioRecordingCapture();
    }
    /**
     * If stop() throws, nothing is sent and the exception is only logged. The recorder is still
     * released, the timer stopped and recording reset.
     */
    private void stopAudioRecordingCapture(boolean send) {
        // The discard path (send false) is used by the cancel button, by a system cancel and by a
        // release past the drag threshold.
        try {
            myAudioRecorder.stop();
            if(send) {
                sendAudioMessage();
            } else {
                new File(outputFile).delete();
            }
        } catch (Exception e) {
            Logger.d("Error trying to record audio.");
        } finally {
            if (myAudioRecorder != null) {
                myAudioRecorder.release();
                myAudioRecorder = null;
            }
            if (subscription != null) {
                stopTimer();
            }
            recording = false;
        }
    }
    /**
     * The setup order of audio source, output format, encoder, output file, prepare and start
     * follows the MediaRecorder state machine, which throws IllegalStateException for calls out of
     * order. The file goes to the external storage root as audio_<timestamp>.mp4. The timer starts
     * only after start succeeds.
     */
    private void _startAudioRecordingCapture() {
        try {
            Logger.d("Capturing audio....");
            outputFile = Environment.getExternalStorageDirectory().getAbsolutePath() + "/audio_" + Constants.timestampFormat.format(new Date()) +".mp4";
            myAudioRecorder = new MediaRecorder();
            myAudioRecorder.setAudioSource(MediaRecorder.AudioSource.MIC);
            myAudioRecorder.setOutputFormat(MediaRecorder.OutputFormat.MPEG_4);
            myAudioRecorder.setAudioEncoder(MediaRecorder.AudioEncoder.AAC);
            myAudioRecorder.setOutputFile(outputFile);
            myAudioRecorder.prepare();
            myAudioRecorder.start();

            startTimer();
        } catch (IllegalStateException | IOException e) {
            e.printStackTrace();
            // A failed setup releases the recorder and clears the field, so the stop routine's
            // finally block finds nothing to release.
            myAudioRecorder.release();
            myAudioRecorder = null;
            Toast.makeText(getActivity(), getString(R.string.error_default), Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * Sets UTC on the formatter and records the start time, then updates the duration label on the
     * main thread every second. The first tick comes after one second, so the press handler shows
     * "00:00" until then.
     */
    private void startTimer() {
        createTimerObservable();
        simpleDateFormat.setTimeZone(TimeZone.getTimeZone("UTC"));
        startRecordingAt = new Date(System.currentTimeMillis());

        subscription = Observable.interval(1, TimeUnit.SECONDS)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.newThread())
                .subscribe(new Observer<Long>() {
                    @Override
                    public void onCompleted() {
                        Log.d("timer", "onCompleted");
                    }

                    @Override
                    public void onError(Throwable e) {
                        Log.d("timer", e.getMessage());
                    }

                    @Override
                    public void onNext(Long aLong) {
                        Log.d("timer", String.valueOf(aLong));
                        audioDurationTv.setText(simpleDateFormat.format(
                                new Date(System.currentTimeMillis() - startRecordingAt.getTime())));

                    }
                });


    }

    private void stopTimer() {
        // This requires that startTimer has run, so callers check that a subscription exists.
        subscription.unsubscribe();
    }

    /**
     * Creates the interval observable only once and reuses it on later calls.
     */
    private void createTimerObservable() {
        if(timerObservable == null) {
            timerObservable = Observable.interval(1, TimeUnit.SECONDS).asObservable();
        }
    }

    @SuppressLint("NewApi")
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == 200 && resultCode == Activity.RESULT_OK) {
            Uri imageUri = getImageUri(data);
            if (CropImage.isReadExternalStoragePermissionsRequired(getActivity(), imageUri)) {
                mCropImageUri = imageUri;
                requestPermissions(new String[]{Manifest.permission.READ_EXTERNAL_STORAGE}, CropImage.PICK_IMAGE_PERMISSIONS_REQUEST_CODE);
            } else {
                Logger.d("Setting image uri: " + imageUri);
                CropImage.activity(imageUri)
                        .setInitialCropWindowPaddingRatio(0f)
                        .setGuidelines(CropImageView.Guidelines.ON).start(getContext(), this);
            }
        } else if (requestCode == CropImage.CROP_IMAGE_ACTIVITY_REQUEST_CODE) {
            CropImage.ActivityResult result = CropImage.getActivityResult(data);
            // The cropped file is copied to the SD card, and the crop result's local path is sent
            // as the message content. A crop error shows the default error message.
            if (resultCode == Activity.RESULT_OK) {
                // A copy of the cropped file is saved to external storage, and the crop result's
                // path becomes the content of a messages_send_image broadcast with the current
                // translation flag.
                Uri resultUri = result.getUri();
                Logger.d("saving image in SD: " + resultUri.getPath());
                ImageUtils.saveImageToSd(AppDelegate.getInstance().getApplicationContext(), resultUri);
                Logger.d("Sending message with: " + resultUri.getPath());
                Message m = new Message();
                m.content = resultUri.getPath();
                m.user_id = SessionService.userInfo.user_id;
                m.chat_session_id = mChat.id;
                m.translate = translations;
                getActivity().sendBroadcast(new Intent().setPackage(getActivity().getPackageName()).setAction("com.eldetra.eldetra.messages.messages_send_image").putExtra("message",
                        Parcels.wrap(m)));
            } else if (resultCode == CropImage.CROP_IMAGE_ACTIVITY_RESULT_ERROR_CODE) {
                Exception error = result.getError();
                Toast.makeText(getActivity(), getString(R.string.error_default), Toast.LENGTH_LONG).show();
            }
        } else if(requestCode == EDIT_GROUP_INFO) {
            // When the group profile returns a chat, it replaces the current one, and the avatar
            // and activity title are refreshed from it.
            if(data != null && data.getExtras() != null) {
                Chat chat = Parcels.unwrap(data.getExtras().getParcelable("chat"));
                if (chat != null) {
                    mChat = chat;
                    setChatAvatar();
                    getActivity().setTitle(mChat.title);
                }
            }
        }
    }
    /**
     * On API 23 and below, the crop library works out whether the result came from the camera or
     * the gallery. Above that, a pending camera path takes precedence and is cleared after one
     * use, so a later gallery pick reads the result intent's data URI.
     */
    private Uri getImageUri(Intent data) {
        Uri imageUri = null;
        if (Build.VERSION.SDK_INT <= 23) {
            imageUri  = CropImage.getPickImageResultUri(getActivity(),data);
        } else {
            if(cameraImagePath != null && !cameraImagePath.isEmpty()) {
                imageUri = FileProvider.getUriForFile(getContext(),
                        getContext().getPackageName() + ".provider", new File(cameraImagePath));
                cameraImagePath = null;
            } else {
                imageUri = data.getData();
            }
        }
        return imageUri;
    }


    private void showIconsBar() {if (isAdded()) {
        currentKeyboard = Settings.Secure.getString(getActivity().getContentResolver(), Settings.Secure.DEFAULT_INPUT_METHOD);
        // A default input method id containing "eldetra" means the app's own keyboard is active.
        // Its own bar replaces the in-app icon bar, so the icon bar is hidden. isAdded() guards
        // the getActivity() call for layout passes after detach.
        if (currentKeyboard.contains("eldetra")) {
                emojiWidget.getIconsBar().setVisibility(View.GONE);
            } else {
                emojiWidget.getIconsBar().setVisibility(View.VISIBLE);
            }
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        if( requestCode == CropImage.CAMERA_CAPTURE_PERMISSIONS_REQUEST_CODE) {
            if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                // After the camera permission is granted this opens the crop library's pick
                // chooser from this fragment, so its result comes back here. It does not resume
                // the exact action that asked for the permission.
                startActivityForResult(CropImage.getPickImageChooserIntent(getActivity(),
                        getString(R.string.select_source), false), 200);
            } else {
                Toast.makeText(getActivity(), getString(R.string.permission_camera), Toast.LENGTH_LONG).show();
            }
        } else if (requestCode == 100) {
            if (grantResults.length > 1 && grantResults[0] == PackageManager.PERMISSION_GRANTED
                    && grantResults[1] == PackageManager.PERMISSION_GRANTED) {
                Logger.d("Permissions for recording audio has been granted.");
                showRecordAudio();
            }
        } else if (requestCode == CropImage.PICK_IMAGE_PERMISSIONS_REQUEST_CODE) {
            // Cropping resumes with the URI stored by onActivityResult. Without that URI, or
            // without the grant, only the storage permission message is shown.
            if (mCropImageUri != null && grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                Logger.d("Setting crop image uri: " + mCropImageUri);
                CropImage.activity(mCropImageUri)
                        .setGuidelines(CropImageView.Guidelines.ON)
                        .setInitialCropWindowPaddingRatio(0f)
                        .start(getActivity(), this);
            } else {
                Toast.makeText(getActivity(), getString(R.string.permission_storage), Toast.LENGTH_LONG).show();
            }
        }
        if (requestCode == 1000) {
            emojiWidget.initPageAdapter();
        }

    }

    @Override
    public void onEmojiconClicked(Emojicon emojicon) {

    }

    @Override
    public void onEmojiSelectedListener(Emoji emoji) {
            editMessage.append(EldeTraEmojisHelper.unicodeTranslationsI.get(emoji.code));
    }

    @Override
    public void onEmojiconBackspaceClicked(View v) {

    }

    @Override
    public void onKeyboardOpen(int keyBoardHeight) {

    }

    @Override
    public void onKeyboardClose() {

    }

    @Override
    public void onWidgetShown(boolean shown) {
        if (!shown) {
            llLayoutOptions.setVisibility(View.VISIBLE);
            emojiWidget.iconsGridLl.setVisibility(View.GONE);
            llLayoutMessage.setVisibility(View.VISIBLE);
            layoutRecordAudio.setVisibility(View.GONE);
            showKeyboard();
        }
    }

    @Override
    public void onDestroyView() {
        // Removes the layout listener while the view still exists, so layout passes on a destroyed
        // view no longer call showIconsBar.
        if (rootView != null && globalLayoutListener != null) {
            rootView.getViewTreeObserver().removeOnGlobalLayoutListener(globalLayoutListener);
        }
        super.onDestroyView();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Resets the shared media controller when the chat is destroyed, clearing its state for
        // the next screen that uses it.
        MediaController.getInstance().resetMediaController();
    }

    @Override
    public void onTranslationButtonListener() {
        mListView.setSelection(mAdapter.getCount() - 1);
    }

    @Subscribe
    public void onSelfiemojiDownloaded(OnSelfiemojiDownloaded onSelfiemojiDownloaded) {
        mAdapter.notifyDataSetChanged();
    }

    @Override
    public void beforeTextChanged(CharSequence charSequence, int start, int before, int count) {

    }

    @Override
    public void onTextChanged(CharSequence charSequence, int start, int before, int count) {

    }

    @Override
    public void afterTextChanged(Editable editable) {
        if(editable.length() == 0) {
            btnAddMessage.setBackground(ContextCompat.getDrawable(getContext(), R.drawable.ic_chat_bar_audio));
        } else {
            btnAddMessage.setBackground(ContextCompat.getDrawable(getContext(), R.drawable.ic_send_white_24dp));
        }
    }

    @Override
    public void onCameraSelector(int selection) {
        switch (selection) {
            case 0:
                getMainActivity().openSelfiemojiFragment(false);
                break;
            case 1:
                sendImageFromCamera();
                break;
        }
    }

    @Override
    public void onCameraSelected() {
        CameraSelectorDialogFragment dialogFragment = new CameraSelectorDialogFragment();
        dialogFragment.setOnCameraSelectorListener(this);
        dialogFragment.show(getChildFragmentManager(), "CameraSelectorDialogFragment");
    }
}
