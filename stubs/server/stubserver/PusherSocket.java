// Part of the stand-in for the app's backend server (stubs/server): the Pusher-compatible socket.
// It speaks the Pusher WebSocket protocol 5 (pusher:connection_established, pusher:subscribe with
// the signature checked for private-/presence- channels, pusher_internal:subscription_succeeded,
// pusher:ping/pong, pusher:unsubscribe) and delivers server events to the subscribed sockets.
// Built on the java-websocket jar that pusher-java-client brings.
package stubserver;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.pusher.java_websocket.WebSocket;
import com.pusher.java_websocket.handshake.ClientHandshake;
import com.pusher.java_websocket.server.WebSocketServer;

import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.security.SecureRandom;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.atomic.AtomicLong;

import javax.crypto.Mac;
import javax.crypto.spec.SecretKeySpec;

class PusherSocket extends WebSocketServer {

    /** The application key the app's PusherController connects with; auth answers are signed as key:signature. */
    static final String KEY = System.getProperty("eldetra.pusher.key", "YOUR_PUSHER_KEY");

    private final String secret;
    private final AtomicLong nextSocket = new AtomicLong(1);
    private final Map<WebSocket, String> socketIds = new ConcurrentHashMap<>();
    private final Map<String, Set<WebSocket>> channels = new ConcurrentHashMap<>();

    PusherSocket(InetSocketAddress address) {
        super(address);
        // The secret is drawn at random on each start, so an auth signature made in one run fails
        // in the next, while Pusher signs with a fixed app secret.
        byte[] b = new byte[16];
        new SecureRandom().nextBytes(b);
        secret = hex(b);
    }

    /** Signature for a private channel: key:hex(HMAC-SHA256(secret, "socket_id:channel")). */
    String sign(String socketId, String channel, String channelData) {
        String toSign = socketId + ":" + channel + (channelData != null ? ":" + channelData : "");
        try {
            Mac mac = Mac.getInstance("HmacSHA256");
            mac.init(new SecretKeySpec(secret.getBytes(StandardCharsets.UTF_8), "HmacSHA256"));
            return KEY + ":" + hex(mac.doFinal(toSign.getBytes(StandardCharsets.UTF_8)));
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
    }

    /** Sends an event to every socket subscribed to the channel; data is sent as a JSON string, as Pusher does. */
    void trigger(String channel, String event, JsonElement data) {
        Set<WebSocket> subs = channels.get(channel);
        if (subs == null) return;
        String msg = message(event, channel, StubServer.GSON.toJson(data));
        for (WebSocket ws : subs) {
            if (ws.isOpen()) ws.send(msg);
        }
    }

    @Override
    public void onOpen(WebSocket conn, ClientHandshake handshake) {
        String path = handshake.getResourceDescriptor();
        // Only the /app/ prefix is checked, so any app key after it is accepted, whereas Pusher
        // refuses an unknown key with error 4001.
        if (path == null || !path.startsWith("/app/")) {
            conn.send(message("pusher:error", null, "{\"code\":4001,\"message\":\"Unknown path\"}"));
            conn.close(4001, "Unknown path");
            return;
        }
        String socketId = nextSocket.getAndIncrement() + "." + (100000 + new SecureRandom().nextInt(900000));
        socketIds.put(conn, socketId);
        JsonObject d = new JsonObject();
        d.addProperty("socket_id", socketId);
        d.addProperty("activity_timeout", 120);
        conn.send(message("pusher:connection_established", null, d.toString()));
    }

    @Override
    public void onMessage(WebSocket conn, String text) {
        JsonObject msg;
        try {
            msg = JsonParser.parseString(text).getAsJsonObject();
        } catch (Exception e) {
            return;
        }
        String event = msg.has("event") ? msg.get("event").getAsString() : "";
        JsonObject data = dataOf(msg);
        switch (event) {
            case "pusher:ping":
                conn.send(message("pusher:pong", null, "{}"));
                break;
            case "pusher:subscribe":
                subscribe(conn, data);
                break;
            case "pusher:unsubscribe":
                if (data != null && data.has("channel")) {
                    Set<WebSocket> subs = channels.get(data.get("channel").getAsString());
                    if (subs != null) subs.remove(conn);
                }
                break;
            // Client events (client-*) are dropped here, whereas Pusher relays them to the
            // channel's other subscribers when client events are enabled.
            default:
                break;
        }
    }

    private void subscribe(WebSocket conn, JsonObject data) {
        if (data == null || !data.has("channel")) return;
        String channel = data.get("channel").getAsString();
        String channelData = data.has("channel_data") && !data.get("channel_data").isJsonNull()
                ? data.get("channel_data").getAsString() : null;
        if (channel.startsWith("private-") || channel.startsWith("presence-")) {
            String auth = data.has("auth") && !data.get("auth").isJsonNull() ? data.get("auth").getAsString() : "";
            String socketId = socketIds.get(conn);
            if (socketId == null || !auth.equals(sign(socketId, channel, channel.startsWith("presence-") ? channelData : null))) {
                JsonObject err = new JsonObject();
                err.addProperty("code", 4009);
                err.addProperty("message", "Invalid signature for channel " + channel);
                conn.send(message("pusher:error", null, err.toString()));
                return;
            }
        }
        channels.computeIfAbsent(channel, k -> ConcurrentHashMap.newKeySet()).add(conn);
        // Presence channels also get "{}" here, whereas Pusher's subscription_succeeded for them
        // carries the member ids, hash and count, and this socket never sends member_added or
        // member_removed.
        conn.send(message("pusher_internal:subscription_succeeded", channel, "{}"));
    }

    @Override
    public void onClose(WebSocket conn, int code, String reason, boolean remote) {
        socketIds.remove(conn);
        for (Set<WebSocket> subs : channels.values()) subs.remove(conn);
    }

    @Override
    public void onError(WebSocket conn, Exception ex) {
        if (conn != null) onClose(conn, 0, null, false);
    }

    private static JsonObject dataOf(JsonObject msg) {
        JsonElement d = msg.get("data");
        if (d == null || d.isJsonNull()) return null;
        if (d.isJsonObject()) return d.getAsJsonObject();
        try {
            return JsonParser.parseString(d.getAsString()).getAsJsonObject();
        } catch (Exception e) {
            return null;
        }
    }

    private static String message(String event, String channel, String data) {
        JsonObject m = new JsonObject();
        m.addProperty("event", event);
        if (channel != null) m.addProperty("channel", channel);
        m.addProperty("data", data);
        return m.toString();
    }

    private static String hex(byte[] b) {
        StringBuilder sb = new StringBuilder();
        for (byte x : b) sb.append(String.format("%02x", x));
        return sb.toString();
    }
}
