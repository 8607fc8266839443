/*
 * Shows the user's chat list and drives its loading through broadcasts sent out and EventBus
 * events coming in. On creation it checks that country and language data are loaded. If they are
 * not, it blocks with a progress dialog and requests an integrity check, retrying a few times
 * before closing the activity. Once the data is present it either requests a chat sync or asks
 * directly for the chats, and the replies arrive as events handled between onStart and onStop.
 * Text in the search box filters the adapter, and a long press switches taps from opening a chat
 * to selecting chats for bulk removal.
 */
package com.eldetra.eldetra.ui.fragments;

import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.Toast;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.eldetra.eldetra.AppDelegate;
import com.eldetra.eldetra.MainActivity;
import com.eldetra.eldetra.R;
import com.eldetra.eldetra.adapter.ChatsAdapter;
import com.eldetra.eldetra.event.OnChatList;
import com.eldetra.eldetra.event.OnChatListFiltered;
import com.eldetra.eldetra.event.OnChatSearch;
import com.eldetra.eldetra.event.OnChatSelected;
import com.eldetra.eldetra.event.OnChatUpdated;
import com.eldetra.eldetra.event.OnChats;
import com.eldetra.eldetra.event.OnChatsSynchronized;
import com.eldetra.eldetra.event.OnDataIntegrityChecked;
import com.eldetra.eldetra.event.OnSelfiemojiDownloaded;
import com.eldetra.eldetra.model.chat.Chat;
import com.eldetra.eldetra.model.chat.ChatList;
import com.eldetra.eldetra.model.chat.NotificationChatUpdated;
import com.eldetra.eldetra.service.SessionService;
import com.eldetra.eldetra.singletons.PreferenceSingleton;
import com.eldetra.eldetra.ui.fragments.base.BaseFragment;
import com.eldetra.eldetra.utils.Utils;
import com.eldetra.eldetra.widget.ChatsListView;
import com.eldetra.eldetra.widget.chats.ChatsListViewListener;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.parceler.Parcels;

public class ChatsFragment extends BaseFragment implements ChatsListViewListener, AdapterView.OnItemClickListener, AdapterView.OnItemLongClickListener, TextWatcher {

    @Bind(R.id.lstChats)
    ChatsListView mListView;

    @Bind(R.id.btnSync)
    Button mSync;

    @Bind(R.id.editChat)
    EditText mEditChat;

    @Bind(R.id.llNoChats)
    LinearLayout llNoChats;

    private int mCurrentPage = 0;

    /**
     * True while taps select chats instead of opening them. It is set by a long press and cleared
     * when the last selected chat is unselected, when a fresh chat list arrives, or by
     * unselectChats.
     */
    private boolean isChatSelection = false;

    private ChatsAdapter mAdapter;
    private List<Chat> mResults;
    private List<Chat> mResultsFiltered;
    private ProgressDialog progressDialog;
    /**
     * Set while waiting for country and language data, so onResume defers showing chats until
     * onDataIntegrityChecked clears it.
     */
    private boolean isDownloadingLangandCountries = false;
    /**
     * Number of repeated integrity checks already requested; starts at zero.
     */
    private int checkingIntegrationCounter;

    public static ChatsFragment newInstance() {
        ChatsFragment fragment = new ChatsFragment();
        Bundle args = new Bundle();
        fragment.setArguments(args);
        return fragment;
    }

    public ChatsFragment() {
        // Required empty public constructor
    }


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View rootView = inflater.inflate(R.layout.fragment_chats, container, false);

        ButterKnife.bind(this, rootView);

        // The adapter is kept across view recreation, so a rebuilt view shows the existing data
        // rather than an empty list.
        if (mAdapter == null) {
            mAdapter = new ChatsAdapter(getContext(), new ArrayList<>(), R.layout.chats_item);
        }
        mListView.setAdapter(mAdapter);
        mListView.setOnItemClickListener(this);
        mListView.setOnItemLongClickListener(this);
        mListView.setDivider(null);
        mListView.setDividerHeight(0);
        mEditChat.addTextChangedListener(this);

        if (getMainActivity() != null) {
            getMainActivity().configureToolbar(1);
        }

        if (getMainToolbar() != null) {
            setNavIcon(R.drawable.ic_nav_home);

            getMainToolbar().setNavigationOnClickListener(v -> {
                if (getMainActivity() != null) {
                    getMainActivity().showNavigationDrawer();
                }
            });
            // Any menu item click triggers removal of the selected chats.
            getMainToolbar().setOnMenuItemClickListener(item -> {
                getMainActivity().removeChatsSelected();
                return true;
            });
        }

