/*
 * Runs the app's start path end to end on Robolectric: splash and terms, the contacts permission,
 * intro and sign-in, migration from the old database, version prompts, and the main screen's
 * drawer. Each test sets up the server and phonebook through Device and Peer and launches
 * SplashActivity. It then waits with Device.until for a screen or dialog before asserting on views
 * and on SessionService's static user state. One test changes the server's version file, so the
 * @After method puts it back. startNextDay, frames and the small readers at the end support these
 * checks.
 */
package com.eldetra.eldetra.start;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.support.design.widget.NavigationView;
import android.support.v4.app.Fragment;
import android.support.v4.view.GravityCompat;
import android.support.v4.widget.DrawerLayout;
import android.support.v7.app.AlertDialog;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageButton;

import com.eldetra.eldetra.MainActivity;
import com.eldetra.eldetra.R;
import com.eldetra.eldetra.databaseold.Language;
import com.eldetra.eldetra.databaseold.UserOldVersion;
import com.eldetra.eldetra.host.Device;
import com.eldetra.eldetra.host.Peer;
import com.eldetra.eldetra.model.versioncontrol.VersionInfo;
import com.eldetra.eldetra.service.SessionService;
import com.eldetra.eldetra.singletons.PreferenceSingleton;
import com.eldetra.eldetra.timeline.ui.TimelineFragment;
import com.eldetra.eldetra.ui.RegisterActivity;
import com.eldetra.eldetra.ui.SplashActivity;
import com.eldetra.eldetra.ui.fragments.ChatsFragment;
import com.eldetra.eldetra.ui.fragments.ContactsFragment;
import com.eldetra.eldetra.ui.fragments.ProfileFragment;
import com.firebase.ui.auth.SignInActivity;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.time.Duration;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/**
 * The start jobs, run from the launcher through the test host against the stub server.
 */
@RunWith(RobolectricTestRunner.class)
public class StartJobsTest {

    /**
     * Puts back the default version file that versionFilePromptsUpdatesAndChangedTerms changes;
     * JUnit runs this after every test, failed ones included.
     */
    @After
    public void defaultVersionFile() {
        Device.server().setVersionInfo(154, 1, false);
    }

    @Test
    public void firstLaunchShowsTermsAndAcceptingStartsTheSession() {
        SplashActivity splash = Device.launch(SplashActivity.class, new Intent(Intent.ACTION_MAIN));
        assertEquals(View.VISIBLE, splash.findViewById(R.id.terms_layout).getVisibility());
        // No session service runs before the terms are accepted.
        assertNull(Device.service(SessionService.class));

        splash.findViewById(R.id.terms_tv).performClick();
        Device.step();
        // Pages opened outside the app are recorded in Device.OUTSIDE; the newest one must be the
        // server's terms page.
        Intent page = Device.OUTSIDE.get(Device.OUTSIDE.size() - 1);
        assertEquals(Intent.ACTION_VIEW, page.getAction());
        assertEquals(Device.server().baseUrl() + "/terms", page.getDataString());

        splash.findViewById(R.id.splash_accept_terms).performClick();
        // The progress dialog is already showing right after the click, before the step lets the
        // accept work finish.
        Dialog loading = ShadowDialog.getLatestDialog();
        assertTrue(loading instanceof ProgressDialog && loading.isShowing());
        Device.step();
        assertTrue(PreferenceSingleton.INSTANCE.isTermsShowed());
        assertNotNull(Device.service(SessionService.class));
    }

