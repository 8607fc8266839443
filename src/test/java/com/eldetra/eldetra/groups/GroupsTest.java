package com.eldetra.eldetra.groups;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.content.DialogInterface;
import android.support.v7.app.AlertDialog;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import com.eldetra.eldetra.MainActivity;
import com.eldetra.eldetra.R;
import com.eldetra.eldetra.contacts.Screen;
import com.eldetra.eldetra.event.OnChatsSynchronized;
import com.eldetra.eldetra.host.Device;
import com.eldetra.eldetra.host.Gallery;
import com.eldetra.eldetra.host.Peer;
import com.eldetra.eldetra.service.SessionService;
import com.eldetra.eldetra.ui.GroupProfileActivity;
import com.eldetra.eldetra.ui.InviteGroupActivity;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.Arrays;

/**
 * A group made from the contacts and changed in its profile (GroupProfileActivity), as its
 * creator would, checked on screen and with the other members' view of the server.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE) // text measured as on a phone, so the member list has room for its rows
public class GroupsTest {

    private boolean synced;

    @Subscribe
    public void onSynced(OnChatsSynchronized event) {
        synced = true;
    }

    private static JsonObject onlyChat(Peer peer) {
        JsonArray chats = peer.call("POST", "/api/chat_session_list", new JsonObject()).getAsJsonArray("chat_sessions");
        assertEquals(1, chats.size());
        return chats.get(0).getAsJsonObject();
    }

    private static void nameDialog(String name) {
        Dialog dialog = ShadowDialog.getLatestDialog();
        ((EditText) dialog.findViewById(R.id.editChatName)).setText(name);
        dialog.findViewById(R.id.btnAccept).performClick();
    }

    private static View member(RecyclerView members, String name) {
        for (int i = 0; i < members.getChildCount(); i++) {
            View row = members.getChildAt(i);
            if (((TextView) row.findViewById(R.id.txtNameEldetra)).getText().toString().equals(name)) {
                return row;
            }
        }
        return null;
    }

    @Test
    public void createRenamePhotoAddRemoveAndLeave() {
        Peer ana = Peer.signIn("+34617000201", "es");
        Peer ben = Peer.signIn("+34617000202", "fr");
        Peer cal = Peer.signIn("+34617000203", "de");
        Device.PHONEBOOK.add(new String[]{"Ana", ana.phone});
        Device.PHONEBOOK.add(new String[]{"Ben", ben.phone});
        Device.PHONEBOOK.add(new String[]{"Cal", cal.phone});
        Device.PHONEBOOK.add(new String[]{"Dora", "+34617000299"}); // not on the app
        MainActivity main = Device.signUp("+34617000200");
        ListView list = Screen.openContacts(main);

        // create: name, members, start
        main.findViewById(R.id.btnNewGroup).performClick();
        nameDialog("Trip");
        Device.step(); // the list reloads with the members only
        // a search typed and cleared while picking lists the members again, not the whole phonebook
        EditText search = (EditText) main.findViewById(R.id.editContact);
        search.setText("Ana");
        Device.until("the search result", () -> Screen.names(list).equals(Arrays.asList("Ana")));
        search.setText("");
        Device.until("the cleared search", () -> Screen.names(list).size() > 1);
        assertEquals(Arrays.asList("Ana", "Ben", "Cal"), Screen.names(list));
        Screen.tapRow(list, "Ana");
        Screen.tapRow(list, "Ben");
        Screen.tap("Start chat");
        Device.until("the group chat", () -> main.findViewById(R.id.lstMessages) != null);
        assertEquals("Trip", ((TextView) main.findViewById(R.id.toolbar_chat_title)).getText().toString());
        assertEquals(2, onlyChat(ana).getAsJsonArray("contacts").size());

        main.getToolbar().getMenu().performIdentifierAction(R.id.action_info, 0);
        Device.until("the group profile", () -> Device.top() instanceof GroupProfileActivity);
        GroupProfileActivity group = (GroupProfileActivity) Device.top();
        assertTrue(Device.describe(), Device.texts().contains("3 participants"));

        group.findViewById(R.id.txtEditGroupName).performClick();
        nameDialog("Holidays");
        Device.until("the new name", () -> ((TextView) group.findViewById(R.id.txtGroupName)).getText().toString().equals("Holidays"));
        assertEquals("Holidays", onlyChat(ben).get("title").getAsString());

        // photo: the gallery answers with a picture, the crop screen crops it
        Gallery.offer(Gallery.photo("group", 200));
        Screen.tap("Change photo");
        Device.until("the crop screen", () -> Device.top() != group);
        Screen.tap("Crop");
        Device.until("the photo uploaded", () -> onlyChat(ana).has("photo"));

        Screen.tap("Add members");
        Device.until("the member picker", () -> Device.top() instanceof InviteGroupActivity);
        ListView picker = (ListView) Device.top().findViewById(R.id.lstContacts);
        Device.until("the members to pick", () -> picker.getChildCount() == 3);
        Screen.tapRow(picker, "Cal");
        Screen.tap("Add members");
        Device.until("Cal in the group", () -> Device.texts().contains("4 participants"));
        assertEquals("Holidays", onlyChat(cal).get("title").getAsString());

        RecyclerView members = (RecyclerView) group.findViewById(R.id.lstParticipants);
        Device.until("Ben's row", () -> member(members, "Ben") != null);
        EventBus.getDefault().register(this);
        member(members, "Ben").findViewById(R.id.btnKick).performClick();
        Device.until("Ben removed", () -> Device.texts().contains("3 participants") && !Device.texts().contains("Ben"));
        // the removal syncs the chats; the user leaves once that answer is in, as an answer sent
        // before the leave would list the group again
        Device.until("the chats synced", () -> synced);
        EventBus.getDefault().unregister(this);
        assertEquals(0, ben.call("POST", "/api/chat_session_list", new JsonObject()).getAsJsonArray("chat_sessions").size());

        Screen.tap("Leave group");
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        Device.until("the chat list without the group", () -> Device.top() instanceof MainActivity
                && main.isDestroyed() && Device.texts().contains("No chats yet"));
        assertFalse(onlyChat(ana).getAsJsonArray("contacts").toString().contains("+34617000200"));

        // Ana's own group, from which she then removes this user: the server refuses a rename
        // there, and the screen keeps the old name
        int me = SessionService.userInfo.user_id;
        JsonObject party = new JsonObject();
        party.addProperty("type", 2);
        party.addProperty("title", "Party");
        JsonArray ids = new JsonArray();
        ids.add(me);
        ids.add(ben.userId);
        party.add("contact_ids", ids);
        int partyId = ana.call("POST", "/api/start_chat_session", party).getAsJsonObject("chat_session").get("id").getAsInt();
        Device.until("Ana's group in the list", () -> Device.texts().contains("Party"));
        JsonObject remove = new JsonObject();
        remove.addProperty("chat_session_id", partyId);
        remove.addProperty("participant_id", me);
        ana.call("POST", "/api/remove_chat_session_participants", remove);
        ListView chats = (ListView) Device.top().findViewById(R.id.lstChats);
        chats.performItemClick(chats.getChildAt(0), chats.getFirstVisiblePosition(), 0);
        Device.until("the group chat", () -> Device.top().findViewById(R.id.lstMessages) != null);
        // the server refuses a message there, and the user is told
        int toasts = ShadowToast.shownToastCount();
        ((EditText) Device.top().findViewById(R.id.editMessage)).setText("Hola");
        Device.top().findViewById(R.id.btnAddMessage).performClick();
        Device.until("the refusal told", () -> ShadowToast.shownToastCount() > toasts);
        assertEquals(Device.app().getString(R.string.error_default), ShadowToast.getTextOfLatestToast());
        ((MainActivity) Device.top()).getToolbar().getMenu().performIdentifierAction(R.id.action_info, 0);
        Device.until("its profile", () -> Device.top() instanceof GroupProfileActivity);
        GroupProfileActivity removed = (GroupProfileActivity) Device.top();
        removed.findViewById(R.id.txtEditGroupName).performClick();
        nameDialog("Fiesta");
        Device.run(1000);
        assertEquals("Party", ((TextView) removed.findViewById(R.id.txtGroupName)).getText().toString());
        assertFalse("no loading left", ShadowDialog.getLatestDialog().isShowing());
    }
}
