/*
 * Shows the phone contacts, filters them as the user types, opens a profile, sends SMS invites and
 * gathers a multi-contact selection for a group chat. Data is never fetched directly: the fragment
 * sends broadcasts such as contacts_get, contacts_sync and chats_create, and results come back as
 * EventBus events that it receives only between onStart and onStop. The flags onSelectionMode and
 * isGroupAdditionMode switch between browsing and selecting. In selecting mode an item click
 * toggles selection, and OnSelectionMode events tell the rest of the app which mode is active.
 * Views are bound in onCreateView, so setData and the click branches depend on that having run.
 */
package com.eldetra.eldetra.ui.fragments;

import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.facebook.appevents.AppEventsLogger;
import com.eldetra.eldetra.MainActivity;
import com.eldetra.eldetra.R;
import com.eldetra.eldetra.adapter.ContactsAdapter;
import com.eldetra.eldetra.event.OnChatSelected;
import com.eldetra.eldetra.event.OnContactListFiltered;
import com.eldetra.eldetra.event.OnContactSearch;
import com.eldetra.eldetra.event.OnPhonebookContacts;
import com.eldetra.eldetra.event.OnSelectionMode;
import com.eldetra.eldetra.listeners.ChatListener;
import com.eldetra.eldetra.model.contact.Contact;
import com.eldetra.eldetra.ui.ProfileActivity;
import com.eldetra.eldetra.ui.fragments.base.BaseFragment;
import com.eldetra.eldetra.utils.Utils;
import com.eldetra.eldetra.widget.ContactsListView;
import com.eldetra.eldetra.widget.contacts.ContactsListViewListener;
import com.orhanobut.logger.Logger;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.parceler.Parcels;

