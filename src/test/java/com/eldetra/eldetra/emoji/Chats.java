package com.eldetra.eldetra.emoji;

import android.widget.GridView;
import android.widget.ListView;

import com.eldetra.eldetra.MainActivity;
import com.eldetra.eldetra.R;
import com.eldetra.eldetra.host.Device;
import com.eldetra.eldetra.host.Peer;
import com.eldetra.eldetra.service.SessionService;
import com.eldetra.eldetra.widget.emoji.EmojiWidget;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.awt.Color;
import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;

import javax.imageio.ImageIO;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;

/** Steps the emoji tests share: a chat started by a peer, selfiemoji uploads, the server's record of a chat. */
final class Chats {

    private Chats() {
    }

    /** Signs the user up, lets the peer start a chat with them and opens it from the chat list. */
    static MainActivity openChat(String me, Peer peer) {
        Device.PHONEBOOK.add(new String[]{"Ana", peer.phone});
        MainActivity main = Device.signUp(me);
        JsonObject sync = new JsonObject();
        JsonArray phones = new JsonArray();
        phones.add(me);
        sync.add("phones", phones);
        int myId = peer.call("POST", "/api/sync_phone_contact_book", sync).getAsJsonArray("contacts")
                .get(0).getAsJsonObject().get("id").getAsInt();
        JsonObject start = new JsonObject();
        JsonArray ids = new JsonArray();
        ids.add(myId);
        start.add("contact_ids", ids);
        start.addProperty("type", 1);
        chatId = peer.call("POST", "/api/start_chat_session", start).getAsJsonObject("chat_session").get("id").getAsInt();
        ListView chats = (ListView) main.findViewById(R.id.lstChats);
        Device.until("the chat in the list", () -> chats.getAdapter() != null && chats.getChildCount() > 0);
        chats.performItemClick(chats.getChildAt(0), 0, 0);
        Device.until("the chat screen", () -> main.findViewById(R.id.editMessage) != null);
        return main;
    }

    static int chatId;

    /** The peer sends a text message to the open chat. */
    static void send(Peer peer, String text) {
        JsonObject m = new JsonObject();
        m.addProperty("chat_session_id", chatId);
        m.addProperty("message", text);
        m.addProperty("content_type", "text");
        peer.call("POST", "/api/send_chat_message", m);
    }

    /** The messages of the open chat as the server holds them. */
    static JsonArray messages(Peer peer) {
        JsonObject q = new JsonObject();
        q.addProperty("chat_session_id", chatId);
        return peer.call("POST", "/api/chat_session_messages", q).getAsJsonArray("chat_messages");
    }

    /** Uploads a public selfiemoji picture as the given user, as the creation screen does; returns its token. */
    static String uploadSelfiemoji(int userId, String loginToken) throws Exception {
        BufferedImage img = new BufferedImage(64, 64, BufferedImage.TYPE_INT_RGB);
        java.awt.Graphics g = img.getGraphics();
        g.setColor(Color.ORANGE);
        g.fillOval(4, 4, 56, 56);
        ByteArrayOutputStream png = new ByteArrayOutputStream();
        ImageIO.write(img, "png", png);
        RequestBody body = new MultipartBody.Builder().setType(MultipartBody.FORM)
                .addFormDataPart("user_id", String.valueOf(userId))
                .addFormDataPart("login_token", loginToken)
                .addFormDataPart("device_id", "test")
                .addFormDataPart("privacy", "2")
                .addFormDataPart("file", "selfie.png", RequestBody.create(MediaType.parse("image/png"), png.toByteArray()))
                .build();
        Request request = new Request.Builder().url(Device.server().baseUrl() + "/v5/selfimojis").post(body).build();
        try (Response response = new OkHttpClient().newCall(request).execute()) {
            return new JsonParser().parse(response.body().string()).getAsJsonObject()
                    .getAsJsonObject("selfimoji").get("token").getAsString();
        }
    }

    /** The app's own user uploads a selfiemoji. */
    static String uploadOwnSelfiemoji() throws Exception {
        return uploadSelfiemoji(SessionService.userInfo.user_id, SessionService.userInfo.login_token);
    }

    static GridView grid(EmojiWidget widget, int page) {
        return (GridView) widget.getmPagerAdapter().getItemAtPosition(page).rootView.findViewById(R.id.emojisGrid);
    }

    /** Taps the cell of a widget page's grid. */
    static void pick(EmojiWidget widget, int page, int index, int viewId) {
        GridView g = grid(widget, page);
        Device.until("the grid of page " + page, () -> g.getAdapter() != null && g.getChildCount() > index
                && g.getChildAt(index).findViewById(viewId) != null);
        g.getChildAt(index).findViewById(viewId).performClick();
        Device.step();
    }
}
