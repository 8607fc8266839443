/*
 * Runs the contact features end to end against the server. Peers sign in through Peer, their
 * numbers go into Device.PHONEBOOK, and Device.signUp then starts the app as a new user. The tests
 * drive real views through the Screen and Device helpers. Device.until polls a condition because
 * lists and screens change only after server replies. chatsOf checks the server side by listing a
 * peer's chat sessions as that peer.
 */
package com.eldetra.eldetra.contacts;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import com.eldetra.eldetra.MainActivity;
import com.eldetra.eldetra.R;
import com.eldetra.eldetra.host.Device;
import com.eldetra.eldetra.host.Peer;
import com.eldetra.eldetra.service.PhonebookService;
import com.eldetra.eldetra.service.SessionService;
import com.eldetra.eldetra.ui.ProfileActivity;
import com.eldetra.eldetra.utils.Utils;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

import java.util.Arrays;

/**
 * Contacts (the phonebook synced with the server) and the contact profile, driven from the app's
 * start.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class ContactsTest {

    /**
     * Posts an empty body and returns the chat_sessions array from the reply.
     */
    private static JsonArray chatsOf(Peer peer) {
        return peer.call("POST", "/api/chat_session_list", new JsonObject()).getAsJsonArray("chat_sessions");
    }

    /** Members first, then the others, each by name; search; refresh from the toolbar; SMS invite. */
    @Test
    public void contactsListSearchRefreshAndInvite() {
        Peer zoe = Peer.signIn("+34617000101", "es");
        Device.PHONEBOOK.add(new String[]{"Zoe", zoe.phone});
        Device.PHONEBOOK.add(new String[]{"Carla", "+34617000198"});
        Device.PHONEBOOK.add(new String[]{"Alberto", "+34617000199"});
        Device.PHONEBOOK.add(new String[]{"Bruno", "+34617000102"});
        MainActivity main = Device.signUp("+34617000100");
        ListView list = Screen.openContacts(main);
        // Only Zoe is a member. Members sort before non-members, and each group sorts by name.
        assertEquals(Arrays.asList("Zoe", "Alberto", "Bruno", "Carla"), Screen.names(list));
        // Members get a chat button and non-members an invite button.
        assertEquals(View.VISIBLE, Screen.row(list, "Zoe").findViewById(R.id.btnChat).getVisibility());
        assertEquals(View.VISIBLE, Screen.row(list, "Bruno").findViewById(R.id.btnInvite).getVisibility());
        // A member with no photo: a circle of the name's colour (the initials in its middle)
        View avatar = Screen.row(list, "Zoe").findViewById(R.id.imgOwner);
        // The avatar is drawn into an offscreen bitmap so its pixels can be read; native graphics
        // mode makes the drawing real.
        Bitmap drawn = Bitmap.createBitmap(avatar.getWidth(), avatar.getHeight(), Bitmap.Config.ARGB_8888);
        avatar.draw(new Canvas(drawn));
        // The sample point is the horizontal middle, a fifth of the way down: inside the circle
        // but above the centred initials, so it shows the fill colour.
        assertEquals(Utils.getContactColorCircle("Zoe"), drawn.getPixel(avatar.getWidth() / 2, avatar.getHeight() / 5));

        EditText search = (EditText) main.findViewById(R.id.editContact);
        // "BER" finds only Alberto, so the match is case-insensitive and can fall inside the name.
        search.setText("BER");
        Device.until("the search result", () -> Screen.names(list).equals(Arrays.asList("Alberto")));
        search.setText("");
        Device.until("the whole list", () -> Screen.names(list).size() == 4);

        // Bruno joins and edits his profile, which the app hears of before it knows him as a
        // member; the toolbar's refresh syncs the phonebook again
        Peer bruno = Peer.signIn("+34617000102", "en");
        JsonObject edit = new JsonObject();
        edit.addProperty("full_name", "Bruno Blanco");
        bruno.call("POST", "/api/edit_user_info", edit);
        // Gives the app a second to hear of Bruno's profile change before the refresh.
        Device.run(1000);
        main.getToolbar().getMenu().performIdentifierAction(R.id.action_update, 0);
        // Bruno now sorts first among members, and his row keeps the phonebook name rather than
        // his profile name.
        Device.until("Bruno as a member", () -> Screen.names(list).equals(Arrays.asList("Bruno", "Zoe", "Alberto", "Carla")));
        assertEquals(View.GONE, Screen.row(list, "Bruno").findViewById(R.id.btnInvite).getVisibility());

        Screen.row(list, "Alberto").findViewById(R.id.btnInvite).performClick();
        Device.step();
        // Device.OUTSIDE records intents that leave the app; the last one is the invite.
        Intent sms = Device.OUTSIDE.get(Device.OUTSIDE.size() - 1);
        assertEquals(Intent.ACTION_SENDTO, sms.getAction());
        // The SMS goes to the invited contact's own number.
        assertEquals("+34617000199", sms.getData().getSchemeSpecificPart());
        assertTrue(sms.getStringExtra("sms_body"), sms.getStringExtra("sms_body").contains("http://www.app-download.example/descargar"));

        // Offline, a refresh fails and the user stays signed in
        String server = System.getProperty("eldetra.server");
        // While the property points at an unreachable address, the phonebook service's sync fails.
        System.setProperty("eldetra.server", Device.unreachable());
        Device.app().startService(new Intent(Device.app(), PhonebookService.class));
        Device.step();
        System.setProperty("eldetra.server", server);
        // With the address restored, another refresh is started from the toolbar.
        main.getToolbar().getMenu().performIdentifierAction(R.id.action_update, 0);
        Device.run(1000);
        // After all this the same main activity is still on top and the session's user info is
        // still set.
        assertSame(main, Device.top());
        assertNotNull(SessionService.userInfo);
    }

    /** A 1:1 chat from a contact row's chat button, another from the contact's profile. */
    @Test
    public void chatFromContactRowAndFromProfile() {
        Peer ana = Peer.signIn("+34617000111", "es");
        Peer ben = Peer.signIn("+34617000112", "fr");
        Device.PHONEBOOK.add(new String[]{"Ana", ana.phone});
        Device.PHONEBOOK.add(new String[]{"Ben", ben.phone});
        MainActivity main = Device.signUp("+34617000110");
        ListView list = Screen.openContacts(main);

        Screen.row(list, "Ana").findViewById(R.id.btnChat).performClick();
        Device.until("the chat with Ana", () -> Device.texts().contains("Ana") && main.findViewById(R.id.lstMessages) != null);
        // The row's chat button created exactly one session on the server, of type 1.
        assertEquals(1, chatsOf(ana).size());
        assertEquals(1, chatsOf(ana).get(0).getAsJsonObject().get("type").getAsInt());

        main.onBackPressed();
        ListView contacts = (ListView) main.findViewById(R.id.lstContacts);
        // Waits until both contact rows are laid out before tapping one.
        Device.until("the contacts", () -> contacts.getChildCount() == 2);
        Screen.tapRow(contacts, "Ben");
        Device.until("Ben's profile", () -> Device.top() instanceof ProfileActivity);
        // Starting a chat from the profile returns to main with the chat open and the contact's
        // name as its title.
        Device.top().findViewById(R.id.btnStartChat).performClick();
        Device.until("the chat with Ben", () -> Device.top() == main && main.findViewById(R.id.lstMessages) != null);
        assertEquals("Ben", ((TextView) main.findViewById(R.id.toolbar_chat_title)).getText().toString());
        assertEquals(1, chatsOf(ben).size());
    }

    /** The info item of a 1:1 chat opens the contact's profile; its links open the browser. */
    @Test
    public void contactProfileFromChatInfoWithLinks() {
        // The profile details are set on the server before the device signs up.
        Peer zoe = Peer.signIn("+34617000121", "es");
        JsonObject edit = new JsonObject();
        edit.addProperty("full_name", "Zoe Zamora");
        edit.addProperty("facebook_url", "https://www.facebook.com/zoe");
        edit.addProperty("twitter_username", "https://www.twitter.com/zoe");
        edit.addProperty("website_url", "http://zoe.example");
        // The birthday uses the server format and is expected on screen as "07 March 1990".
        edit.addProperty("birthday", "1990-03-07 00:00:00");
        zoe.call("POST", "/api/edit_user_info", edit);
        Device.PHONEBOOK.add(new String[]{"Zoe", zoe.phone});
        MainActivity main = Device.signUp("+34617000120");
        ListView list = Screen.openContacts(main);
        Screen.row(list, "Zoe").findViewById(R.id.btnChat).performClick();
        Device.until("the chat", () -> main.findViewById(R.id.lstMessages) != null);

        // In a 1:1 chat, the info action opens the other member's profile.
        main.getToolbar().getMenu().performIdentifierAction(R.id.action_info, 0);
        Device.until("the profile", () -> Device.top() instanceof ProfileActivity);
        // Device.describe() serves as the failure message.
        assertTrue(Device.describe(), Device.texts().containsAll(Arrays.asList("Zoe Zamora", "http://zoe.example",
                "07 March 1990", "Spanish")));
        // No address was given for this link, so its button is hidden.
        assertEquals(View.GONE, Device.top().findViewById(R.id.btnLinkedin).getVisibility());
        Device.top().findViewById(R.id.btnFacebook).performClick();
        Device.step();
        // The click leaves the app as a view intent carrying the whole address.
        Intent browser = Device.OUTSIDE.get(Device.OUTSIDE.size() - 1);
        assertEquals(Intent.ACTION_VIEW, browser.getAction());
        assertEquals("https://www.facebook.com/zoe", browser.getDataString());
    }
}