    @Test
    public void refusingTheContactsClosesTheStart() {
        shadowOf(Device.app()).denyPermissions(Manifest.permission.READ_CONTACTS);
        SplashActivity splash = Device.launch(SplashActivity.class, new Intent(Intent.ACTION_MAIN));
        splash.findViewById(R.id.splash_accept_terms).performClick();
        // The permission is asked for only after accepting, so the test waits until Robolectric
        // has recorded the request.
        Device.until("the contacts asked for", () -> shadowOf(splash).getLastRequestedPermission() != null);
        ShadowActivity.PermissionsRequest asked = shadowOf(splash).getLastRequestedPermission();
        // Only the first permission is denied; the other entries stay 0, which is
        // PERMISSION_GRANTED. The result is passed to the activity by hand.
        int[] results = new int[asked.requestedPermissions.length];
        results[0] = PackageManager.PERMISSION_DENIED;
        splash.onRequestPermissionsResult(asked.requestCode, asked.requestedPermissions, results);
        Device.step();
        assertEquals("No podemos recuperar contactos sin permisos", ShadowToast.getTextOfLatestToast());
        assertTrue("the start closes", splash.isFinishing());
    }

    @Test
    public void signUpGoesFromTheIntroThroughSignInToTheChatList() {
        // A signed-in friend is put in the phonebook; the empty-phonebook path has its own test
        // below.
        Peer friend = Peer.signIn("+34618000901", "en");
        Device.PHONEBOOK.add(new String[]{"Friend", friend.phone});
        Device.launch(SplashActivity.class, new Intent(Intent.ACTION_MAIN));
        Device.top().findViewById(R.id.splash_accept_terms).performClick();
        Device.until("the intro", () -> Device.top() instanceof RegisterActivity);
        assertTrue(Device.texts().contains("Next"));
        assertEquals(4, ((android.view.ViewGroup) Device.top().findViewById(R.id.presentacion_page_indicator)).getChildCount());

        Device.top().findViewById(R.id.presentacion_next).performClick();
        Device.until("the sign-in screen", () -> Device.top() instanceof SignInActivity);
        // Backing out of sign-in must return to the intro rather than close the start; 200 ms are
        // run for the transition.
        Device.top().onBackPressed();
        Device.run(200);
        assertTrue(Device.describe(), Device.top() instanceof RegisterActivity);

        Device.top().findViewById(R.id.presentacion_next).performClick();
        Device.until("the sign-in screen", () -> Device.top() instanceof SignInActivity);
        ((EditText) Device.top().getWindow().getDecorView().findViewWithTag("phone")).setText("+34 618 000 001");
        Device.top().getWindow().getDecorView().findViewWithTag("confirm").performClick();
        Device.until("the chat list", () -> Device.top() instanceof MainActivity && Device.texts().contains("Chats"));

        // The number typed as "+34 618 000 001" is stored as prefix plus number, with no spaces.
        assertEquals("+34618000001", SessionService.userInfo.user_info.phone_prefix + SessionService.userInfo.user_info.phone);
        assertTrue(currentFragment() instanceof ChatsFragment);
        // Sign-up also fills SessionService's language and country lists.
        assertFalse(SessionService.languages.isEmpty());
        assertFalse(SessionService.countries.isEmpty());
    }

    @Test
    public void signUpGoesOnWithAnEmptyPhonebook() {
        // No phonebook entry is added, so sign-up runs with no contacts.
        Device.signUp("+34618000006");
        assertTrue(currentFragment() instanceof ChatsFragment);
        assertTrue(Device.texts().contains("Chats"));
    }

    @Test
    public void signUpReportsARefusedNumberAndStaysOnTheIntro() {
        Device.launch(SplashActivity.class, new Intent(Intent.ACTION_MAIN));
        Device.top().findViewById(R.id.splash_accept_terms).performClick();
        Device.until("the intro", () -> Device.top() instanceof RegisterActivity);
        Device.top().findViewById(R.id.presentacion_next).performClick();
        Device.until("the sign-in screen", () -> Device.top() instanceof SignInActivity);
        ((EditText) Device.top().getWindow().getDecorView().findViewWithTag("phone")).setText("12345");
        Device.top().getWindow().getDecorView().findViewWithTag("confirm").performClick();
        // Waiting for the toast makes sure the server has answered before anything is asserted.
        Device.until("the error message", () -> ShadowToast.getLatestToast() != null);

        // A refused number shows the default error, dismisses the loading dialog, keeps the intro
        // on top and stores no user.
        assertEquals(Device.app().getString(R.string.error_default), ShadowToast.getTextOfLatestToast());
        assertTrue(ShadowDialog.getLatestDialog() instanceof ProgressDialog);
        assertFalse(ShadowDialog.getLatestDialog().isShowing());
        assertTrue(Device.describe(), Device.top() instanceof RegisterActivity);
        assertNull(SessionService.userInfo);
    }

