/*
 * Drives the profile editor through the simulated device and checks each change both on screen and
 * on the stub server. The app user signs up after a peer is added to the phonebook, then reaches
 * the editor from the navigation menu and the toolbar's edit action. Every step acts on a view,
 * then waits with Device.until for the screen or the server to show the result, so the steps only
 * work in this order. The peer reads the app user's stored record through serverUser, which needs
 * SessionService.userInfo to be set by the sign-up first.
 */
package com.eldetra.eldetra.profile;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.pm.PackageManager;
import android.support.design.widget.NavigationView;
import android.view.View;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import com.eldetra.eldetra.MainActivity;
import com.eldetra.eldetra.R;
import com.eldetra.eldetra.host.Device;
import com.eldetra.eldetra.host.Gallery;
import com.eldetra.eldetra.host.Peer;
import com.eldetra.eldetra.model.country.Country;
import com.eldetra.eldetra.service.SessionService;
import com.eldetra.eldetra.ui.CreateUserAccountActivity;
import com.eldetra.eldetra.ui.SelectLanguageActivity;
import com.google.gson.JsonObject;
import com.theartofdev.edmodo.cropper.CropImageActivity;
import com.wdullaer.materialdatetimepicker.date.DatePickerDialog;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;

import java.util.ArrayList;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class EditProfileTest {

    /**
     * Edits every field of the own profile: name, biography, birthday, country, photo (picked,
     * cropped, uploaded), username (a taken one refused), languages (one added); saving reaches
     * the server and the profile shows it.
     */
    @Test
    public void editProfile() {
        // ProfileTest.peer also gives Carol the username "taken_name", which the username step
        // below tries first and expects to be refused.
        Peer carol = ProfileTest.peer("+34616000001", "taken_name");
        Device.PHONEBOOK.add(new String[]{"Carol", carol.phone});
        MainActivity main = Device.signUp("+34616000002");
        ((NavigationView) main.findViewById(R.id.nav_view)).getMenu().performIdentifierAction(R.id.nav_profile, 0);
        Device.step();
        main.getToolbar().getMenu().performIdentifierAction(R.id.action_edit, 0);
        Device.until("the edit screen", () -> main.findViewById(R.id.edit_profile_name_tv) != null);
        ((EditText) main.findViewById(R.id.edit_profile_name_tv)).setText("Dana Diaz");
        ((EditText) main.findViewById(R.id.edit_profile_biography_tv)).setText("Paints selfiemojis");

        main.findViewById(R.id.edit_profile_birthday_tv).performClick();
        Device.step();
        DatePickerDialog picker = (DatePickerDialog) main.getFragmentManager().findFragmentByTag("");
        // The month argument is zero-based, so 2 is March: the editor then shows "1990-3-5",
        // without zero padding.
        picker.onDayOfMonthSelected(1990, 2, 5);
        picker.getDialog().findViewById(com.wdullaer.materialdatetimepicker.R.id.mdtp_ok).performClick();
        Device.step();
        assertEquals("1990-3-5", ProfileTest.text(main, R.id.edit_profile_birthday_tv));

        main.findViewById(R.id.edit_profile_country_tv).performClick();
        Device.step();
        ListView countries = (ListView) ShadowDialog.getLatestDialog().findViewById(R.id.lstCountries);
        // Every row is checked and none is skipped, so a second row named France would also be
        // clicked.
        for (int i = 0; i < countries.getCount(); i++) {
            if ("France".equals(((Country) countries.getItemAtPosition(i)).name)) {
                countries.performItemClick(null, i, i);
            }
        }
        Device.step();
        assertEquals("France", ProfileTest.text(main, R.id.edit_profile_country_tv));

        // The queued photo is what the picker returns. Clicking the view tagged "crop" on the crop
        // screen confirms it, and the upload follows without saving the profile.
        Gallery.offer(Gallery.photo("dana", 200));
        main.findViewById(R.id.edit_profile_change_name_tv).performClick();
        Device.until("the crop screen", () -> Device.top() instanceof CropImageActivity);
        Device.top().getWindow().getDecorView().findViewWithTag("crop").performClick();
        // The wait ends only when the server's record has a "photo" key, so it fails by timeout if
        // the upload never lands.
        Device.until("the photo on the server", () -> serverUser(carol).has("photo"));

        main.findViewById(R.id.edit_profile_username_tv).performClick();
        Device.until("the username screen", () -> Device.top() instanceof CreateUserAccountActivity);
        Activity account = Device.top();
        ((EditText) account.findViewById(R.id.create_user_account_et)).setText("taken_name");
        account.findViewById(R.id.username_send_btn).performClick();
        // The refusal is found among all texts on screen, so the username screen stays open and
        // the same field is reused for the second try.
        Device.until("the refusal", () -> Device.texts().contains("This username is already taken."));
        ((EditText) account.findViewById(R.id.create_user_account_et)).setText("dana_d");
        account.findViewById(R.id.username_send_btn).performClick();
        // Both conditions are needed: the editor must be back on top and must show the new
        // username.
        Device.until("the username saved", () -> Device.top() == main
                && "dana_d".equals(ProfileTest.text(main, R.id.edit_profile_username_tv)));

        main.findViewById(R.id.edit_profile_languajes_tv).performClick();
        Device.until("the languages", () -> Device.top() instanceof SelectLanguageActivity);
        // English is already chosen, as the expected result shows. A second tap on French removes
        // it again, so the result is English, then Italian.
        tap(Device.top(), "Italian");
        tap(Device.top(), "French");
        tap(Device.top(), "French");
        Device.top().findViewById(R.id.btnSaveLanguages).performClick();
        Device.until("the languages chosen", () -> Device.top() == main
                && "English | Italian".equals(ProfileTest.text(main, R.id.edit_profile_languajes_tv)));
        Device.screenshot("edit_profile");

        // The profile shows the birthday zero-padded ("1990-03-05"), while the editor showed
        // "1990-3-5".
        main.getToolbar().getMenu().performIdentifierAction(R.id.action_save, 0);
        Device.until("the profile", () -> main.findViewById(R.id.profile_name_tv) != null
                && "Dana Diaz".equals(ProfileTest.text(main, R.id.profile_name_tv))
                && "Paints selfiemojis".equals(ProfileTest.text(main, R.id.profile_bio_tv))
                && "France | 1990-03-05".equals(ProfileTest.text(main, R.id.profile_location_birthday_tv)));
        Device.screenshot("edit_profile_saved");
        JsonObject user = serverUser(carol);
        assertEquals("Dana Diaz", user.get("full_name").getAsString());
        assertEquals("Paints selfiemojis", user.get("description").getAsString());
        assertEquals("dana_d", user.get("username").getAsString());
        assertEquals(4, user.get("country_id").getAsInt());
        // The languages are stored in order, English (17) then Italian (9), and the preferred one
        // equals the first id.
        assertEquals("[17,9]", user.get("language_ids").toString());
        assertEquals(17, user.get("preferred_language_id").getAsInt());
        assertTrue(user.get("birthday").getAsString().startsWith("1990-03-05"));

        // Saved again with only the biography changed: the stored birthday stays
        main.getToolbar().getMenu().performIdentifierAction(R.id.action_edit, 0);
        Device.until("the edit screen", () -> main.findViewById(R.id.edit_profile_biography_tv) != null);
        ((EditText) main.findViewById(R.id.edit_profile_biography_tv)).setText("Paints and sings");
        main.getToolbar().getMenu().performIdentifierAction(R.id.action_save, 0);
        Device.until("the profile", () -> main.findViewById(R.id.profile_bio_tv) != null
                && "Paints and sings".equals(ProfileTest.text(main, R.id.profile_bio_tv))
                && "France | 1990-03-05".equals(ProfileTest.text(main, R.id.profile_location_birthday_tv)));
        // After the second save, the server's birthday still starts with the first saved date.
        assertTrue(serverUser(carol).get("birthday").getAsString().startsWith("1990-03-05"));
    }

    /**
     * Changing the photo before the camera is allowed: the user grants it when asked, picks a
     * photo, crops it and it is uploaded.
     */
    @Test
    public void photoPickedAfterGrantingTheCameraIsCroppedAndUploaded() {
        Peer carol = Peer.signIn("+34616000003", "en");
        Device.PHONEBOOK.add(new String[]{"Carol", carol.phone});
        MainActivity main = Device.signUp("+34616000004");
        // The permission is denied before the photo click, so the app has to ask for the camera
        // instead of opening the picker.
        shadowOf(Device.app()).denyPermissions(Manifest.permission.CAMERA);
        ((NavigationView) main.findViewById(R.id.nav_view)).getMenu().performIdentifierAction(R.id.nav_profile, 0);
        Device.step();
        main.getToolbar().getMenu().performIdentifierAction(R.id.action_edit, 0);
        Device.until("the edit screen", () -> main.findViewById(R.id.edit_profile_change_name_tv) != null);
        Gallery.offer(Gallery.photo("dana", 200));
        main.findViewById(R.id.edit_profile_change_name_tv).performClick();
        Device.step();
        // The request the activity made is read back so that its code and permissions can be
        // returned unchanged below.
        ShadowActivity.PermissionsRequest asked = shadowOf(main).getLastRequestedPermission();
        assertEquals(Manifest.permission.CAMERA, asked.requestedPermissions[0]);
        shadowOf(Device.app()).grantPermissions(Manifest.permission.CAMERA);
        // The grant is given on the application first, then the activity's callback is called
        // directly, as the system would after the user accepts.
        main.onRequestPermissionsResult(asked.requestCode, asked.requestedPermissions, new int[]{PackageManager.PERMISSION_GRANTED});
        Device.until("the crop screen", () -> Device.top() instanceof CropImageActivity);
        Device.top().getWindow().getDecorView().findViewWithTag("crop").performClick();
        Device.until("the photo on the server", () -> serverUser(carol).has("photo"));
    }

    /** The app user as the server keeps it, asked by another user. */
    private static JsonObject serverUser(Peer asking) {
        // The contact id is the app user's id from the session, which is filled in only after
        // sign-up.
        JsonObject body = new JsonObject();
        body.addProperty("contact_id", SessionService.userInfo.user_id);
        // The peer's credentials are added by Peer.call, and only the nested "user_info" object is
        // returned.
        return asking.call("POST", "/api/user_info", body).getAsJsonObject("user_info");
    }

    /** Taps the language cell showing this name. */
    private static void tap(Activity a, String name) {
        List<View> found = new ArrayList<>();
        // The cast through List<?> hands the ArrayList to findViewsWithText, which asks for an
        // ArrayList type.
        a.getWindow().getDecorView().findViewsWithText((ArrayList<View>) (List<?>) found, name, View.FIND_VIEWS_WITH_TEXT);
        assertTrue(name + " on screen", !found.isEmpty());
        View v = found.get(0);
        // The loop climbs from the matching text view up to the enclosing language cell, and that
        // cell is the view clicked.
        while (v.getId() != R.id.chat_idiomas_item_layout) {
            v = (View) v.getParent();
        }
        v.performClick();
        Device.step();
    }
}
