/*
 * Shows a chat's profile: photo, title, participant count, creation date and participant list. The
 * chat comes as a parcel in the launching intent and is held in mChat. Renaming, changing the
 * photo, adding members, leaving and removing people are all sent out as broadcasts. Updated chats
 * come back as EventBus events while the activity is between onStart and onStop; each event
 * replaces mChat and reruns setData. A progress dialog shown before a change is sent is what lets
 * a later synchronization event fetch the refreshed chat. The photo change runs in order: camera
 * permission, then image picker, then storage permission if needed, then cropper, then broadcast.
 */
package com.eldetra.eldetra.ui;

import android.Manifest;
import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Bundle;
import android.support.v7.app.AlertDialog;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.amulyakhare.textdrawable.TextDrawable;
import com.google.gson.Gson;
import com.eldetra.eldetra.MainActivity;
import com.eldetra.eldetra.R;
import com.eldetra.eldetra.adapter.ContactsRecyclerAdapter;
import com.eldetra.eldetra.event.OnChat;
import com.eldetra.eldetra.event.OnChatSelected;
import com.eldetra.eldetra.event.OnChatsSynchronized;
import com.eldetra.eldetra.listeners.ContactListener;
import com.eldetra.eldetra.model.chat.Chat;
import com.eldetra.eldetra.model.contact.ChatContact;
import com.eldetra.eldetra.model.contact.Contact;
import com.eldetra.eldetra.service.PhonebookService;
import com.eldetra.eldetra.service.SessionService;
import com.eldetra.eldetra.utils.Utils;
import com.eldetra.eldetra.widget.imageview.MImageView;
import com.orhanobut.logger.Logger;
import com.theartofdev.edmodo.cropper.CropImage;
import com.theartofdev.edmodo.cropper.CropImageView;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.parceler.Parcels;

/**
 * Implements ContactListener so that the participant adapter can call back into kickUser.
 */
public class GroupProfileActivity extends AppCompatActivity implements ContactListener {

    @Bind(R.id.imgProfile)          MImageView imgProfile;
    @Bind(R.id.txtGroupName)        TextView   txtGroupName;
    @Bind(R.id.txtCreationDate)     TextView   txtCreationDate;
    @Bind(R.id.txtParticipants)     TextView   txtParticipants;
    @Bind(R.id.txtOnline)           TextView   txtOnline;
    @Bind(R.id.lstParticipants)     RecyclerView lstParticipants;
    @Bind(R.id.btnQuitGroup)        Button btnQuitGroup;
    @Bind(R.id.btnChangeImage)      Button btnChangeImage;
    @Bind(R.id.txtEditGroupName)    TextView txtEditGroupName;
    @Bind(R.id.btnAddGroup)         Button   btnAddGroup;

    @Bind(R.id.toolbar_chat_title)  TextView chatTitle;
    @Bind(R.id.imgOwner)            MImageView imgOwner;
    @Bind(R.id.btnBack)             ImageView btnBack;

    /**
     * Assigned when a rename, photo change or member add is broadcast. While it is non-null,
     * onChatsSynchronized dismisses it and asks for the chat again. It is not reset to null after
     * being dismissed.
     */
    private ProgressDialog progressDialog;
    /**
     * The chat being shown. It starts from the intent extra and is replaced by OnChat and
     * OnChatSelected events.
     */
    private Chat mChat;

    private Dialog mDialog;
    /**
     * Holds the picked image while the storage permission request 201 is pending;
     * onRequestPermissionsResult reads it back.
     */
    private Uri mCropImageUri;
    private EditText mEditChatName;
    /**
     * Local file path of the last cropped image, sent as the "photo" extra.
     */
    private String photo_image = "";
    private Button btnAcceptChatName;
    @Bind(R.id.toolbar) Toolbar toolbar;

