package com.eldetra.eldetra.chat;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.content.DialogInterface;
import android.content.pm.PackageManager;
import android.media.MediaPlayer;
import android.support.v7.app.AlertDialog;
import android.os.Environment;
import android.os.Looper;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.SeekBar;
import android.widget.TextView;

import com.eldetra.eldetra.MainActivity;
import com.eldetra.eldetra.R;
import com.eldetra.eldetra.controller.MediaController;
import com.eldetra.eldetra.controller.PusherController;
import com.eldetra.eldetra.host.Audio;
import com.eldetra.eldetra.host.Device;
import com.eldetra.eldetra.host.Gallery;
import com.eldetra.eldetra.host.Peer;
import com.eldetra.eldetra.selfiemoji.Touch;
import com.eldetra.eldetra.service.SessionService;
import com.eldetra.eldetra.ui.PhotoActivity;
import com.eldetra.eldetra.ui.RegisterActivity;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.theartofdev.edmodo.cropper.CropImageActivity;

import java.time.Duration;
import java.util.Map;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.util.ReflectionHelpers;

/**
 * The chat jobs from the app's start: the chat list, sending, receiving, clearing and deleting,
 * with Ana (a Peer in the phonebook) on the other side.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class ChatJobsTest {

    private MainActivity main;

    /** Signs the app's user up with the peers in the phonebook under the given names. */
    private void signUp(String phone, Object... nameAndPeer) {
        for (int i = 0; i < nameAndPeer.length; i += 2) {
            Device.PHONEBOOK.add(new String[]{(String) nameAndPeer[i], ((Peer) nameAndPeer[i + 1]).phone});
        }
        main = Device.signUp(phone);
    }

    /** The peer starts a chat with the app's user and says something in it; returns the chat id. */
    static int chatWithMe(Peer peer, String text) {
        JsonObject start = new JsonObject();
        start.addProperty("type", 1);
        JsonArray ids = new JsonArray();
        ids.add(SessionService.userInfo.user_id);
        start.add("contact_ids", ids);
        int chat = peer.call("POST", "/api/start_chat_session", start).getAsJsonObject("chat_session").get("id").getAsInt();
        say(peer, chat, text);
        return chat;
    }

    static void say(Peer peer, int chat, String text) {
        JsonObject message = new JsonObject();
        message.addProperty("chat_session_id", chat);
        message.addProperty("message", text);
        message.addProperty("translate", 1);
        peer.call("POST", "/api/send_chat_message", message);
    }

    /** The chat's messages as the peer's phone gets them. */
    static JsonArray messagesOf(Peer peer, int chat) {
        JsonObject query = new JsonObject();
        query.addProperty("chat_session_id", chat);
        query.addProperty("last_message_id", 0);
        return peer.call("POST", "/api/chat_session_messages", query).getAsJsonArray("chat_messages");
    }

    static JsonObject last(JsonArray messages) {
        return messages.get(messages.size() - 1).getAsJsonObject();
    }

    /** The row of a list on screen that shows the text. */
    static View row(int listId, String text) {
        ListView list = (ListView) Device.top().findViewById(listId);
        for (int i = 0; i < list.getChildCount(); i++) {
            if (holds(list.getChildAt(i), text)) {
                return list.getChildAt(i);
            }
        }
        return null;
    }

    private static boolean holds(View v, String text) {
        if (v instanceof TextView && v.isShown() && text.equals(((TextView) v).getText().toString())) {
            return true;
        }
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                if (holds(((ViewGroup) v).getChildAt(i), text)) {
                    return true;
                }
            }
        }
        return false;
    }

    static void tapRow(String text) {
        ListView list = (ListView) Device.top().findViewById(R.id.lstChats);
        View row = row(R.id.lstChats, text);
        list.performItemClick(row, list.getPositionForView(row), 0);
        Device.until("the chat with " + text, () -> Device.top().findViewById(R.id.editMessage) != null);
    }

    /** Holds the send button down for this many seconds, recording a voice clip, and lets go. */
    private static void hold(View send, int seconds) {
        send.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, 300, 400, 0));
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(seconds));
        send.dispatchTouchEvent(MotionEvent.obtain(0, seconds * 1000L, MotionEvent.ACTION_UP, 300, 400, 0));
    }

    static void click(int id) {
        Device.top().findViewById(id).performClick();
        Device.step();
    }

    static void menu(int item) {
        ((MainActivity) Device.top()).getToolbar().getMenu().performIdentifierAction(item, 0);
        Device.step();
    }

    static void confirm() {
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        Device.step();
    }

    static void type(String text) {
        ((EditText) Device.top().findViewById(R.id.editMessage)).setText(text);
        click(R.id.btnAddMessage);
    }

    static int statusIcon(View row) {
        ImageView status = (ImageView) row.findViewById(R.id.imgMessageStatusText);
        return shadowOf(status.getDrawable()).getCreatedFromResId();
    }

    @Test
    public void chatListShowsChatsFiltersAndRemovesTheSelected() {
        Peer ana = Peer.signIn("+34611100001", "es");
        Peer bob = Peer.signIn("+34611100003", "es");
        signUp("+34611100002", "Ana", ana, "Bob", bob);
        chatWithMe(ana, "Hola");
        chatWithMe(bob, "Buenas");
        click(R.id.btnSync);
        Device.until("both chats", () -> row(R.id.lstChats, "Ana") != null && row(R.id.lstChats, "Bob") != null);
        Device.run(1000); // late chat syncs refresh the list, which would drop a filter
        View anaRow = row(R.id.lstChats, "Ana");
        assertEquals("[en] Hola", ((TextView) anaRow.findViewById(R.id.txtChatLastMessage)).getText().toString());
        assertEquals("1", ((TextView) anaRow.findViewById(R.id.txtChatUnreadMessages)).getText().toString());
        assertFalse(((TextView) anaRow.findViewById(R.id.txtChatDate)).getText().toString().isEmpty());
        Device.screenshot("chat-list");

        ((EditText) main.findViewById(R.id.editChat)).setText("Bo");
        Device.until("only Bob", () -> row(R.id.lstChats, "Ana") == null && row(R.id.lstChats, "Bob") != null);
        ((EditText) main.findViewById(R.id.editChat)).setText("");
        Device.until("both again", () -> row(R.id.lstChats, "Ana") != null);

        Device.run(1000); // a list refreshed by late answers drops the selection
        ListView list = (ListView) main.findViewById(R.id.lstChats);
        anaRow = row(R.id.lstChats, "Ana");
        list.getOnItemLongClickListener().onItemLongClick(list, anaRow, list.getPositionForView(anaRow), 0);
        Device.step();
        assertTrue(main.getToolbar().getMenu().findItem(R.id.action_remove).isVisible());
        menu(R.id.action_remove);
        Device.until("Ana's chat removed", () -> row(R.id.lstChats, "Ana") == null);
        click(R.id.btnSync);
        Device.run(1000);
        assertTrue(row(R.id.lstChats, "Bob") != null);
        assertTrue("the server keeps the removed chat away", row(R.id.lstChats, "Ana") == null);

        // The server ends the session, as for a deleted account: the next sync signs the user out
        Map<Integer, ?> users = ReflectionHelpers.getField(ReflectionHelpers.getField(Device.server(), "backend"), "users");
        ((Map<?, ?>) ReflectionHelpers.getField(users.get(SessionService.userInfo.user_id), "tokens")).clear();
        click(R.id.btnSync);
        Device.until("the intro", () -> Device.top() instanceof RegisterActivity);
        assertNull("no user is left", SessionService.userInfo);
    }

    @Test
    public void sentTextReachesTheOtherMemberTranslated() {
        Peer ana = Peer.signIn("+34611200001", "es");
        signUp("+34611200002", "Ana", ana);
        int chat = chatWithMe(ana, "Hola");
        Device.until("Ana's chat", () -> row(R.id.lstChats, "Ana") != null);
        tapRow("Ana");
        click(R.id.btnTranslate);
        type("Hello friend");
        Device.until("the message in the chat", () -> row(R.id.lstMessages, "Hello friend") != null);
        Device.screenshot("chat-sent");

        JsonObject sent = last(messagesOf(ana, chat));
        assertEquals("Hello friend", sent.get("content").getAsString());
        assertEquals("[es] Hello friend", sent.getAsJsonArray("translations").get(0).getAsJsonObject().get("translation").getAsString());
    }

    @Test
    public void receivedMessagesAreMarkedAndOwnStatusFollowsTheReader() {
        Peer ana = Peer.signIn("+34611300001", "es");
        signUp("+34611300002", "Ana", ana);
        int chat = chatWithMe(ana, "Hola");
        Device.until("Ana's message, live", () -> row(R.id.lstChats, "[en] Hola") != null);
        Device.until("received on the server", () -> last(messagesOf(ana, chat)).has("received_date"));
        assertFalse(last(messagesOf(ana, chat)).has("read_date"));

        tapRow("Ana");
        Device.until("read on the server", () -> last(messagesOf(ana, chat)).has("read_date"));
        type("Hello");
        Device.until("own message", () -> row(R.id.lstMessages, "Hello") != null);
        assertEquals(R.drawable.ic_message_sent, statusIcon(row(R.id.lstMessages, "Hello")));
        JsonObject read = new JsonObject();
        JsonArray ids = new JsonArray();
        ids.add(last(messagesOf(ana, chat)).get("id").getAsInt());
        read.add("message_id", ids);
        read.addProperty("status", "read");
        ana.call("POST", "/api/update_message_status", read);
        Device.until("the read icon", () -> statusIcon(row(R.id.lstMessages, "Hello")) == R.drawable.ic_message_read);
        Device.screenshot("chat-received");

        PusherController.getInstance(main).disconnect();
        say(ana, chat, "Sync me");
        main.onBackPressed();
        click(R.id.btnSync);
        Device.until("Ana's message, by sync", () -> row(R.id.lstChats, "[en] Sync me") != null);
    }

    @Test
    public void pickedImageIsSentAndOpensFullScreen() {
        Peer ana = Peer.signIn("+34611400001", "es");
        signUp("+34611400002", "Ana", ana);
        int chat = chatWithMe(ana, "Hola");
        Device.until("Ana's chat", () -> row(R.id.lstChats, "Ana") != null);
        tapRow("Ana");
        Gallery.offer(Gallery.photo("beach", 320));
        click(R.id.chat_bar_picture);
        Device.until("the crop screen", () -> Device.top() instanceof CropImageActivity);
        Device.top().getWindow().getDecorView().findViewWithTag("crop").performClick();
        Device.until("the image sent", () -> messagesOf(ana, chat).size() == 2);
        JsonObject image = last(messagesOf(ana, chat));
        assertEquals("image", image.get("content_type").getAsString());
        ListView messages = (ListView) Device.top().findViewById(R.id.lstMessages);
        Device.until("the image row", () -> messages.getCount() == 2);
        View row = messages.getChildAt(messages.getChildCount() - 1);
        row.findViewById(R.id.imgContentData).performClick();
        Device.until("the photo screen", () -> Device.top() instanceof PhotoActivity);
        assertEquals(image.get("content").getAsString(), Device.top().getIntent().getStringExtra("url"));
        Device.until("the photo loaded", () -> ((PhotoActivity) Device.top()).mPhoto.getHierarchy().hasImage());
        Device.screenshot("chat-photo"); // the first frame starts the photo's fade-in
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        Device.screenshot("chat-photo");
    }

    @Test
    @Config(shadows = Audio.Microphone.class)
    public void heldSendButtonRecordsAVoiceMessageThatPlays() {
        Audio.speaker();
        Peer ana = Peer.signIn("+34611500001", "es");
        signUp("+34611500002", "Ana", ana);
        int chat = chatWithMe(ana, "Hola");
        Device.until("Ana's chat", () -> row(R.id.lstChats, "Ana") != null);
        tapRow("Ana");
        View send = Device.top().findViewById(R.id.btnAddMessage);
        hold(send, 2);
        Device.until("the voice message sent", () -> messagesOf(ana, chat).size() == 2);
        assertEquals("audio", last(messagesOf(ana, chat)).get("content_type").getAsString());

        Device.until("the voice message's length", () -> row(R.id.lstMessages, "00:02") != null);
        View row = row(R.id.lstMessages, "00:02");
        row.findViewById(R.id.btnAudioAction).performClick();
        Device.step();
        assertEquals(R.drawable.ic_pause_black_24dp,
                shadowOf(((ImageView) row.findViewById(R.id.btnAudioAction)).getDrawable()).getCreatedFromResId());
        assertEquals(2, ((SeekBar) row.findViewById(R.id.seekBar)).getMax() / 1000);
        Device.screenshot("chat-voice");

        // A message arriving while it plays redraws the rows; a tap on the playing row pauses it
        say(ana, chat, "Escucha");
        Device.until("Ana's message", () -> row(R.id.lstMessages, "[en] Escucha") != null);
        View playing = row(R.id.lstMessages, "00:02");
        playing.findViewById(R.id.btnAudioAction).performClick();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500));
        assertEquals(0, ((SeekBar) playing.findViewById(R.id.seekBar)).getProgress());

        // A second clip: starting it lets the paused player go; after a switch from the playing
        // one, a tap on the now playing row pauses it; leaving the chat stops the sound
        hold(send, 3);
        Device.until("the second clip", () -> row(R.id.lstMessages, "00:03") != null && row(R.id.lstMessages, "00:02") != null);
        ImageView first = (ImageView) row(R.id.lstMessages, "00:02").findViewById(R.id.btnAudioAction);
        ImageView second = (ImageView) row(R.id.lstMessages, "00:03").findViewById(R.id.btnAudioAction);
        SeekBar secondBar = (SeekBar) row(R.id.lstMessages, "00:03").findViewById(R.id.seekBar);
        MediaPlayer paused = ReflectionHelpers.getField(MediaController.getInstance(), "mMediaPlayer");
        second.performClick();
        Device.step();
        assertEquals("the paused player let go", ShadowMediaPlayer.State.END, shadowOf(paused).getState());
        first.performClick();
        Device.step();
        // the second row's seek bar, dragged to its middle now, leaves the first clip where it is
        float y = secondBar.getHeight() / 2f;
        Touch.drag(secondBar, secondBar.getPaddingLeft(), y, secondBar.getWidth() / 2f, y);
        Device.step();
        MediaPlayer firstPlayer = ReflectionHelpers.getField(MediaController.getInstance(), "mMediaPlayer");
        assertTrue("the first clip kept its place", firstPlayer.getCurrentPosition() < 1000);
        first.performClick();
        Device.step();
        assertEquals("the tap paused it", R.drawable.ic_play_arrow_black_24dp, shadowOf(first.getDrawable()).getCreatedFromResId());
        MediaPlayer last = ReflectionHelpers.getField(MediaController.getInstance(), "mMediaPlayer");
        main.onBackPressed();
        Device.step();
        assertEquals("the sound stopped with the chat", ShadowMediaPlayer.State.END, shadowOf(last).getState());
    }

    @Test
    @Config(shadows = Audio.Microphone.class)
    public void voiceClipDiscardedCancelledOrRefusedLeavesNoFileAndTheMessageBar() {
        Peer ana = Peer.signIn("+34611700001", "es");
        signUp("+34611700002", "Ana", ana);
        int chat = chatWithMe(ana, "Hola");
        Device.until("Ana's chat", () -> row(R.id.lstChats, "Ana") != null);
        tapRow("Ana");
        View send = Device.top().findViewById(R.id.btnAddMessage);
        send.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, 300, 400, 0));
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        send.dispatchTouchEvent(MotionEvent.obtain(0, 1000, MotionEvent.ACTION_MOVE, 0, 400, 0));
        send.dispatchTouchEvent(MotionEvent.obtain(0, 1000, MotionEvent.ACTION_UP, 0, 400, 0));
        Device.run(1000);
        assertEquals(1, messagesOf(ana, chat).size());
        assertEquals("no clip left in storage", 0, Environment.getExternalStorageDirectory().list((d, n) -> n.startsWith("audio_")).length);

        // The system takes the gesture away while the button is held
        send.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, 300, 400, 0));
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        send.dispatchTouchEvent(MotionEvent.obtain(0, 1000, MotionEvent.ACTION_CANCEL, 300, 400, 0));
        Device.step();
        assertFalse("record panel hidden", Device.top().findViewById(R.id.chat_layout_record_voice).isShown());
        assertTrue("message bar back", Device.top().findViewById(R.id.chat_message_fl).isShown());
        assertEquals("no clip left in storage", 0, Environment.getExternalStorageDirectory().list((d, n) -> n.startsWith("audio_")).length);

        // The user refuses the microphone when asked
        shadowOf(Device.app()).denyPermissions(Manifest.permission.RECORD_AUDIO);
        send.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, 300, 400, 0));
        ShadowActivity.PermissionsRequest asked = shadowOf(main).getLastRequestedPermission();
        main.onRequestPermissionsResult(asked.requestCode, asked.requestedPermissions, new int[]{PackageManager.PERMISSION_DENIED,
                PackageManager.PERMISSION_GRANTED, PackageManager.PERMISSION_GRANTED});
        send.dispatchTouchEvent(MotionEvent.obtain(0, 100, MotionEvent.ACTION_UP, 300, 400, 0));
        Device.step();
        assertTrue("message bar kept", Device.top().findViewById(R.id.chat_message_fl).isShown());
    }

    @Test
    public void chatMenuClearsAndDeletesTheChat() {
        Peer ana = Peer.signIn("+34611600001", "es");
        signUp("+34611600002", "Ana", ana);
        chatWithMe(ana, "Hola");
        Device.until("Ana's chat", () -> row(R.id.lstChats, "Ana") != null);
        tapRow("Ana");
        Device.until("Ana's message", () -> row(R.id.lstMessages, "[en] Hola") != null);
        menu(R.id.action_clear);
        confirm();
        Device.until("an empty chat", () -> ((ListView) Device.top().findViewById(R.id.lstMessages)).getCount() == 0);
        Device.screenshot("chat-cleared");

        menu(R.id.action_delete);
        confirm();
        Device.until("the chat list", () -> Device.top().findViewById(R.id.lstChats) != null);
        click(R.id.btnSync);
        Device.run(1000);
        assertTrue(row(R.id.lstChats, "Ana") == null);
    }
}
