package com.eldetra.eldetra;

import android.content.Intent;
import android.os.Bundle;
import android.os.Parcelable;
import android.support.annotation.NonNull;
import android.support.design.widget.NavigationView;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.view.GravityCompat;
import android.support.v4.widget.DrawerLayout;
import android.support.v7.widget.Toolbar;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import com.eldetra.eldetra.controller.PusherController;
import com.eldetra.eldetra.event.OnChatSelected;
import com.eldetra.eldetra.event.OnChats;
import com.eldetra.eldetra.event.OnSelectionMode;
import com.eldetra.eldetra.event.OnSelfiemojiCamera;
import com.eldetra.eldetra.model.chat.Chat;
import com.eldetra.eldetra.model.selfiemoji.Selfiemoji;
import com.eldetra.eldetra.selfiemoji.ui.SelfiemojiActivity;
import com.eldetra.eldetra.selfiemoji.utils.SelfiemojiConstants;
import com.eldetra.eldetra.service.SessionService;
import com.eldetra.eldetra.singletons.EldeTraSingleton;
import com.eldetra.eldetra.timeline.ui.TimelineFragment;
import com.eldetra.eldetra.ui.ChatFragment;
import com.eldetra.eldetra.ui.EditProfileFragment;
import com.eldetra.eldetra.ui.fragments.ChatsFragment;
import com.eldetra.eldetra.ui.fragments.ContactsFragment;
import com.eldetra.eldetra.ui.fragments.ProfileFragment;
import com.eldetra.eldetra.ui.fragments.BaseActivity;
import com.eldetra.eldetra.ui.fragments.base.BaseFragment;
import com.eldetra.eldetra.ui.fragments.selfiemoji.SelfiemojiPublishFragment;

import java.util.LinkedHashMap;
import java.util.Map;

import org.greenrobot.eventbus.Subscribe;
import org.parceler.Parcels;

import rx.android.schedulers.AndroidSchedulers;
import rx.subscriptions.CompositeSubscription;

/**
 * Main screen: a drawer with the Chats (default), Contacts, Profile and Timeline sections, and
 * one toolbar that the hosted fragments configure through configureToolbar. Chats, profiles and
 * selfiemoji updates open on top of a section and are popped with back.
 * Extras: "openSelfiemoji" (boolean) opens the selfiemoji creation, "chat" (a Parcels-wrapped
 * Chat) opens that chat.
 */