        return rootView;
    }

    public void setRemoveMenuItemVisibility(boolean visibility) {
        if (getMainToolbar() != null) {
            getMainToolbar().getMenu().findItem(R.id.action_remove).setVisible(visibility);
        }
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        if (getArguments() != null) {

        }

        // Either list being null or empty counts as missing. The dialog is not cancelable, so the
        // user waits until onDataIntegrityChecked dismisses it.
        if ((SessionService.countries == null || SessionService.countries.size() == 0)
                || (SessionService.languages == null || SessionService.languages.size() == 0)) {
            progressDialog = new ProgressDialog(getActivity());
            progressDialog.setCancelable(false);
            progressDialog.show();
            isDownloadingLangandCountries = true;
            // The reply to this broadcast is expected as an OnDataIntegrityChecked event.
            getActivity().sendBroadcast(new Intent().setAction("com.eldetra.eldetra.session.check_integrity"));
        }
    }

    @Override
    public void onResume() {
        super.onResume();

        // While the integrity check is pending, showing chats is left to onDataIntegrityChecked,
        // which calls continueShowingChats once the data is confirmed.
        if (!isDownloadingLangandCountries) {
            continueShowingChats();
        }

        if (getMainToolbar() != null) {
            try {
                // findItem returns null when the menu lacks the item, and the catch keeps that
                // from stopping onResume.
                getMainToolbar().getMenu().findItem(R.id.action_remove).setVisible(false);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    private void continueShowingChats() {
        // With no sync pending, the chats are requested at once. Otherwise a sync is requested,
        // and the chats come after onChatsSynchronized clears the flag and calls setData.
        if (!PreferenceSingleton.INSTANCE.isSyncChatNeeded()) {
            setData();
        } else {
            progressDialog = new ProgressDialog(getActivity());
            progressDialog = ProgressDialog.show(getActivity(), "", getString(R.string.loading), true);
            getActivity().sendBroadcast(new Intent().setAction("com.eldetra.eldetra.chats_sync"));
        }
        Utils.track("Chats");
        hideKeyboard();
    }

    @Override
    public void onStop() {
        // Events posted while the fragment is stopped are not handled, so onStart must register
        // again.
        EventBus.getDefault().unregister(this);
        super.onStop();
    }

    @Override
    public void onStart() {
        super.onStart();
        try {
            // The check avoids registering twice, which EventBus rejects with an exception.
            if (!EventBus.getDefault().isRegistered(this)) {
                EventBus.getDefault().register(this);
            }
        } catch (Exception e) {
            //do nothing
        }
    }

    @Subscribe
    public void onDataIntegrityChecked(OnDataIntegrityChecked onDataIntegrityChecked) {
        // Retries only when both language and country data are reported bad. The counter starts at
        // 0, so the first three such events each send another check, and the fourth dismisses the
        // dialog, shows an error and finishes the activity.
        if (!onDataIntegrityChecked.isLanguageDataOk && !onDataIntegrityChecked.isCountryDataOk) {
            if (checkingIntegrationCounter < 3) {
                getActivity().sendBroadcast(new Intent().setAction("com.eldetra.eldetra.session.check_integrity"));
                checkingIntegrationCounter++;
            } else {
                if (progressDialog != null) {
                    if (progressDialog.isShowing()) {
                        progressDialog.dismiss();
                    }
                }
                isDownloadingLangandCountries = false;
                Toast.makeText(getActivity(), getString(R.string.error_default), Toast.LENGTH_LONG).show();
                getActivity().finish();
            }
        } else {
            // Any other result counts as success: the wait ends and the normal chat loading path
            // runs.
            isDownloadingLangandCountries = false;
            if (progressDialog != null) {
                if (progressDialog.isShowing()) {
                    progressDialog.dismiss();
                }
            }
            continueShowingChats();
        }
    }

    @Subscribe
    public void onChats(OnChats chats) {
        // A failed reply is ignored and leaves the current list and selection untouched.
        if (chats.success) {
            mAdapter.clearSelection();
            isChatSelection = false;

            // A non-empty list is not shown here; it is wrapped in a ChatList and sent on in a
            // messages_last broadcast. An empty list shows the no-chats view and clears the
            // adapter.
            if ((chats.chats != null) && (chats.chats.size() != 0)) {
                llNoChats.setVisibility(View.GONE);
                getActivity().sendBroadcast(new Intent().setAction("com.eldetra.eldetra.messages.messages_last").putExtra("chats", Parcels.wrap(new ChatList(chats.chats))));
            } else {
                llNoChats.setVisibility(View.VISIBLE);
                mAdapter.clearChatList();
            }
        }
    }

    @Subscribe
    public void onChatUpdated(OnChatUpdated update) {
        // Any chat update, like the contact language change below, triggers a full sync, whose
        // completion arrives as onChatsSynchronized.
        AppDelegate.getInstance().sendBroadcast(new Intent().setAction("com.eldetra.eldetra.chats_sync"));
    }

    @Subscribe
    public void onContactLanguageChange(NotificationChatUpdated notificationChatUpdated) {
        getActivity().sendBroadcast(new Intent().setAction("com.eldetra.eldetra.chats_sync"));
    }

    @Subscribe
    public void onChatList(OnChatList chats) {
        publishResults(chats.chats);
    }

    @Subscribe
    public void onChatsSynchronized(OnChatsSynchronized chats) {
        // Clearing the flag first means the next continueShowingChats goes straight to setData
        // instead of syncing again.
        PreferenceSingleton.INSTANCE.saveSyncChatNeeded(false);
        setData();

    }

    @Subscribe
    public void onChatListFiltered(OnChatListFiltered chats) {
        // Listeners are attached again after the filtered data is added, as in onCreateView.
        if (chats.chatList != null) {
            mListView.addNewData(chats.chatList);
            mListView.setOnItemClickListener(this);
            mListView.setOnItemLongClickListener(this);
        }
    }

    @Subscribe
    public void onChatSearch(OnChatSearch search) {
        // Reuses the search box path: the filter text goes to onTextChanged, which ignores its
        // offsets, so an empty filter reloads the full list.
        onTextChanged(search.filter, 0, 0, 0);
    }

    @Override
    public void loadData() {

    }

    /**
     * Dismisses any loading dialog still shown, then asks for the chats. They arrive later as
     * events rather than as a return value.
     */
    public void setData() {
        if (progressDialog != null) {
            if (progressDialog.isShowing()) {
                progressDialog.dismiss();
            }
        }
        getChats();
    }

    public void publishResults(final List<Chat> results) {

        // A null or empty result is ignored, and the list keeps its previous rows.
        if ((results != null) && (results.size() != 0)) {
            mListView.addNewData(results);
            mAdapter.setOriginalData(results);
            mAdapter.notifyDataSetChanged();
        }
    }

    @OnClick(R.id.btnSync)
    public void onClick(View v) {
        if (v.getId() == R.id.btnSync) {
            AppDelegate.getInstance().sendBroadcast(new Intent().setAction("com.eldetra.eldetra.chats_sync"));
        }
    }

    private void getChats() {
        getActivity().sendBroadcast(new Intent().setAction("com.eldetra.eldetra.chats_get"));
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        Chat c = mAdapter.getItem(position);

        // Outside selection mode a tap opens the chat. Inside it, a tap toggles the chat's
        // selection, and unselecting the last one leaves selection mode.
        if (c != null) {
            if (!isChatSelection) {
                ((MainActivity) getActivity()).openChatFragment(
                        Parcels.wrap(c)
                );

            } else {
                /** Select chat to remove in a bulk*/
                if (mAdapter.isSelect(position)) {
                    mAdapter.unselect(position);


                    if (mAdapter.getItemsSelectedCount() == 0) {
                        isChatSelection = false;
                    }

                    mAdapter.notifyDataSetChanged();
                    // Each toggle is posted as OnChatSelected with the new state, so subscribers
                    // can track the selection.
                    EventBus.getDefault().post(new OnChatSelected(c, false));
                } else {
                    mAdapter.select(position);
                    mAdapter.notifyDataSetChanged();
                    EventBus.getDefault().post(new OnChatSelected(c, true));
                }
            }
        }
    }

    @Override
    public boolean onItemLongClick(AdapterView<?> parent, View view, int position, long id) {
        Chat c = mAdapter.getItem(position);
        // A long press enters selection mode and toggles the pressed chat, the same way a tap does
        // in that mode.
        isChatSelection = true;

        if (mAdapter.isSelect(position)) {
            mAdapter.unselect(position);
            mAdapter.notifyDataSetChanged();
            EventBus.getDefault().post(new OnChatSelected(c, false));
        } else {
            mAdapter.select(position);
            mAdapter.notifyDataSetChanged();
            EventBus.getDefault().post(new OnChatSelected(c, true));
        }

        // Returning true consumes the long press, so no regular click follows it.
        return true;
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
        // Non-empty text runs the adapter's filter, while clearing the text reloads all chats
        // through setData. Null text does nothing.
        if (s != null) {
            if (s.length() > 0) {
                mAdapter.getFilter().filter(s);
            } else {
                setData();
            }
        }
    }

    @Override
    public void afterTextChanged(Editable s) {


    }

    private void hideKeyboard() {
        try {
            // Any failure here, such as no activity being attached, is silently ignored.
            InputMethodManager inputManager = (InputMethodManager) getActivity().getSystemService(Context.INPUT_METHOD_SERVICE);
            inputManager.hideSoftInputFromWindow(mListView.getWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);
        } catch (Exception e) {
        }
    }

    /**
     * Clears the selection and leaves selection mode; unlike onItemClick, it posts no
     * OnChatSelected events.
     */
    public void unselectChats() {
        if (mAdapter != null) {
            mAdapter.clearSelection();
        }
        isChatSelection = false;
    }

    @Subscribe
    public void onSelfiemojiDownloaded(OnSelfiemojiDownloaded onSelfiemojiDownloaded) {
        // Redraws the existing rows without requesting the chats again.
        mAdapter.notifyDataSetChanged();

    }
}
