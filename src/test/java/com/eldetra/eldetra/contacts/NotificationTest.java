package com.eldetra.eldetra.contacts;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.widget.ListView;

import com.eldetra.eldetra.MainActivity;
import com.eldetra.eldetra.R;
import com.eldetra.eldetra.host.Device;
import com.eldetra.eldetra.host.Peer;
import com.eldetra.eldetra.service.SessionService;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * A message pushed while the app is in the background is notified; the notification opens the app.
 */
@RunWith(RobolectricTestRunner.class)
public class NotificationTest {

    private static void send(Peer peer, int chatId, String text) {
        JsonObject message = new JsonObject();
        message.addProperty("chat_session_id", chatId);
        message.addProperty("message", text);
        peer.call("POST", "/api/send_chat_message", message);
    }

    @Test
    public void messageInBackgroundPostsNotificationThatOpensTheApp() throws Exception {
        Peer zoe = Peer.signIn("+34617000401", "es");
        Peer yan = Peer.signIn("+34617000402", "es"); // not in the phonebook
        Device.PHONEBOOK.add(new String[]{"Zoe", zoe.phone});
        MainActivity main = Device.signUp("+34617000400");
        ListView list = Screen.openContacts(main);
        Screen.row(list, "Zoe").findViewById(R.id.btnChat).performClick();
        Device.until("the chat", () -> main.findViewById(R.id.lstMessages) != null);
        int chatId = zoe.call("POST", "/api/chat_session_list", new JsonObject())
                .getAsJsonArray("chat_sessions").get(0).getAsJsonObject().get("id").getAsInt();
        NotificationManager manager = (NotificationManager) Device.app().getSystemService(Context.NOTIFICATION_SERVICE);

        // on screen: the open chat shows it, nothing is notified
        send(zoe, chatId, "First");
        Device.until("the message in the chat", () -> Device.texts().contains("First"));
        assertTrue(shadowOf(manager).getAllNotifications().isEmpty());

        Device.home();
        send(zoe, chatId, "Second, at 10:30");
        Device.until("a notification", () -> shadowOf(manager).size() == 1);
        Notification notification = shadowOf(manager).getAllNotifications().get(0);
        assertEquals("Zoe", notification.extras.getString(Notification.EXTRA_TITLE));
        assertEquals("Second, at 10:30", notification.extras.getCharSequence(Notification.EXTRA_TEXT).toString());

        // A new chat, also in the background: notified with the app's icon, which the system needs
        JsonObject group = new JsonObject();
        group.addProperty("type", 2);
        group.addProperty("title", "Trip");
        JsonArray members = new JsonArray();
        members.add(SessionService.userInfo.user_id);
        members.add(yan.userId);
        group.add("contact_ids", members);
        int trip = zoe.call("POST", "/api/start_chat_session", group).getAsJsonObject("chat_session").get("id").getAsInt();
        Device.until("the new chat notified", () -> "New chat".equals(shadowOf(manager).getNotification(0).extras.getString(Notification.EXTRA_TITLE)));
        assertNotNull("a small icon", shadowOf(manager).getNotification(0).getSmallIcon());

        // A sender who isn't in the phonebook is named by the number
        send(yan, trip, "Hola");
        Device.until("Yan's message notified", () -> String.valueOf(shadowOf(manager).getNotification(0)
                .extras.getCharSequence(Notification.EXTRA_BIG_TEXT)).contains(yan.phone + ": "));

        notification.contentIntent.send();
        Device.until("the chat list", () -> Device.top() instanceof MainActivity && Device.top() != main
                && Device.texts().contains("Second, at 10:30"));
    }
}