    @Test
    public void returningUserGoesStraightToTheMainScreen() {
        Peer friend = Peer.signIn("+34618000902", "en");
        Device.PHONEBOOK.add(new String[]{"Friend", friend.phone});
        Device.signUp("+34618000002");
        // The server's user id is kept to compare after the restart.
        int userId = SessionService.userInfo.user_id;

        // The restart empties the in-memory session, so the main screen later must come from
        // restoring this user on launch.
        Device.restart();
        assertNull(SessionService.userInfo);
        Device.launch(SplashActivity.class, new Intent(Intent.ACTION_MAIN));
        // The predicate asserts on every poll that the intro never appears, so a wrong path fails
        // at once instead of timing out.
        Device.until("the main screen", () -> {
            assertFalse(Device.describe(), Device.top() instanceof RegisterActivity);
            return Device.top() instanceof MainActivity;
        });
        assertEquals(userId, SessionService.userInfo.user_id);
        assertTrue(currentFragment() instanceof ChatsFragment);
    }

    @Test
    public void oldVersionUserIsMigratedAndReachesTheMainScreen() {
        Peer friend = Peer.signIn("+34618000905", "en");
        Device.PHONEBOOK.add(new String[]{"Friend", friend.phone});
        // Signed up with the old version: known to the server, kept in the old database
        Peer old = Peer.signIn("+34618000005", "es");
        // The server copy gets the same name and languages 4 and 17 as the old-database rows
        // written below.
        JsonObject edit = new JsonObject();
        edit.addProperty("full_name", "Olga Ortiz");
        JsonArray languages = new JsonArray();
        languages.add(4);
        languages.add(17);
        edit.add("language_ids", languages);
        old.call("POST", "/api/edit_user_info", edit);
        // Language 4 is the preferred row, and preferred_language_id 4 is expected after
        // migration.
        oldLanguage("4", "Spanish", true);
        oldLanguage("17", "English", false);
        // The old user row carries the peer's server id and login token; the session after
        // migration must hold exactly these values.
        UserOldVersion user = new UserOldVersion();
        user.id = old.userId;
        user.user_id = old.userId;
        user.login_token = old.loginToken;
        user.full_name = "Olga Ortiz";
        user.prefix = "+34";
        user.phone = "618000005";
        user.insert();
        UserOldVersion.getDao().save();

        Device.launch(SplashActivity.class, new Intent(Intent.ACTION_MAIN));
        // The old user still accepts the terms first, then must reach the main screen without
        // passing through the intro.
        Device.top().findViewById(R.id.splash_accept_terms).performClick();
        Device.until("the main screen", () -> {
            assertFalse(Device.describe(), Device.top() instanceof RegisterActivity);
            return Device.top() instanceof MainActivity;
        });
        assertTrue(currentFragment() instanceof ChatsFragment);
        assertEquals(old.userId, SessionService.userInfo.user_id);
        assertEquals(old.loginToken, SessionService.userInfo.login_token);
        assertEquals("Olga Ortiz", SessionService.userInfo.user_info.full_name);
        assertEquals("+34618000005", SessionService.userInfo.user_info.phone_prefix + SessionService.userInfo.user_info.phone);
        assertEquals(4, SessionService.userInfo.user_info.preferred_language_id);
        assertArrayEquals(new int[]{4, 17}, SessionService.userInfo.user_info.language_ids);

        ((NavigationView) Device.top().findViewById(R.id.nav_view)).getMenu().performIdentifierAction(R.id.nav_profile, 0);
        // The profile must show the migrated name and both languages joined as "Spanish |
        // English".
        Device.until("the profile", () -> Device.texts().contains("Olga Ortiz") && Device.texts().contains("Spanish | English"));
    }