    /**
     * Request code that ties the InviteGroupActivity result to the member-add branch of
     * onActivityResult.
     */
    public final static int MEMBERS_SELECTED = 100;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_group);
        ButterKnife.bind(this);

        setSupportActionBar(toolbar);

        // The launching intent must carry a "chat" parcel; getExtras() is used without a null
        // check.
        mChat = Parcels.unwrap(getIntent().getExtras().getParcelable("chat"));
        setData();

        // Only when the chat's user_id equals the session user's id is the add-members button
        // shown.
        if(mChat.user_id == SessionService.userInfo.user_info.user_id) {
            btnAddGroup.setVisibility(View.VISIBLE);
        }
        else {
            btnAddGroup.setVisibility(View.GONE);

        }
    }

    @Override
    public void onStop() {
        // Unregistering here pairs with registering in onStart, so chat events are only handled
        // while the activity is started.
        EventBus.getDefault().unregister(this);
        super.onStop();
    }


    @Override
    public void onStart() {
        super.onStart();
        EventBus.getDefault().register(this);
    }

    /**
     * Fills every view from mChat. It runs in onCreate and again each time an event replaces the
     * chat.
     */
    private void setData() {
        // For a one-to-one chat (is_group_chat 0), the title prefers the phonebook name of the
        // first contact and falls back to that contact's phone.
        Contact titleContact = (mChat.is_group_chat == 0) ? PhonebookService.getContact(mChat.contacts.get(0).user_id) : null;
        getSupportActionBar().setTitle((mChat.is_group_chat == 0) ? ((titleContact != null) ? titleContact.name : mChat.contacts.get(0).phone) : mChat.title);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);

        if(mChat.photo != null && !mChat.photo.isEmpty()) {
            // Derives the profile-sized image name from the chat photo, for example "abc.jpg"
            // becomes "abc-profile.jpg".
            String photo = mChat.photo.replace(".jpg", "");
            photo = photo + "-profile.jpg";
            imgProfile.setImage(photo, R.drawable.defaul_cto_img);
        }

        txtGroupName.setText((mChat.title != null) ? mChat.title : "Unknown");
        // Parentheses are stripped from the format string, and one is added to the count for the
        // session user, who is not in mChat.contacts. For example, 3 contacts show as 4
        // participants.
        txtParticipants.setText(String.format(getString(R.string.info_grupo_participantes).replace("(","").replace(")",""), mChat.contacts.size() + 1));
        txtCreationDate.setText(String.format(getString(R.string.created), Utils.getSimplifiedDateForCreationDate(mChat.created)));

        setParticipants();


        // Clears the title and the up arrow set above; the visible name comes from chatTitle
        // instead.
        getSupportActionBar().setTitle("");
        getSupportActionBar().setDisplayHomeAsUpEnabled(false);

        txtOnline.setVisibility(View.GONE);
        // A round letter drawable built from the title is the fallback for imgOwner, which is then
        // hidden.
        final TextDrawable drawable = TextDrawable.builder().buildRound(mChat.title, Utils.getContactColorCircle(mChat.title));
        imgOwner.setImage(mChat.photo, drawable);
        imgOwner.setVisibility(View.GONE);
        chatTitle.setText(mChat.title);

    }

    /**
     * Builds the adapter's list: one entry per chat contact, then the session user last.
     */
    private void setParticipants() {
        List<Contact> contactList = new ArrayList<>();
        for(ChatContact contact : mChat.contacts) {
            Contact phonebookContact = PhonebookService.getContact(contact.user_id);
            // A participant not in the phonebook gets a Contact that uses its phone number as both
            // name and phone.
            if(phonebookContact == null) {
                phonebookContact = new Contact(contact.phone, contact.phone, contact.user_id, contact.language_id);
            }
            contactList.add(phonebookContact);
        }

        // The session user's contact thumbnail is used for both thumb and photo.
        Contact userContact = new Contact(SessionService.userInfo.user_info.full_name, SessionService.userInfo.user_info.phone, SessionService.userInfo.user_info.user_id, SessionService.userInfo.user_info.preferred_language_id);
        userContact.thumb = SessionService.userInfo.user_info.thumbnails.contact;
        userContact.photo = SessionService.userInfo.user_info.thumbnails.contact;
        contactList.add(userContact);

        lstParticipants.setHasFixedSize(true);
        // The adapter receives the chat's user_id and this activity as its ContactListener, so it
        // can request removals through kickUser.
        lstParticipants.setAdapter(new ContactsRecyclerAdapter(contactList, this, mChat.user_id, this));
        lstParticipants.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));
    }

    /**
     * Returns the current chat to the caller under result code 8000, then closes through
     * onBackPressed.
     */
    @OnClick(R.id.btnBack) public void onBack() {
        final Intent intent = getIntent()
                .putExtra("chat", Parcels.wrap(mChat));
        setResult(8000, intent);
        onBackPressed();
    }

    /**
     * Removing someone else broadcasts chats_kick with the chat and that participant. Removing the
     * session user goes through kickAppUser, which also leaves the screen.
     */
    @Override public void kickUser(Contact contact) {
        if(contact.user_id != SessionService.userInfo.user_info.user_id) {
            sendBroadcast(new Intent().setAction("com.eldetra.eldetra.chats_kick")
                    .putExtra("chat", Parcels.wrap(Chat.class, mChat))
                    .putExtra("participant_id", contact.user_id)
                    .putExtra("user_id", SessionService.userInfo.user_id)
                    .putExtra("chat_session_id", mChat.id));
        }
        else {
            kickAppUser();
        }
    }

    /**
     * Only a non-null chat replaces the current one, so an empty event leaves the screen as it is.
     */
    @Subscribe public void onChat(OnChat event) {
        if(event.chat != null) {
            mChat = event.chat;
            setData();
        }
    }

    /**
     * Single handler for the four bound buttons; the first id that matches picks the action.
     */
    @OnClick({ R.id.btnQuitGroup, R.id.btnChangeImage, R.id.txtEditGroupName, R.id.btnAddGroup})
    public void onClick(View v) {
        if(v.getId() == R.id.btnQuitGroup) {

            AlertDialog.Builder alertDialog = new AlertDialog.Builder(
                    GroupProfileActivity.this);

            alertDialog.setMessage(getString(R.string.leave_group))
                    .setPositiveButton(getString(R.string.conversacion_idioma_aceptar), (dialog, which) -> {
                        dialog.dismiss();
                        kickAppUser();
                    })
                    .setNegativeButton(getString(R.string.opciones_logout_cancelar), (dialog, which) -> dialog.dismiss()).show();

        }
        else if(v.getId() == R.id.btnChangeImage) {
            Logger.d("Change group image!");

            changeImage();
        }
        else if(v.getId() == R.id.txtEditGroupName) {
            Logger.d("Change group name!");
            changeTitle();

        }
        else if(v.getId() == R.id.btnAddGroup) {
            Logger.d("Selecting new members");
            addMembers();

        }

    }

    /**
     * Sends chats_kick with the session user as both user_id and participant_id. It then returns
     * to MainActivity with FLAG_ACTIVITY_CLEAR_TOP and finishes this activity.
     */
    private void kickAppUser() {
        sendBroadcast(new Intent().setAction("com.eldetra.eldetra.chats_kick")
                .putExtra("user_id", SessionService.userInfo.user_id)
                .putExtra("participant_id", SessionService.userInfo.user_id)
                .putExtra("chat_session_id", mChat.id));

        Intent i = new Intent(this, MainActivity.class);
        i.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        startActivity(i);
        finish();
    }


    private void addMembers() {
        Intent i = new Intent(this, InviteGroupActivity.class);
        // The result comes back in onActivityResult under MEMBERS_SELECTED.
        startActivityForResult(i, MEMBERS_SELECTED);
    }

    /**
     * Opens a rename dialog. Input that is empty or only whitespace is ignored, and the dialog
     * stays open. Otherwise the untrimmed text is broadcast as the new title.
     */
    private void changeTitle() {
        mDialog = new Dialog(this);
        mDialog.setContentView(R.layout.group_name_content);
        mEditChatName = (EditText) mDialog.findViewById(R.id.editChatName);
        btnAcceptChatName = (Button) mDialog.findViewById(R.id.btnAccept);
        Activity activity = this;
        btnAcceptChatName.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (mEditChatName.getText().toString().trim().length() == 0) return;
                mDialog.dismiss();

                final String loadingMsg = "Loading...";
                progressDialog = new ProgressDialog(activity);
                // The static show call returns a new dialog, which replaces the instance created
                // on the line above.
                progressDialog = progressDialog.show(activity, "", loadingMsg, true);

                sendBroadcast(new Intent()
                        .setAction("com.eldetra.eldetra.chats_configure_session_title")
                        .putExtra("chat", Parcels.wrap(mChat))
                        .putExtra("title", mEditChatName.getText().toString()));
            }
        });
        mDialog.show();
    }

    /**
     * Acts only if a change was sent from this screen (progressDialog set). It then requests the
     * updated chat with chats_get_single.
     */
    @Subscribe public void onChatsSynchronized(OnChatsSynchronized chats) {
        if(progressDialog != null) {
            progressDialog.dismiss();
            sendBroadcast(new Intent().setAction("com.eldetra.eldetra.chats_get_single")
                    .putExtra("chat", Parcels.wrap(mChat)));
        }
    }

    /**
     * Besides refreshing the views, stores a new intent carrying the chat, so onBack's getIntent
     * returns the updated chat.
     */
    @Subscribe public void onChat(OnChatSelected chat) {
        if(progressDialog != null) {
            progressDialog.dismiss();
        }
        if(chat.chat != null) {
            mChat = chat.chat;
            setData();

            Intent intent = new Intent();
            intent.putExtra("chat", Parcels.wrap(Chat.class, mChat));
            setIntent(intent);
        }
    }

    /**
     * Request code 2011 is matched in onRequestPermissionsResult, which opens the picker once the
     * permission is granted.
     */
    @SuppressLint("NewApi")
    private void changeImage() {
        // Check for permissions
        if (CropImage.isExplicitCameraPermissionRequired(this)) {
            // request permissions and handle the result in onRequestPermissionsResult()
            requestPermissions(new String[]{Manifest.permission.CAMERA}, 2011);
        }
        else {
            CropImage.startPickImageActivity(this);
        }
    }

    /**
     * Handles three results: the image picker, the cropper and member selection.
     */
    @SuppressLint("NewApi")
    @Override protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // handle result of pick image chooser
        if (requestCode == CropImage.PICK_IMAGE_CHOOSER_REQUEST_CODE && resultCode == RESULT_OK) {
            Uri imageUri = CropImage.getPickImageResultUri(this, data);

            // For API >= 23 we need to check specifically that we have permissions to read external storage.
            if (CropImage.isReadExternalStoragePermissionsRequired(this, imageUri)) {
                // request permissions and handle the result in onRequestPermissionsResult()
                mCropImageUri = imageUri;
                requestPermissions(new String[]{Manifest.permission.READ_EXTERNAL_STORAGE}, 201);
            }
            else {
                // no permissions required or already granted, can start crop image activity
                Logger.d("Setting image uri: " + imageUri);
                CropImage.activity(imageUri).setGuidelines(CropImageView.Guidelines.ON).start(this);
            }
        }
        else if (requestCode == CropImage.CROP_IMAGE_ACTIVITY_REQUEST_CODE) {
            // The crop result is read before resultCode is checked, because both the success and
            // the error branch use it.
            CropImage.ActivityResult result = CropImage.getActivityResult(data);

            if (resultCode == RESULT_OK) {
                Uri resultUri = result.getUri();

                // The preview updates locally at once, and the file path is broadcast for upload.
                photo_image = resultUri.getPath();
                imgProfile.setImageURI(resultUri);

                Logger.d("sending...");

                final String loadingMsg = "Loading...";
                progressDialog = new ProgressDialog(this);
                progressDialog = progressDialog.show(this, "", loadingMsg, true);

                sendBroadcast(new Intent()
                        .setAction("com.eldetra.eldetra.chats_configure_session_photo")
                        .putExtra("chat", Parcels.wrap(mChat))
                        .putExtra("photo", photo_image));
            }
            else if (resultCode == CropImage.CROP_IMAGE_ACTIVITY_RESULT_ERROR_CODE) {
                Exception error = result.getError();
                Logger.d("Cropping failed: " + error);
                Toast.makeText(this, "Cropping failed: " + ((error != null) ? error.getMessage() : ""), Toast.LENGTH_LONG).show();
            }
        }
        else if(requestCode == MEMBERS_SELECTED && data != null) {
            Logger.d("Members selected to be added to the group chat: " + new Gson().toJson(data.getExtras().getIntArray("ids")));

            final String loadingMsg = "Loading...";
            progressDialog = new ProgressDialog(this);
            progressDialog = progressDialog.show(this, "", loadingMsg, true);

            sendBroadcast(new Intent()
                    .setAction("com.eldetra.eldetra.chats_add")
                    .putExtra("ids", data.getExtras().getIntArray("ids"))
                    .putExtra("chat_session_id", mChat.id));
        }
    }

    /**
     * Code 2011 continues to the image picker, and code 201 continues to cropping the saved
     * mCropImageUri. Any other outcome shows a cancel toast.
     */
    @Override public void onRequestPermissionsResult(int requestCode, String permissions[], int[] grantResults) {
        if (requestCode == 2011) {
            if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                CropImage.startPickImageActivity(this);
            }
            else {
                Toast.makeText(this, "Cancelling, required permissions are not granted", Toast.LENGTH_LONG).show();
            }
        }

        if (requestCode == 201) {
            // Cropping needs both the granted permission and a URI saved earlier in
            // onActivityResult.
            if (mCropImageUri != null && grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                Logger.d("Setting crop image uri: " + mCropImageUri);
                CropImage.activity(mCropImageUri).setGuidelines(CropImageView.Guidelines.ON).start(this);
            } else {
                Toast.makeText(this, "Cancelling, required permissions are not granted", Toast.LENGTH_LONG).show();
            }
        }
    }
}