public class ContactsFragment extends BaseFragment implements ContactsListViewListener,
        AdapterView.OnItemClickListener, TextWatcher, ChatListener, ContactsAdapter.OnInviteListener {
    /**
     * True while contacts are being picked. It decides what an item click does, which contacts a
     * cleared search reloads, and whether startProcessChat sends type 2 or type 1.
     */
    private boolean onSelectionMode = false;
    @Bind(R.id.lstContacts)
    ContactsListView mListView;
    @Bind(R.id.editContact)
    EditText mEditContact;
    @Bind(R.id.btnNewGroup)
    RelativeLayout btnNewGroup;
    @Bind(R.id.btnStartChat)
    Button btnStartChat;
    @Bind(R.id.btnCancelChat)
    Button btnCancelChat;
    @Bind(R.id.layoutButtons)
    LinearLayout layoutButtons;
    @Bind(R.id.layoutEditChatName)
    RelativeLayout layoutEditChatName;
    @Bind(R.id.llSearchContacts)
    RelativeLayout llSearchContacts;
    @Bind(R.id.editChatName)
    EditText editChatName;
    @Bind(R.id.txtChatName)
    TextView txtChatName;
    private Button btnAcceptChatName;
    private List<Contact> mResults;
    private ContactsAdapter mAdapter;
    private int mCurrentPage = 0;
    private ProgressDialog progressDialog;
    /**
     * Stays empty until the dialog accepts a non-blank name, and is then sent as the chat title.
     */
    private String mGroupChatName = "";
    /**
     * Set in onCreate, which runs before onCreateView, so the adapter below already sees its final
     * value.
     */
    private boolean isGroupAdditionMode = false;
    private boolean fromMainActivity;
    private Dialog mDialog;
    private EditText mEditChatName;
    @Bind(R.id.btnSync)
    Button mSync;

    public ContactsFragment() {
    }

    /**
     * Always attaches an empty Bundle, so onCreate still finds non-null arguments.
     */
    public static ContactsFragment newInstance() {
        ContactsFragment fragment = new ContactsFragment();
        Bundle args = new Bundle();
        fragment.setArguments(args);
        return fragment;
    }

    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        View rootView = inflater.inflate(R.layout.fragment_contacts, container, false);
        // Must come before any use of the bound fields below.
        ButterKnife.bind(this, rootView);


        // Starts with an empty list; rows arrive later through publishResults and the filter
        // event.
        mAdapter = new ContactsAdapter(getContext(), new ArrayList<>(), R.layout.contacts_item, this,
                !isGroupAdditionMode, this);
        mListView.setAdapter(mAdapter);
        mListView.setOnItemClickListener(this);

        mEditContact.addTextChangedListener(this);

        if (getMainToolbar() != null) {

            // The home icon that opens the navigation drawer is installed only when the fragment
            // was not started with arguments.
            if (!fromMainActivity) {

                setNavIcon(R.drawable.ic_nav_home);
                getMainToolbar().setNavigationOnClickListener(view -> {
                    if (getMainActivity() != null)
                        getMainActivity().showNavigationDrawer();
                });

                if (getMainActivity() != null)
                    getMainActivity().configureToolbar(3);
            }

            // Returns true for every menu item, so the toolbar treats all of them as handled. The
            // progress dialog shown for update is dismissed in onPhonebookContacts.
            getMainToolbar().setOnMenuItemClickListener(item -> {
                switch (item.getItemId()) {
                    case R.id.action_invite:
                        Utils.showShareAction(getActivity());
                        break;
                    case R.id.action_update:
                        progressDialog = new ProgressDialog(getActivity());
                        progressDialog = ProgressDialog.show(getActivity(), "", getActivity().getString(R.string.loading),
                                true);
                        getActivity().sendBroadcast(new Intent().setAction("com.eldetra.eldetra.contacts_sync"));
                        break;
                }
                return true;
            });
        }

        return rootView;
    }

    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            fromMainActivity = true;
            // With newInstance's empty bundle, the default "null" is compared with "invite" and
            // the mode stays off. Only an "invite" argument whose value is "invite" turns it on.
            isGroupAdditionMode = getArguments().getString("invite", "null").equals("invite");
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // In group addition mode setData posts OnSelectionMode(true), so false is posted only otherwise.
        setData();
        if (!isGroupAdditionMode)
            EventBus.getDefault().post(new OnSelectionMode(false));
        Utils.track("Contactos");
    }

    @Override
    public void onStop() {
        // Unregistering here matches the register call in onStart, so events are received only
        // while the fragment is started.
        EventBus.getDefault().unregister(this);
        EventBus.getDefault().post(new OnSelectionMode(false));
        super.onStop();
    }

    @Override
    public void onStart() {
        super.onStart();
        EventBus.getDefault().register(this);
        EventBus.getDefault().post(new OnSelectionMode(false));
    }

    @Subscribe
    public void onPhonebookContacts(OnPhonebookContacts contacts) {
        Logger.d("Phonebook contacts sync!");
        // Failed syncs leave the current list as it is, but the dialog is still dismissed below so
        // it does not stay open.
        if (contacts.success) {
            publishResults(contacts.contacts);
            Utils.track("Filtro Contactos");

        }
        if (progressDialog != null && progressDialog.isShowing())
            progressDialog.dismiss();
    }

    /**
     * Normal mode loads all contacts. Group-addition mode clears earlier picks, hides the buttons,
     * the new-group entry and the search bar, and loads only contacts eligible for chats.
     */
    public void setData() {


        if (!isGroupAdditionMode) {

            getContacts();

        } else {
            mAdapter.clearSelectedContacts();
            onSelectionMode = true;
            getOnlyEldetraContacts();
            layoutButtons.setVisibility(View.GONE);
            btnNewGroup.setVisibility(View.GONE);
            llSearchContacts.setVisibility(View.GONE);
            EventBus.getDefault().post(new OnSelectionMode(true));
        }

    }

    public void publishResults(List<Contact> results) {

        // A null or empty result keeps the previous rows on screen rather than blanking the list.
        if (results == null || results.size() == 0)
            return;

        mListView.addNewData(results);
        mAdapter.setOriginalData(results);
        mAdapter.notifyDataSetChanged();
    }


    /**
     * One handler serves all four buttons and branches on the clicked view's id.
     */
    @OnClick({R.id.btnSync, R.id.btnNewGroup, R.id.btnStartChat,
            R.id.btnCancelChat})
    public void onClick(View v) {
        // Sync returns the screen to normal browsing: it reloads all contacts, shows the new-group
        // entry, hides the action buttons and announces that selection mode has ended.
        if (v.getId() == R.id.btnSync) {
            mAdapter.setmDisableDirectChats(true);
            getContacts();
            btnNewGroup.setVisibility(View.VISIBLE);
            layoutButtons.setVisibility(View.GONE);
            onSelectionMode = false;
            EventBus.getDefault().post(new OnSelectionMode(false));
        } else if (v.getId() == R.id.btnNewGroup) {

            // Switches to selection mode before the dialog opens, so picks made later start from
            // an empty selection.
            mAdapter.clearSelectedContacts();
            mAdapter.setmDisableDirectChats(false);
            onSelectionMode = true;
            getOnlyEldetraContacts();
            layoutButtons.setVisibility(View.VISIBLE);
            btnNewGroup.setVisibility(View.VISIBLE);

            // A fresh dialog is built on every tap, and the previous name is refilled only when it
            // contains more than whitespace.
            mDialog = new Dialog(getContext());
            mDialog.setContentView(R.layout.group_name_content);
            mEditChatName = (EditText) mDialog.findViewById(R.id.editChatName);
            if (mGroupChatName.trim().length() != 0)
                mEditChatName.setText(mGroupChatName);
            btnAcceptChatName = (Button) mDialog.findViewById(R.id.btnAccept);

            mDialog.setOnShowListener(dialogInterface -> {
            });

            // Cancelling the name dialog performs the same reset as the cancel button, so the
            // selection is abandoned as well as the name.
            mDialog.setOnCancelListener(dialogInterface -> {

                mEditChatName.setText(mGroupChatName);
                txtChatName.setText(getString(R.string.group));
                mDialog.dismiss();
                getContacts();
                layoutEditChatName.setVisibility(View.INVISIBLE);
                btnNewGroup.setVisibility(View.VISIBLE);
                layoutButtons.setVisibility(View.GONE);
                onSelectionMode = false;
                EventBus.getDefault().post(new OnSelectionMode(false));

            });

            btnAcceptChatName.setOnClickListener(view -> {
                // A name of only spaces, for example "   ", trims to length 0. It is ignored and
                // the dialog stays open.
                if (mEditChatName.getText().toString().trim().length() != 0) {
                    mGroupChatName = mEditChatName.getText().toString();
                    txtChatName.setText(mGroupChatName);
                    //  Hide keyboard
                    if (mDialog.getCurrentFocus() != null)
                        Utils.hideKeyboard(mDialog.getCurrentFocus(), getContext());
                    mDialog.dismiss();
                }
            });
            mDialog.show();
            EventBus.getDefault().post(new OnSelectionMode(true));

        } else if (v.getId() == R.id.btnStartChat) {

            // The chat name label is reset right away, although the chat itself is created
            // elsewhere after the broadcast.
            mAdapter.setmDisableDirectChats(true);
            startProcessChat();
            txtChatName.setText(getString(R.string.group));

        } else if (v.getId() == R.id.btnCancelChat) {

            mAdapter.setmDisableDirectChats(true);
            getContacts();
            txtChatName.setText(getString(R.string.group));
            layoutEditChatName.setVisibility(View.INVISIBLE);
            btnNewGroup.setVisibility(View.VISIBLE);
            layoutButtons.setVisibility(View.GONE);
            onSelectionMode = false;
            EventBus.getDefault().post(new OnSelectionMode(false));
        }
    }

    private void startProcessChat() {

        String loadingMsg = "Loading...";
        progressDialog = new ProgressDialog(getContext());
        progressDialog = ProgressDialog.show(getContext(), "", loadingMsg, true);
        // Whatever the adapter has marked as selected is sent as the chat's member ids.
        int[] ids = mAdapter.getSelectedIds();

        layoutButtons.setVisibility(View.VISIBLE);
        layoutEditChatName.setVisibility(View.VISIBLE);
        // The type is 2 while in selection mode and 1 otherwise; the title is empty unless a group
        // name was accepted.
        getActivity().sendBroadcast(new Intent()
                .setAction("com.eldetra.eldetra.chats_create")
                .putExtra("ids", ids)
                .putExtra("title", mGroupChatName)
                .putExtra("type", onSelectionMode ? 2 : 1)
        );

        // Three selected ids are tracked as a group start; a single id, or none, is tracked as a
        // one-to-one chat.
        if (ids.length > 1)
            Utils.track("Iniciar Grupo Contactos");
        else
            Utils.track("Iniciar Chat-Chat");

    }

    /**
     * Sends a broadcast and returns at once; nothing comes back through this call.
     */
    private void getContacts() {
        Intent intent = new Intent();
        intent.setAction("com.eldetra.eldetra.contacts_get");
        getActivity().sendBroadcast(intent);
    }

    private void getOnlyEldetraContacts() {
        Intent intent = new Intent();
        intent.setAction("com.eldetra.eldetra.contacts_get_eldetra");
        getActivity().sendBroadcast(intent);
    }

    @Override
    public void loadData() {

    }

    public void onItemClick(AdapterView<?> parent, final View view, int position, long id) {

        // Only contacts with isMonde set respond; other rows do nothing on a tap.
        if (mAdapter.getItem(position).isMonde) {

            if (!onSelectionMode) {
                Intent profileIntent = new Intent(getActivity(), ProfileActivity.class);
                profileIntent.putExtra("contact", Parcels.wrap(mAdapter.getItem(position)));
                startActivity(profileIntent);
            } else
                mAdapter.selectContact(position);
        }

    }

    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

    }

    public void onTextChanged(CharSequence s, int start, int before, int count) {

        // A null text is ignored, which also covers an OnContactSearch event whose filter is null.
        if (s != null) {
            // Clearing the search text reloads the data instead of filtering with an empty string;
            // in selection mode only Eldetra contacts are reloaded.
            if (s.length() > 0)
                mAdapter.getFilter().filter(s);
            else if (onSelectionMode)
                getOnlyEldetraContacts();
            else
                setData();
        }
    }

    public void afterTextChanged(Editable editable) {

    }

    @Subscribe
    public void onContactsListFiltered(OnContactListFiltered contacts) {
        // A null list is ignored. The click listener is attached again after the new rows are
        // shown.
        if (contacts.contactList != null) {
            mListView.addNewData(contacts.contactList);
            mListView.setOnItemClickListener(this);
        }
    }

    @Subscribe
    public void onContactSearch(OnContactSearch search) {
        // Sends external search text through the same path as typing, so clearing it also reloads
        // the data.
        onTextChanged(search.filter, 0, 0, 0);
    }

    @Subscribe
    public void onChatSelected(OnChatSelected chat) {

        // A non-null progress dialog means a chat start was in progress. The cancel button's click
        // runs onClick's cancel branch, which ends selection and reloads contacts before the chat
        // opens.
        if (progressDialog != null) {
            progressDialog.dismiss();
            btnCancelChat.performClick();
        }
        ((MainActivity) getActivity()).openChatFragment(Parcels.wrap(chat.chat));
    }

    /**
     * Starts a one-to-one chat by broadcasting only the contact's user_id.
     */
    @Override
    public void onCreateChat(Contact contact) {
        int[] mSelectedContacts;
        mSelectedContacts = new int[1];
        mSelectedContacts[0] = contact.user_id;
        getActivity().sendBroadcast(new Intent().setAction("com.eldetra.eldetra.chats_create_single").
                putExtra("id", contact.user_id));
    }

    /**
     * Reads the adapter's current selection; nothing is cached in the fragment.
     */
    public int[] getSelectedIds() {
        return mAdapter.getSelectedIds();
    }

    @Override
    public void OnInvite(String phone) {

        // The invite text comes from a string resource in which the "@urlAndroid" placeholder is
        // replaced with a download link.
        String notification = getActivity().getString(R.string.nuevo_cto_inv_txt_plain);
        notification = notification.replace("@urlAndroid", "http://www.app-download.example/descargar");

        Intent sendIntent = new Intent(Intent.ACTION_SENDTO);
        // The number is URI-encoded so that characters such as "+" or spaces survive inside the
        // smsto address.
        sendIntent.setData(Uri.parse("smsto:" + Uri.encode(phone)));
        sendIntent.putExtra("sms_body", notification);
        startActivity(sendIntent);

        // Each invite sent also logs an "invitar" app event.
        AppEventsLogger logger = AppEventsLogger.newLogger(getActivity());
        logger.logEvent("invitar");
    }

}