    /** A language row of the old database; the chosen ones are the user's. */
    private static void oldLanguage(String id, String name, boolean preferred) {
        Language language = new Language();
        language.idLang = id;
        language.name = name;
        // The short name is the first two letters in lower case, so "Spanish" gives "sp";
        // substring throws for a name shorter than two characters.
        language.shortName = name.substring(0, 2).toLowerCase();
        // Both rows are written as selected; only the preferred flag tells them apart.
        language.selected = true;
        language.prefered = preferred;
        language.insert();
        Language.getDao().save();
    }

    @Test
    public void versionFilePromptsUpdatesAndChangedTerms() {
        Peer friend = Peer.signIn("+34618000903", "en");
        Device.PHONEBOOK.add(new String[]{"Friend", friend.phone});
        Device.signUp("+34618000003");

        // A newer version: offered once; "not now" goes on into the app
        Device.server().setVersionInfo(160, 1, false);
        // A latest version of 160, above the default 154, brings the optional update dialog; its
        // negative button goes on into the app.
        AlertDialog optional = startNextDay();
        assertEquals("A new version is available", title(optional));
        optional.getButton(DialogInterface.BUTTON_NEGATIVE).performClick();
        Device.until("the main screen", () -> Device.top() instanceof MainActivity);
        // The next start no longer offers that version and lands on the main screen.
        startNextDay();
        assertTrue(Device.describe(), Device.top() instanceof MainActivity);

        // Changed terms: the terms again, then on into the app once accepted
        Device.server().setVersionInfo(160, 1, true);
        // With the third argument true, the new-terms message is shown. Its positive button clears
        // the stored terms flag and shows the terms layout until they are accepted again.
        AlertDialog terms = startNextDay();
        assertEquals(Device.app().getString(R.string.terms_and_conditions_new_text), message(terms));
        terms.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        assertEquals(View.VISIBLE, Device.top().findViewById(R.id.terms_layout).getVisibility());
        assertFalse(PreferenceSingleton.INSTANCE.isTermsShowed());
        Device.top().findViewById(R.id.splash_accept_terms).performClick();
        Device.until("the main screen", () -> Device.top() instanceof MainActivity);

        // A minimum above this version: the forced update opens the store and ends the app
        Device.server().setVersionInfo(160, 155, true);
        // With 155 as the second argument the update is forced: the negative button is hidden, and
        // the positive one opens the store page and leaves no activity on top.
        AlertDialog forced = startNextDay();
        assertFalse(forced.getButton(DialogInterface.BUTTON_NEGATIVE).isShown());
        forced.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        Device.step();
        assertEquals("market://details?id=com.eldetra.eldetra", Device.OUTSIDE.get(Device.OUTSIDE.size() - 1).getDataString());
        assertTrue(Device.describe(), Device.top() == null);
    }