public class MainActivity extends BaseActivity implements BaseFragment.OnFragmentInteractionListener,
        NavigationView.OnNavigationItemSelectedListener {

    public static final String EXTRA_OPEN_SELFIEMOJI = "openSelfiemoji";
    public static final String EXTRA_CHAT = "chat";

    // Toolbar configurations requested by the section fragments
    public static final int TOOLBAR_CHATS = 1;
    public static final int TOOLBAR_CONTACTS = 3;
    public static final int TOOLBAR_PROFILE = 4;
    public static final int TOOLBAR_TIMELINE = 7;

    private DrawerLayout drawerLayout;
    private NavigationView navigationView;
    private Toolbar toolbar;

    // Menu the toolbar shows now; onCreateOptionsMenu rebuilds the same one.
    private int menuRes;
    private boolean selectionMode;
    private final Map<Integer, Chat> selectedChats = new LinkedHashMap<>();
    private CompositeSubscription compositeSubscription;

    public Toolbar getToolbar() {
        return toolbar;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);

        toolbar = (Toolbar) findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        getSupportActionBar().setDisplayShowTitleEnabled(false);

        drawerLayout = (DrawerLayout) findViewById(R.id.drawer_layout);
        navigationView = (NavigationView) findViewById(R.id.nav_view);
        navigationView.setNavigationItemSelectedListener(this);

        // Live events (new messages, chats, selfiemojis) for the signed-in user
        PusherController.getInstance(getApplicationContext()).initPusher(SessionService.userInfo);

        compositeSubscription = new CompositeSubscription();
        compositeSubscription.add(EldeTraSingleton.getInstance().getTotalUnreadMessagesSubject()
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(this::setUnreadChats, Throwable::printStackTrace));
        compositeSubscription.add(EldeTraSingleton.getInstance().getSelfiemojiCreatedSubject()
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(data -> Toast.makeText(this, R.string.main_selfiemoji_ready, Toast.LENGTH_SHORT).show(),
                        Throwable::printStackTrace));

        if (savedInstanceState == null) {
            showSection(R.id.nav_chats);
            handleIntent(getIntent());
            // A chat from the intent replaces the chat list before any view is made
            getSupportFragmentManager().executePendingTransactions();
        }
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        setIntent(intent);
        handleIntent(intent);
    }

    private void handleIntent(Intent intent) {
        if (intent == null) {
            return;
        }
        if (intent.getBooleanExtra(EXTRA_OPEN_SELFIEMOJI, false)) {
            openSelfiemojiFragment(true);
        }
        Parcelable chat = intent.getParcelableExtra(EXTRA_CHAT);
        if (chat != null) {
            openChatFragment(chat);
        }
    }

    @Override
    protected void onDestroy() {
        compositeSubscription.unsubscribe();
        super.onDestroy();
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        if (menuRes != 0) {
            getMenuInflater().inflate(menuRes, menu);
        }
        applyMenuState(menu);
        return true;
    }

    @Override
    public boolean onNavigationItemSelected(@NonNull MenuItem item) {
        drawerLayout.closeDrawer(GravityCompat.START);
        showSection(item.getItemId());
        return true;
    }

    @Override
    public void onBackPressed() {
        if (drawerLayout.isDrawerOpen(GravityCompat.START)) {
            drawerLayout.closeDrawer(GravityCompat.START);
        } else {
            // Pops the back stack; finishes on a section
            super.onBackPressed();
        }
    }

    @Override
    public void onFragmentInteraction(Bundle arguments) {

    }

    /**
     * Replaces everything in the container with the section of the drawer item.
     */
    private void showSection(int itemId) {
        Fragment fragment;
        int section;
        if (itemId == R.id.nav_contacts) {
            // Without arguments the contacts fragment sets up the toolbar and drawer icon itself
            fragment = new ContactsFragment();
            section = TOOLBAR_CONTACTS;
        } else if (itemId == R.id.nav_profile) {
            fragment = ProfileFragment.newInstance();
            section = TOOLBAR_PROFILE;
        } else if (itemId == R.id.nav_timeline) {
            fragment = TimelineFragment.newInstance();
            section = TOOLBAR_TIMELINE;
        } else {
            itemId = R.id.nav_chats;
            fragment = ChatsFragment.newInstance();
            section = TOOLBAR_CHATS;
        }
        navigationView.setCheckedItem(itemId);
        FragmentManager fm = getSupportFragmentManager();
        fm.popBackStackImmediate(null, FragmentManager.POP_BACK_STACK_INCLUSIVE);
        configureToolbar(section);
        fm.beginTransaction().replace(R.id.main_container, fragment).commitNow();
    }

    private void openOnTop(Fragment fragment) {
        getSupportFragmentManager().beginTransaction()
                .replace(R.id.main_container, fragment)
                .addToBackStack(null)
                .commit();
    }

    /**
     * Sets the toolbar of a drawer section: its menu, the title and the drawer icon.
     * 1 chats, 3 contacts, 4 profile (item 0 edit, item 1 save), 7 timeline.
     */
    public void configureToolbar(int section) {
        int title;
        switch (section) {
            case TOOLBAR_CHATS:
                menuRes = R.menu.menu_main_chats;
                title = R.string.main_nav_chats;
                break;
            case TOOLBAR_CONTACTS:
                menuRes = R.menu.menu_main_contacts;
                title = R.string.main_nav_contacts;
                break;
            case TOOLBAR_PROFILE:
                menuRes = R.menu.menu_main_profile;
                title = 0;
                break;
            default:
                menuRes = 0;
                title = R.string.main_nav_timeline;
                break;
        }
        setToolbarMenu();
        setToolbarHeader(true, section == TOOLBAR_TIMELINE);
        // The profile writes its own title (the user name), also before calling this again
        if (title != 0) {
            ((TextView) toolbar.findViewById(R.id.toolbar_title)).setText(title);
        }
        toolbar.setNavigationIcon(R.drawable.ic_nav_home);
        toolbar.setNavigationOnClickListener(view -> showNavigationDrawer());
    }

    private void setToolbarMenu() {
        Menu menu = toolbar.getMenu();
        menu.clear();
        if (menuRes != 0) {
            toolbar.inflateMenu(menuRes);
        }
        applyMenuState(menu);
    }

    private void setToolbarHeader(boolean showTitle, boolean showAvatar) {
        toolbar.findViewById(R.id.toolbar_chat_rl).setVisibility(View.GONE);
        toolbar.findViewById(R.id.toolbar_title).setVisibility(showTitle ? View.VISIBLE : View.GONE);
        toolbar.findViewById(R.id.timeline_user_avatar_iv).setVisibility(showAvatar ? View.VISIBLE : View.GONE);
    }

    private void applyMenuState(Menu menu) {
        MenuItem remove = menu.findItem(R.id.action_remove);
        if (remove != null) {
            remove.setVisible(!selectedChats.isEmpty());
        }
        MenuItem invite = menu.findItem(R.id.action_invite);
        if (invite != null) {
            invite.setVisible(!selectionMode);
        }
        MenuItem update = menu.findItem(R.id.action_update);
        if (update != null) {
            update.setVisible(!selectionMode);
        }
    }

    public void showNavigationDrawer() {
        drawerLayout.openDrawer(GravityCompat.START);
    }

    /**
     * Deletes every chat selected in the chat list, then ends the selection.
     */
    public void removeChatsSelected() {
        for (Chat chat : selectedChats.values()) {
            sendBroadcast(new Intent().setPackage(getPackageName()).setAction("com.eldetra.eldetra.chats_delete")
                    .putExtra("chat", Parcels.wrap(chat)));
        }
        selectedChats.clear();
        Fragment fragment = getSupportFragmentManager().findFragmentById(R.id.main_container);
        if (fragment instanceof ChatsFragment) {
            ((ChatsFragment) fragment).unselectChats();
            ((ChatsFragment) fragment).setRemoveMenuItemVisibility(false);
        }
    }

    /**
     * @param chat a Parcels-wrapped Chat
     */
    public void openChatFragment(Parcelable chat) {
        // The chat fragment fills the chat header and inflates menu_chat itself
        menuRes = R.menu.menu_chat;
        toolbar.getMenu().clear();
        setToolbarHeader(false, false);
        openOnTop(ChatFragment.newInstance(chat));
    }

    /**
     * Arguments: "showBackNav", "showEditProfileBtn", "selfiemoji" (a Parcels-wrapped Selfiemoji).
     */
    public void openProfileFragment(Bundle arguments) {
        ProfileFragment fragment = ProfileFragment.newInstance();
        fragment.getArguments().putAll(arguments);
        openOnTop(fragment);
    }

    /**
     * Keeps the profile's toolbar menu, whose item 1 saves the edit.
     */
    public void openEditProfileFragment() {
        openOnTop(EditProfileFragment.newInstance());
    }

    public void openSelfiemojiUpdateFragment(Selfiemoji selfiemoji) {
        // The fragment tints the icon of item 1 as soon as it is created
        menuRes = R.menu.menu_main_selfiemoji;
        setToolbarMenu();
        setToolbarHeader(true, false);

        Bundle args = new Bundle();
        args.putParcelable(SelfiemojiConstants.SELFIEMOJI_TO_UPDATE, Parcels.wrap(selfiemoji));
        args.putBoolean(SelfiemojiConstants.IS_SELFIEMOJI_FOR_UPDATE, true);
        SelfiemojiPublishFragment fragment = SelfiemojiPublishFragment.newInstance();
        fragment.setArguments(args);
        openOnTop(fragment);
    }

    /**
     * Opens the selfiemoji creation screen.
     *
     * @param fromOutsideChat true when asked by the keyboard or the launch intent rather than from
     *                        a chat; the creation screen is the same either way
     */
    public void openSelfiemojiFragment(boolean fromOutsideChat) {
        startActivity(new Intent(this, SelfiemojiActivity.class));
    }

    private void setUnreadChats(int unreadChats) {
        MenuItem chats = navigationView.getMenu().findItem(R.id.nav_chats);
        chats.setTitle(unreadChats > 0
                ? getString(R.string.main_nav_unread, getString(R.string.main_nav_chats), unreadChats)
                : getString(R.string.main_nav_chats));
    }

    @Subscribe
    public void onSelfiemojiCamera(OnSelfiemojiCamera event) {
        openSelfiemojiFragment(true);
    }

    /**
     * Tracks the chats selected for deletion in the chat list.
     */
    @Subscribe
    public void onChatSelected(OnChatSelected event) {
        if (event.chat == null) {
            return;
        }
        if (event.delete) {
            selectedChats.put(event.chat.id, event.chat);
        } else {
            selectedChats.remove(event.chat.id);
        }
        applyMenuState(toolbar.getMenu());
    }

    /**
     * A new chat list clears the list's selection, so the tracked one goes too.
     */
    @Subscribe
    public void onChats(OnChats chats) {
        if (chats.success) {
            selectedChats.clear();
            applyMenuState(toolbar.getMenu());
        }
    }

    /**
     * While contacts are being picked for a group, the drawer and the contact actions are off.
     */
    @Subscribe
    public void onSelectionMode(OnSelectionMode mode) {
        selectionMode = mode.isSelectionMode;
        drawerLayout.setDrawerLockMode(selectionMode ? DrawerLayout.LOCK_MODE_LOCKED_CLOSED : DrawerLayout.LOCK_MODE_UNLOCKED);
        applyMenuState(toolbar.getMenu());
    }
}