    @Test
    public void drawerSwitchesBetweenTheSections() {
        Peer friend = Peer.signIn("+34618000904", "en");
        Device.PHONEBOOK.add(new String[]{"Friend", friend.phone});
        MainActivity main = Device.signUp("+34618000004");
        DrawerLayout drawer = (DrawerLayout) main.findViewById(R.id.drawer_layout);
        NavigationView nav = (NavigationView) main.findViewById(R.id.nav_view);

        int[] items = {R.id.nav_contacts, R.id.nav_profile, R.id.nav_timeline, R.id.nav_chats};
        Class<?>[] sections = {ContactsFragment.class, ProfileFragment.class, TimelineFragment.class, ChatsFragment.class};
        // Each pass opens the drawer with the toolbar's navigation button and picks one section.
        // It then checks that the drawer closed, that main_container holds that section's fragment
        // and that the item is checked. The order ends on chats, the screen the pass began from.
        for (int i = 0; i < items.length; i++) {
            navigationButton(main.getToolbar()).performClick();
            // The drawer only slides while it is drawn, so frames are drawn before checking that
            // it is open.
            frames(main.getWindow().getDecorView());
            assertTrue(drawer.isDrawerOpen(GravityCompat.START));
            nav.getMenu().performIdentifierAction(items[i], 0);
            frames(main.getWindow().getDecorView());
            assertFalse(drawer.isDrawerVisible(GravityCompat.START));
            // The step lets pending work run before main_container is read.
            Device.step();
            assertEquals(sections[i], currentFragment().getClass());
            assertTrue(nav.getMenu().findItem(items[i]).isChecked());
        }
        assertTrue(Device.texts().contains("Chats"));
    }

    /** A day later the app starts again: the version file is fetched anew; returns the dialog shown. */
    private static AlertDialog startNextDay() {
        VersionInfo info = PreferenceSingleton.INSTANCE.getVersionInfo();
        // Backdates the last check by 25 hours (90,000,000 ms), so the next launch fetches the
        // version file again.
        info.setLastUpdate(System.currentTimeMillis() - 25L * 60 * 60 * 1000);
        PreferenceSingleton.INSTANCE.saveVersionInfo(info);
        Device.restart();
        // The dialog from before the launch is kept so the wait ends only on a new AlertDialog; &&
        // binds tighter than ||, so reaching the main screen also ends it.
        Dialog before = ShadowDialog.getLatestDialog();
        Device.launch(SplashActivity.class, new Intent(Intent.ACTION_MAIN));
        Device.until("a prompt or the main screen", () -> Device.top() instanceof MainActivity
                || ShadowDialog.getLatestDialog() != before && ShadowDialog.getLatestDialog() instanceof AlertDialog);
        Dialog shown = ShadowDialog.getLatestDialog();
        // Returns null when the start went straight to the main screen or the newest dialog is no
        // longer showing.
        return shown instanceof AlertDialog && shown.isShowing() ? (AlertDialog) shown : null;
    }

    /** The screen draws a few frames: the drawer slides only while drawn. */
    private static void frames(View root) {
        // Bitmap.createBitmap throws for a zero width or height, so the root must already be laid
        // out.
        Bitmap bitmap = Bitmap.createBitmap(root.getWidth(), root.getHeight(), Bitmap.Config.ARGB_8888);
        // Three rounds of 300 ms of idling, each followed by a draw: 900 ms in all.
        for (int i = 0; i < 3; i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(300));
            root.draw(new Canvas(bitmap));
        }
    }

    private static String title(AlertDialog dialog) {
        // Reads the title from the support AlertDialog's alertTitle view.
        return ((android.widget.TextView) dialog.findViewById(R.id.alertTitle)).getText().toString();
    }

    private static String message(AlertDialog dialog) {
        return ((android.widget.TextView) dialog.findViewById(android.R.id.message)).getText().toString();
    }

    private static Fragment currentFragment() {
        // Casts Device.top() to MainActivity, so it fails with ClassCastException on any other
        // screen.
        return ((MainActivity) Device.top()).getSupportFragmentManager().findFragmentById(R.id.main_container);
    }

    private static View navigationButton(Toolbar toolbar) {
        // Takes the toolbar's first ImageButton child as the drawer's navigation button and throws
        // if there is none.
        for (int i = 0; i < toolbar.getChildCount(); i++) {
            if (toolbar.getChildAt(i) instanceof ImageButton) {
                return toolbar.getChildAt(i);
            }
        }
        throw new AssertionError("no navigation button");
    }
}
