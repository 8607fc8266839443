// Part of the stand-in for the app's backend server (stubs/server): the in-memory state and every
// endpoint the app calls (users by phone, phonebook, profiles and follows, chats, messages with
// per-recipient status and translations, selfiemojis and the timeline, uploaded files, Pusher auth)
// plus the Pusher events pushed to the users concerned. Keys follow the app's Gson classes.
package stubserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonNull;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.awt.image.BufferedImage;
import java.io.IOException;
import java.security.SecureRandom;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Date;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;
import java.util.TreeMap;
import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.TimeUnit;

import stubserver.StubServer.ApiError;
import stubserver.StubServer.Req;
import stubserver.StubServer.Upload;

final class Backend {

    static final int FALLBACK_LANGUAGE = 17;
    private static final String CHANNEL = "private-notifications-";

    static final class StoredFile {
        final byte[] bytes;
        final String type;

        StoredFile(byte[] bytes, String type) {
            this.bytes = bytes;
            this.type = type;
        }
    }

    static final class User {
        int id, countryId, preferredLanguageId;
        String prefix, phone, fullName = "", description, email, company, facebookUrl, twitterUsername,
                linkedinUrl, websiteUrl, birthday, username, photo, created, lastOnline;
        int[] languageIds;
        boolean publicProfile;
        final Map<String, String> tokens = new HashMap<>(); // device_id -> login_token
        Set<String> phonebook = new HashSet<>();
        final Set<Integer> following = new LinkedHashSet<>();

        String fullPhone() {
            return prefix + phone;
        }
    }

    static final class Member {
        final int userId;
        int languageId, clearedUpTo;
        boolean hidden;

        Member(int userId) {
            this.userId = userId;
        }
    }

    static final class Chat {
        int id, type, ownerId;
        String title, photo, created, modified;
        final Map<Integer, Member> members = new LinkedHashMap<>();
    }

    static final class Msg {
        int id, chatId, senderId, languageId, contentSize;
        String content, contentType, thumbnail, deviceType, created;
        boolean translate, file;
        final Set<Integer> recipients = new LinkedHashSet<>();
        final Map<Integer, String> translations = new LinkedHashMap<>(); // language id -> text
        final Map<Integer, String> received = new HashMap<>(), read = new HashMap<>();
    }

    static final class Selfie {
        int id, ownerId, level, downloads;
        String token, description, masks, created, original;
        final Map<String, String> urls = new LinkedHashMap<>(); // urls key -> file name
        final Set<Integer> likes = new HashSet<>(), downloaders = new HashSet<>();
    }

    private final StubServer server;
    private final JsonArray countries, languages;
    private final Map<Integer, JsonObject> languageById = new HashMap<>();
    private final Map<Integer, User> users = new LinkedHashMap<>();
    private final Map<String, User> byPhone = new HashMap<>();
    private final Map<Integer, Chat> chats = new LinkedHashMap<>();
    private final TreeMap<Integer, Msg> messages = new TreeMap<>();
    private final TreeMap<Integer, Selfie> selfies = new TreeMap<>();
    private final Map<String, StoredFile> files = new HashMap<>();
    private final SecureRandom random = new SecureRandom();
    private final SimpleDateFormat dates = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.US);
    private final ScheduledExecutorService later = Executors.newSingleThreadScheduledExecutor(r -> {
        Thread t = new Thread(r, "stub-server-render");
        t.setDaemon(true);
        return t;
    });
    private int nextUser = 1, nextChat = 1, nextMessage = 1, nextSelfie = 1, nextFile = 1;

    Backend(StubServer server, String countriesJson, String languagesJson) {
        this.server = server;
        this.countries = JsonParser.parseString(countriesJson).getAsJsonArray();
        this.languages = JsonParser.parseString(languagesJson).getAsJsonArray();
        for (JsonElement e : languages) languageById.put(e.getAsJsonObject().get("id").getAsInt(), e.getAsJsonObject());
    }

    void shutdown() {
        later.shutdownNow();
    }

    synchronized StoredFile file(String name) {
        return files.get(name);
    }

    // ================================================================ dispatch

    synchronized JsonObject call(Req r) {
        String[] s = r.seg;
        String m = r.method;
        String p = r.path;
        if (p.equals("/v5/confirm_firebase") && m.equals("POST")) return confirmFirebase(r);
        User me = auth(r);
        me.lastOnline = now();
        if (s.length == 2 && s[0].equals("api") && m.equals("POST")) {
            switch (s[1]) {
                case "pusher_socket_auth": return pusherAuth(r, me);
                case "country_list": return with("countries", countries.deepCopy());
                case "language_list": return with("languages", languages.deepCopy());
                case "user_info": return userInfo(r, me);
                case "edit_user_info": return editUser(r, me);
                case "sync_phone_contact_book": return syncPhonebook(r, me);
                case "contact_list": return with("contacts", contacts(me));
                case "chat_session_list": return chatList(me);
                case "start_chat_session": return startChat(r, me);
                case "add_chat_session_participants": return addParticipants(r, me);
                case "remove_chat_session_participants": return removeParticipant(r, me);
                case "configure_chat_session": return configureChat(r, me);
                case "delete_chat_session": return deleteChat(r, me);
                case "chat_session_messages": return chatMessages(r, me);
                case "send_chat_message": return sendMessage(r, me);
                case "update_message_status": return updateStatus(r, me);
                case "get_chat_messages_info": return messagesInfo(r, me);
                default: break;
            }
        }
        if (s.length >= 3 && s[0].equals("v5") && s[1].equals("users")) {
            User target = users.get(number(s[2]));
            if (target == null) throw new ApiError(404, "Unknown user");
            if (s.length == 3 && m.equals("GET")) return profile(r, me, target);
            if (s.length == 3 && m.equals("PUT")) return setUsername(r, me, target);
            if (s.length == 4 && s[3].equals("follow") && (m.equals("POST") || m.equals("DELETE"))) {
                if (target == me) throw new ApiError(422, "Cannot follow yourself");
                if (m.equals("POST")) me.following.add(target.id);
                else me.following.remove(target.id);
                return new JsonObject();
            }
        }
        if (s.length == 2 && s[0].equals("v5") && (s[1].equals("selfimojis") || s[1].equals("android-selfimojis"))) {
            if (m.equals("POST")) return uploadSelfie(r, me);
            if (m.equals("GET") && s[1].equals("selfimojis")) return timeline(me);
        }
        if (s.length >= 3 && s[0].equals("v5") && s[1].equals("selfimojis")) {
            Selfie sf = findSelfie(s[2], me);
            if (s.length == 3 && m.equals("GET")) return with("selfimoji", selfieJson(sf, me));
            if (s.length == 3 && (m.equals("PUT") || m.equals("DELETE"))) {
                if (sf.ownerId != me.id) throw new ApiError(403, "Not the owner");
                if (m.equals("DELETE")) {
                    selfies.remove(sf.id);
                    for (String f : sf.urls.values()) files.remove(f);
                    files.remove(sf.original);
                    return new JsonObject();
                }
                if (r.params.containsKey("description")) sf.description = r.str("description");
                if (r.params.containsKey("privacy")) sf.level = level(r.integer("privacy", sf.level));
                return with("selfimoji", selfieJson(sf, me));
            }
            if (s.length == 4 && s[3].equals("like") && (m.equals("POST") || m.equals("DELETE"))) {
                if (m.equals("POST")) sf.likes.add(me.id);
                else sf.likes.remove(me.id);
                return with("selfimoji", selfieJson(sf, me));
            }
            if (s.length == 4 && s[3].equals("download") && m.equals("POST")) {
                sf.downloads++;
                sf.downloaders.add(me.id);
                return with("selfimoji", selfieJson(sf, me));
            }
        }
        throw new ApiError(404, "No such endpoint: " + m + " " + p);
    }

    // ================================================================ session and users

    private JsonObject confirmFirebase(Req r) {
        String phone = normalizePhone(r.str("phone"));
        if (phone == null || !phone.matches("\\+\\d{6,15}")) throw new ApiError(422, "Invalid phone number");
        User u = byPhone.get(phone);
        if (u == null) {
            u = new User();
            u.id = nextUser++;
            String code = "";
            for (JsonElement e : countries) {
                String c = e.getAsJsonObject().get("country_calling_code").getAsString();
                if (phone.startsWith(c) && c.length() > code.length()) {
                    code = c;
                    u.countryId = e.getAsJsonObject().get("id").getAsInt();
                }
            }
            u.prefix = code.isEmpty() ? phone.substring(0, 3) : code;
            u.phone = phone.substring(u.prefix.length());
            u.preferredLanguageId = languageFor(r.str("device_language"));
            u.languageIds = new int[]{u.preferredLanguageId};
            u.created = now();
            users.put(u.id, u);
            byPhone.put(phone, u);
        }
        String token = token(32);
        u.tokens.put(r.str("device_id") == null ? "" : r.str("device_id"), token);
        u.lastOnline = now();
        JsonObject out = new JsonObject();
        out.addProperty("user_id", u.id);
        out.addProperty("login_token", token);
        JsonObject info = userJson(u, u);
        info.addProperty("login_token", token);
        out.add("user_info", info);
        return out;
    }

    private User auth(Req r) {
        User u = users.get(r.integer("user_id", 0));
        String token = r.str("login_token");
        if (u == null || token == null || !u.tokens.containsValue(token)) throw new ApiError(401, "Invalid session");
        return u;
    }

    private JsonObject pusherAuth(Req r, User me) {
        String channel = r.str("channel_name"), socket = r.str("socket_id");
        if (socket == null || socket.isEmpty() || !(CHANNEL + me.id).equals(channel)) {
            throw new ApiError(403, "Not allowed on channel " + channel);
        }
        return with("auth", server.pusher().sign(socket, channel, null));
    }

    private JsonObject userInfo(Req r, User me) {
        int contactId = r.integer("contact_id", 0);
        if (contactId > 0) {
            User c = users.get(contactId);
            if (c == null) throw new ApiError(404, "Unknown user");
            return with("user_info", userJson(c, me));
        }
        JsonObject out = new JsonObject();
        out.addProperty("user_id", me.id);
        out.addProperty("login_token", r.str("login_token"));
        JsonObject info = userJson(me, me);
        info.addProperty("login_token", r.str("login_token"));
        out.add("user_info", info);
        return out;
    }

    private JsonObject editUser(Req r, User me) {
        Upload photo = r.files.get("photo");
        if (photo != null) {
            me.photo = storePhoto("u" + me.id, photo.bytes);
        } else {
            JsonObject j = r.json;
            me.fullName = text(j, "full_name", me.fullName);
            me.description = text(j, "description", me.description);
            me.email = text(j, "email", me.email);
            me.company = text(j, "company", me.company);
            me.facebookUrl = text(j, "facebook_url", me.facebookUrl);
            me.twitterUsername = text(j, "twitter_username", me.twitterUsername);
            me.linkedinUrl = text(j, "linkedin_url", me.linkedinUrl);
            me.websiteUrl = text(j, "website_url", me.websiteUrl);
            me.birthday = text(j, "birthday", me.birthday);
            // the app sends epoch seconds and shows the date part of "yyyy-MM-dd HH:mm:ss"
            if (me.birthday != null && me.birthday.matches("\\d+")) me.birthday = dates.format(new Date(Long.parseLong(me.birthday) * 1000));
            if (j.has("country_id") && !j.get("country_id").isJsonNull()) me.countryId = j.get("country_id").getAsInt();
            if (j.has("language_ids") && j.get("language_ids").isJsonArray() && j.get("language_ids").getAsJsonArray().size() > 0) {
                List<Integer> ids = new ArrayList<>();
                for (JsonElement e : j.getAsJsonArray("language_ids")) {
                    if (languageById.containsKey(e.getAsInt()) && !ids.contains(e.getAsInt())) ids.add(e.getAsInt());
                }
                if (!ids.isEmpty()) {
                    me.languageIds = ids.stream().mapToInt(Integer::intValue).toArray();
                    me.preferredLanguageId = ids.get(0); // the app puts the preferred language first
                }
            }
            int preferred = r.integer("preferred_language_id", 0);
            if (languageById.containsKey(preferred)) me.preferredLanguageId = preferred;
        }
        JsonObject note = new JsonObject();
        note.addProperty("contact_id", me.id);
        note.addProperty("preferred_language_id", me.preferredLanguageId);
        note.add("language_ids", ints(me.languageIds));
        for (User other : users.values()) {
            if (other != me && other.phonebook.contains(me.fullPhone())) push(other, "user_info_updated", note);
        }
        return new JsonObject();
    }

    private JsonObject profile(Req r, User me, User target) {
        JsonObject u = userJson(target, me);
        int followers = 0;
        for (User x : users.values()) if (x.following.contains(target.id)) followers++;
        List<Selfie> visible = new ArrayList<>();
        for (Selfie sf : selfies.descendingMap().values()) if (sf.ownerId == target.id && visible(sf, me)) visible.add(sf);
        u.addProperty("followers_count", followers);
        u.addProperty("following_count", target.following.size());
        u.addProperty("posts_count", visible.size());
        u.addProperty("is_followed_by_requester", me.following.contains(target.id));
        if (r.integer("selfimojis", 0) == 1) {
            JsonArray list = new JsonArray();
            for (Selfie sf : visible) list.add(selfieJson(sf, me));
            u.add("selfimojis", list);
        }
        return with("user", u);
    }

    private JsonObject setUsername(Req r, User me, User target) {
        if (target != me) throw new ApiError(403, "Only your own username can be set");
        String name = r.str("username");
        if (name == null || !name.matches("[a-zA-Z0-9_]{4,20}")) throw new ApiError(400, "Invalid username");
        for (User u : users.values()) {
            if (u != me && name.equalsIgnoreCase(u.username)) throw new ApiError(422, "Username already taken");
        }
        me.username = name;
        if (r.params.containsKey("has_public_profile")) me.publicProfile = r.integer("has_public_profile", 0) == 1;
        return new JsonObject();
    }

    // ================================================================ phonebook

    private JsonObject syncPhonebook(Req r, User me) {
        Set<String> numbers = new HashSet<>();
        JsonElement list = r.json.has("phones") ? r.json.get("phones") : r.json.get("contacts");
        if (list != null && list.isJsonArray()) {
            for (JsonElement e : list.getAsJsonArray()) {
                String n = e.isJsonPrimitive() ? e.getAsString()
                        : e.isJsonObject() && e.getAsJsonObject().has("phone") ? e.getAsJsonObject().get("phone").getAsString() : null;
                n = normalizePhone(n);
                if (n != null) numbers.add(n);
            }
        }
        me.phonebook = numbers;
        return with("contacts", contacts(me));
    }

    private JsonArray contacts(User me) {
        JsonArray out = new JsonArray();
        for (User u : users.values()) {
            if (u != me && me.phonebook.contains(u.fullPhone())) out.add(userJson(u, me));
        }
        return out;
    }

    // ================================================================ chats

    private JsonObject chatList(User me) {
        JsonArray out = new JsonArray();
        for (Chat c : chats.values()) {
            Member mb = c.members.get(me.id);
            if (mb != null && !mb.hidden) out.add(chatJson(c, me));
        }
        return with("chat_sessions", out);
    }

    private JsonObject startChat(Req r, User me) {
        int type = r.integer("type", 0);
        List<User> peers = new ArrayList<>();
        JsonElement ids = r.json.get("contact_ids");
        if (ids != null && ids.isJsonArray()) {
            for (JsonElement e : ids.getAsJsonArray()) {
                User u = users.get(e.getAsInt());
                if (u != null && u != me && !peers.contains(u)) peers.add(u);
            }
        }
        if (peers.isEmpty()) throw new ApiError(422, "No known contact to chat with");
        if (type != 2 && peers.size() == 1) {
            User peer = peers.get(0);
            for (Chat c : chats.values()) {
                if (c.type == 1 && c.members.size() == 2 && c.members.containsKey(me.id) && c.members.containsKey(peer.id)) {
                    c.members.get(me.id).hidden = false;
                    return with("chat_session", chatJson(c, me));
                }
            }
        }
        Chat c = new Chat();
        c.id = nextChat++;
        c.type = type != 2 && peers.size() == 1 ? 1 : 2;
        c.ownerId = me.id;
        c.title = r.str("title");
        c.created = c.modified = now();
        c.members.put(me.id, new Member(me.id));
        for (User u : peers) c.members.put(u.id, new Member(u.id));
        chats.put(c.id, c);
        for (User u : peers) push(u, "new_chat_session", chatJson(c, u));
        return with("chat_session", chatJson(c, me));
    }

    private Chat memberChat(Req r, User me) {
        Chat c = chats.get(r.integer("chat_session_id", 0));
        if (c == null) throw new ApiError(404, "Unknown chat session");
        if (!c.members.containsKey(me.id)) throw new ApiError(403, "Not a member of this chat");
        return c;
    }

    private JsonObject addParticipants(Req r, User me) {
        Chat c = memberChat(r, me);
        if (c.type != 2) throw new ApiError(422, "Participants can be added to groups only");
        List<User> added = new ArrayList<>();
        JsonElement ids = r.json.get("participant_id");
        if (ids != null) {
            for (JsonElement e : ids.isJsonArray() ? ids.getAsJsonArray() : single(ids)) {
                User u = users.get(e.getAsInt());
                if (u != null && !c.members.containsKey(u.id)) {
                    c.members.put(u.id, new Member(u.id));
                    added.add(u);
                }
            }
        }
        c.modified = now();
        for (User u : added) push(u, "new_chat_session", chatJson(c, u));
        return with("chat_session", chatJson(c, me));
    }

    private JsonObject removeParticipant(Req r, User me) {
        Chat c = memberChat(r, me);
        int who = r.integer("participant_id", 0);
        if (!c.members.containsKey(who)) throw new ApiError(422, "Not a member of this chat");
        if (who != me.id && c.ownerId != me.id) throw new ApiError(403, "Only the owner removes others");
        c.members.remove(who);
        if (c.ownerId == who && !c.members.isEmpty()) c.ownerId = c.members.keySet().iterator().next();
        c.modified = now();
        return with("chat_session", chatJson(c, me));
    }

    private JsonObject configureChat(Req r, User me) {
        Chat c = memberChat(r, me);
        Upload photo = r.files.get("photo");
        if (photo != null) c.photo = storePhoto("c" + c.id, photo.bytes);
        String title = r.str("title");
        if (title != null && !title.isEmpty()) c.title = title;
        int language = r.integer("language_id", 0);
        Member mb = c.members.get(me.id);
        if (language > 0 && languageById.containsKey(language) && language != mb.languageId) {
            mb.languageId = language;
            JsonObject note = new JsonObject();
            note.addProperty("chat_session_id", c.id);
            JsonArray contacts = new JsonArray();
            contacts.add(chatContactJson(c, me));
            note.add("contacts", contacts);
            for (int id : c.members.keySet()) if (id != me.id) push(users.get(id), "chat_session_update", note);
        }
        c.modified = now();
        return with("chat_session", chatJson(c, me));
    }

    private JsonObject deleteChat(Req r, User me) {
        Chat c = memberChat(r, me);
        Member mb = c.members.get(me.id);
        mb.clearedUpTo = lastMessageId(c);
        if (r.integer("clear_only", 1) == 0) mb.hidden = true;
        return new JsonObject();
    }

    // ================================================================ messages

    private JsonObject chatMessages(Req r, User me) {
        Chat c = memberChat(r, me);
        int after = Math.max(r.integer("last_message_id", 0), c.members.get(me.id).clearedUpTo);
        JsonArray out = new JsonArray();
        for (Msg msg : messages.tailMap(after, false).values()) if (msg.chatId == c.id) out.add(msgJson(msg, me));
        return with("chat_messages", out);
    }

    private JsonObject sendMessage(Req r, User me) {
        Chat c = memberChat(r, me);
        Msg msg = new Msg();
        msg.id = nextMessage++;
        msg.chatId = c.id;
        msg.senderId = me.id;
        msg.contentType = r.str("content_type") == null ? "text" : r.str("content_type");
        msg.deviceType = r.str("device_type") == null ? "android" : r.str("device_type");
        msg.created = now();
        msg.languageId = memberLanguage(c, me);
        if (msg.contentType.equals("text")) {
            msg.content = r.str("message");
            if (msg.content == null) throw new ApiError(422, "No message");
            msg.contentSize = msg.content.length();
            msg.translate = r.integer("translate", 0) == 1;
        } else {
            Upload up = r.files.get("content");
            if (up == null) throw new ApiError(422, "No content file");
            msg.file = true;
            msg.contentSize = up.bytes.length;
            String stem = "m" + msg.id;
            BufferedImage img = msg.contentType.equals("image") ? GifRenderer.read(up.bytes) : null;
            try {
                if (img != null) {
                    files.put(stem + ".jpg", new StoredFile(GifRenderer.jpeg(img, 1600), "image/jpeg"));
                    files.put(stem + "-thumb.jpg", new StoredFile(GifRenderer.jpeg(img, 240), "image/jpeg"));
                    msg.content = stem + ".jpg";
                    msg.thumbnail = stem + "-thumb.jpg";
                } else {
                    String ext = extension(up.filename, msg.contentType.equals("image") ? "jpg" : "mp4");
                    msg.content = stem + "." + ext;
                    files.put(msg.content, new StoredFile(up.bytes, mime(ext, up.contentType)));
                    if (msg.contentType.equals("image")) msg.thumbnail = msg.content;
                }
            } catch (IOException e) {
                throw new ApiError(422, "Unreadable image");
            }
        }
        for (int id : c.members.keySet()) {
            if (id == me.id) continue;
            msg.recipients.add(id);
            int lang = memberLanguage(c, users.get(id));
            if (msg.translate && lang != msg.languageId && !msg.translations.containsKey(lang)) {
                msg.translations.put(lang, Translator.translate(msg.content, languageById.get(lang).get("locale").getAsString()));
            }
        }
        messages.put(msg.id, msg);
        c.modified = msg.created;
        for (Member mb : c.members.values()) mb.hidden = false;
        for (int id : msg.recipients) {
            User u = users.get(id);
            JsonObject note = new JsonObject();
            note.add("chat_message", msgJson(msg, u));
            note.addProperty("contact_id", me.id);
            note.addProperty("sender_name", me.fullName);
            String translated = msg.translations.get(memberLanguage(c, u));
            note.addProperty("notification_content", msg.file ? "" : translated != null ? translated : msg.content);
            note.addProperty("chat_session_id", c.id);
            note.addProperty("message_id", msg.id);
            note.addProperty("chat_message_id", msg.id);
            push(u, "new_chat_message", note);
        }
        return with("chat_message", msgJson(msg, me));
    }

    private JsonObject updateStatus(Req r, User me) {
        String status = r.str("status");
        if (!"read".equals(status) && !"received".equals(status)) throw new ApiError(422, "Unknown status");
        JsonArray done = new JsonArray();
        JsonElement ids = r.json.get("message_id");
        if (ids == null) ids = new JsonArray();
        for (JsonElement e : ids.isJsonArray() ? ids.getAsJsonArray() : single(ids)) {
            Msg msg = messages.get(e.getAsInt());
            if (msg == null || !msg.recipients.contains(me.id) || !chats.get(msg.chatId).members.containsKey(me.id)) continue;
            String[] before = senderStatus(msg);
            String time = now();
            msg.received.putIfAbsent(me.id, time);
            if (status.equals("read")) msg.read.putIfAbsent(me.id, time);
            done.add(msg.id);
            String[] after = senderStatus(msg);
            if (!Arrays.equals(before, after)) {
                JsonObject note = new JsonObject();
                note.addProperty("message_id", msg.id);
                note.addProperty("chat_message_id", msg.id);
                note.addProperty("chat_session_id", msg.chatId);
                note.addProperty("received_date", after[0]);
                note.addProperty("read_date", after[1]);
                push(users.get(msg.senderId), "message_update", note);
            }
        }
        return with("message_ids", done);
    }

    private JsonObject messagesInfo(Req r, User me) {
        JsonArray out = new JsonArray();
        String ids = r.str("chat_messages_id");
        if (ids != null) {
            for (String id : ids.split(",")) {
                if (id.trim().isEmpty()) continue;
                Msg msg = messages.get(number(id.trim()));
                if (msg == null || msg.senderId != me.id) continue;
                String[] st = senderStatus(msg);
                if (st[1] == null) continue;
                JsonObject o = new JsonObject();
                o.addProperty("id", msg.id);
                o.addProperty("received_date", st[0]);
                o.addProperty("read_date", st[1]);
                out.add(o);
            }
        }
        return with("messages", out);
    }

    /** The sender's view: received/read once every recipient has (latest date), else null. */
    private String[] senderStatus(Msg msg) {
        if (msg.recipients.isEmpty()) return new String[]{null, null};
        String received = null, read = null;
        boolean allReceived = true, allRead = true;
        for (int id : msg.recipients) {
            String rc = msg.received.get(id), rd = msg.read.get(id);
            if (rc == null) allReceived = false;
            else if (received == null || rc.compareTo(received) > 0) received = rc;
            if (rd == null) allRead = false;
            else if (read == null || rd.compareTo(read) > 0) read = rd;
        }
        return new String[]{allReceived ? received : null, allRead ? read : null};
    }

    // ================================================================ selfiemojis

    private JsonObject uploadSelfie(Req r, User me) {
        Upload up = r.files.get("file");
        if (up == null) throw new ApiError(422, "No file");
        Selfie sf = new Selfie();
        sf.id = nextSelfie++;
        sf.ownerId = me.id;
        sf.token = "s-" + token(32);
        sf.level = level(r.integer("privacy", 2));
        sf.description = r.str("description");
        sf.masks = r.str("masks");
        sf.created = now();
        String dir = "selfimojis/" + sf.id + "-" + sf.token.substring(2) + "/";
        sf.original = dir + "original.png";
        files.put(sf.original, new StoredFile(up.bytes, "image/png"));
        Map<String, byte[]> variants = null;
        BufferedImage img = GifRenderer.read(up.bytes);
        try {
            if (img != null) variants = GifRenderer.render(img);
        } catch (IOException e) {
            variants = null;
        }
        if (variants != null) {
            for (Map.Entry<String, byte[]> v : variants.entrySet()) {
                boolean gif = !Character.isDigit(v.getKey().charAt(0));
                String name = dir + v.getKey() + (gif ? ".gif" : ".png");
                files.put(name, new StoredFile(v.getValue(), gif ? "image/gif" : "image/png"));
                sf.urls.put(v.getKey(), name);
            }
        }
        selfies.put(sf.id, sf);
        JsonObject answer = with("selfimoji", selfieJson(sf, me));
        final boolean ok = variants != null;
        // Announced after the upload has been answered, as the renderer would.
        later.schedule(() -> announce(sf.id, me.id, ok), 300, TimeUnit.MILLISECONDS);
        return answer;
    }

    private synchronized void announce(int selfieId, int ownerId, boolean ok) {
        User owner = users.get(ownerId);
        Selfie sf = selfies.get(selfieId);
        if (sf == null || owner == null) return;
        if (!ok) {
            selfies.remove(selfieId);
            files.remove(sf.original);
            JsonObject err = new JsonObject();
            err.addProperty("selfimoji_id", selfieId);
            err.addProperty("message", "The uploaded file is no readable image");
            push(owner, "selfimoji-error", err);
            return;
        }
        push(owner, "selfimoji-android-ready", selfieJson(sf, owner));
        later.schedule(() -> {
            synchronized (Backend.this) {
                Selfie still = selfies.get(selfieId);
                if (still != null) push(owner, "selfimoji-ready", selfieJson(still, owner));
            }
        }, 300, TimeUnit.MILLISECONDS);
    }

    private JsonObject timeline(User me) {
        JsonArray out = new JsonArray();
        for (Selfie sf : selfies.descendingMap().values()) if (sf.level == 2) out.add(selfieJson(sf, me));
        return with("selfimojis", out);
    }

    private Selfie findSelfie(String key, User me) {
        Selfie found = null;
        for (Selfie sf : selfies.values()) {
            if (sf.token.equals(key) || String.valueOf(sf.id).equals(key)) found = sf;
        }
        if (found == null || !visible(found, me)) throw new ApiError(404, "Unknown selfiemoji");
        return found;
    }

    private boolean visible(Selfie sf, User viewer) {
        return sf.ownerId == viewer.id || sf.level == 2 || (sf.level == 1 && viewer.following.contains(sf.ownerId));
    }

    private static int level(int privacy) {
        return Math.max(0, Math.min(2, privacy));
    }

    // ================================================================ JSON views

    private JsonObject userJson(User u, User viewer) {
        JsonObject o = new JsonObject();
        o.addProperty("id", u.id);
        o.addProperty("user_id", u.id);
        o.addProperty("phone_prefix", u.prefix);
        o.addProperty("phone", u.phone);
        o.addProperty("full_name", u.fullName);
        o.addProperty("username", u.username);
        o.addProperty("description", u.description);
        o.addProperty("email", u.email);
        o.addProperty("company", u.company);
        o.addProperty("facebook_url", u.facebookUrl);
        o.addProperty("twitter_username", u.twitterUsername);
        o.addProperty("linkedin_url", u.linkedinUrl);
        o.addProperty("website_url", u.websiteUrl);
        o.addProperty("birthday", u.birthday);
        o.addProperty("country_id", u.countryId);
        o.addProperty("preferred_language_id", u.preferredLanguageId);
        o.add("language_ids", ints(u.languageIds));
        o.addProperty("last_online", u.lastOnline);
        o.addProperty("type", 1);
        o.addProperty("is_phone_confirmed", 1);
        o.addProperty("is_email_confirmed", 0);
        o.addProperty("has_public_profile", u.publicProfile);
        o.addProperty("is_followed_by_requester", viewer.following.contains(u.id));
        JsonObject thumbs = new JsonObject();
        if (u.photo != null) {
            o.addProperty("photo", url(u.photo + ".jpg"));
            thumbs.addProperty("profile", url(u.photo + "-profile.jpg"));
            thumbs.addProperty("contact", url(u.photo + "-contact.jpg"));
        }
        o.add("thumbnails", thumbs);
        JsonObject privacy = new JsonObject();
        for (String k : new String[]{"birthday", "facebook_url", "full_name", "languages", "website_url", "twitter_username",
                "photo", "description", "company", "linkedin_url", "country_id"}) {
            privacy.addProperty(k, 0);
        }
        o.add("privacy", privacy);
        return o;
    }

    private JsonObject chatJson(Chat c, User viewer) {
        JsonObject o = new JsonObject();
        o.addProperty("id", c.id);
        o.addProperty("title", c.title);
        o.addProperty("type", c.type);
        o.addProperty("is_group_chat", c.type == 2 ? 1 : 0);
        o.addProperty("photo", c.photo == null ? null : url(c.photo + ".jpg"));
        o.addProperty("user_id", c.ownerId);
        o.addProperty("paying_user_id", c.ownerId);
        o.addProperty("language_id", memberLanguage(c, viewer));
        JsonArray contacts = new JsonArray();
        for (int id : c.members.keySet()) if (id != viewer.id) contacts.add(chatContactJson(c, users.get(id)));
        o.add("contacts", contacts);
        Member mb = c.members.get(viewer.id);
        int cleared = mb == null ? 0 : mb.clearedUpTo;
        Msg last = null;
        int unread = 0;
        for (Msg msg : messages.tailMap(cleared, false).values()) {
            if (msg.chatId != c.id) continue;
            last = msg;
            if (msg.recipients.contains(viewer.id) && !msg.read.containsKey(viewer.id)) unread++;
        }
        if (last != null) o.add("last_message", msgJson(last, viewer));
        o.addProperty("last_message_id", last == null ? 0 : last.id);
        o.addProperty("num_new_messages", unread);
        o.addProperty("created", c.created);
        o.addProperty("modified", c.modified);
        o.addProperty("translation_enabled", true);
        return o;
    }

    private JsonObject chatContactJson(Chat c, User u) {
        JsonObject o = new JsonObject();
        o.addProperty("user_id", u.id);
        o.addProperty("name", u.fullName == null || u.fullName.isEmpty() ? null : u.fullName);
        o.addProperty("phone", u.fullPhone());
        o.addProperty("language_id", memberLanguage(c, u));
        StringBuilder ids = new StringBuilder();
        for (int id : u.languageIds) ids.append('@').append(id);
        o.addProperty("language_ids", ids.toString());
        return o;
    }

    private JsonObject msgJson(Msg msg, User viewer) {
        User sender = users.get(msg.senderId);
        JsonObject o = new JsonObject();
        o.addProperty("id", msg.id);
        o.addProperty("user_id", msg.senderId);
        o.addProperty("user_name", sender.fullName);
        o.addProperty("chat_session_id", msg.chatId);
        o.addProperty("content", msg.file ? url(msg.content) : msg.content);
        o.addProperty("content_type", msg.contentType);
        o.addProperty("thumbnail", msg.thumbnail == null ? null : url(msg.thumbnail));
        o.addProperty("content_size", msg.contentSize);
        o.addProperty("sent_date", msg.created);
        o.addProperty("created", msg.created);
        o.addProperty("updated", msg.created);
        o.addProperty("propagated_date", msg.created);
        o.addProperty("phone", sender.fullPhone());
        o.addProperty("device_type", msg.deviceType);
        o.addProperty("language_id", msg.languageId);
        o.addProperty("translate", msg.translate);
        String received, read;
        if (viewer.id == msg.senderId) {
            String[] st = senderStatus(msg);
            received = st[0];
            read = st[1];
        } else {
            received = msg.received.get(viewer.id);
            read = msg.read.get(viewer.id);
        }
        o.addProperty("received_date", received);
        o.addProperty("read_date", read);
        o.addProperty("is_read", read != null);
        if (msg.translate && !msg.translations.isEmpty()) {
            JsonArray list = new JsonArray();
            Chat c = chats.get(msg.chatId);
            int mine = c.members.containsKey(viewer.id) ? memberLanguage(c, viewer) : viewer.preferredLanguageId;
            List<Map.Entry<Integer, String>> entries = new ArrayList<>(msg.translations.entrySet());
            entries.sort((a, b) -> Boolean.compare(b.getKey() == mine, a.getKey() == mine)); // the viewer's language first
            for (Map.Entry<Integer, String> t : entries) {
                JsonObject tr = new JsonObject();
                tr.addProperty("language_id", t.getKey());
                tr.addProperty("translation", t.getValue());
                list.add(tr);
            }
            o.add("translations", list);
        }
        return o;
    }

    private JsonObject selfieJson(Selfie sf, User viewer) {
        User owner = users.get(sf.ownerId);
        JsonObject o = new JsonObject();
        o.addProperty("id", sf.id);
        o.addProperty("user_id", sf.ownerId);
        o.addProperty("token", sf.token);
        o.addProperty("original_url", url(sf.original));
        JsonObject privacy = new JsonObject();
        privacy.addProperty("level", sf.level);
        privacy.addProperty("mean", sf.level == 0 ? "private" : sf.level == 1 ? "followers" : "public");
        o.add("privacy", privacy);
        o.addProperty("created_at", sf.created);
        o.addProperty("created", sf.created);
        o.addProperty("month", sf.created.substring(0, 7));
        o.addProperty("description", sf.description);
        JsonObject urls = new JsonObject();
        for (Map.Entry<String, String> e : sf.urls.entrySet()) urls.addProperty(e.getKey(), url(e.getValue()));
        o.add("urls", urls);
        o.add("cloudfront_urls", urls.deepCopy());
        o.addProperty("likes_count", sf.likes.size());
        o.addProperty("downloads_count", sf.downloads);
        o.addProperty("is_liked_by_requester", sf.likes.contains(viewer.id));
        o.addProperty("is_downloaded_by_requester", sf.downloaders.contains(viewer.id));
        o.addProperty("user_photo", owner.photo == null ? null : url(owner.photo + "-contact.jpg"));
        o.addProperty("username", owner.username);
        o.addProperty("full_name", owner.fullName);
        for (JsonElement e : countries) {
            if (e.getAsJsonObject().get("id").getAsInt() == owner.countryId) {
                o.addProperty("country", e.getAsJsonObject().get("name").getAsString());
            }
        }
        return o;
    }

    // ================================================================ helpers

    private void push(User to, String event, JsonObject data) {
        if (to != null) server.pusher().trigger(CHANNEL + to.id, event, data);
    }

    /** Stores an uploaded photo as stem.jpg plus the -contact.jpg and -profile.jpg variants; returns the stem. */
    private String storePhoto(String owner, byte[] bytes) {
        String stem = owner + "-" + nextFile++;
        BufferedImage img = GifRenderer.read(bytes);
        try {
            if (img == null) throw new ApiError(422, "The photo is no readable image");
            files.put(stem + ".jpg", new StoredFile(GifRenderer.jpeg(img, 1024), "image/jpeg"));
            files.put(stem + "-profile.jpg", new StoredFile(GifRenderer.jpeg(img, 480), "image/jpeg"));
            files.put(stem + "-contact.jpg", new StoredFile(GifRenderer.jpeg(img, 128), "image/jpeg"));
        } catch (IOException e) {
            throw new ApiError(422, "The photo is no readable image");
        }
        return stem;
    }

    private int memberLanguage(Chat c, User u) {
        Member mb = c.members.get(u.id);
        if (mb != null && mb.languageId > 0) return mb.languageId;
        return languageById.containsKey(u.preferredLanguageId) ? u.preferredLanguageId : FALLBACK_LANGUAGE;
    }

    private int languageFor(String locale) {
        if (locale != null) {
            for (JsonElement e : languages) {
                if (e.getAsJsonObject().get("locale").getAsString().equalsIgnoreCase(locale)) return e.getAsJsonObject().get("id").getAsInt();
            }
        }
        return FALLBACK_LANGUAGE;
    }

    private int lastMessageId(Chat c) {
        int last = 0;
        for (Msg msg : messages.values()) if (msg.chatId == c.id) last = msg.id;
        return last;
    }

    private String url(String file) {
        return server.baseUrl() + "/files/" + file;
    }

    private String now() {
        return dates.format(new Date());
    }

    private String token(int length) {
        StringBuilder sb = new StringBuilder();
        while (sb.length() < length) sb.append(Integer.toHexString(random.nextInt(16)));
        return sb.toString();
    }

    /** Numbers as the app sends them: spaces, dashes and parentheses dropped, "00" read as "+". */
    private static String normalizePhone(String n) {
        if (n == null) return null;
        n = n.replaceAll("[\\s()\\-.]", "");
        if (n.startsWith("00")) n = "+" + n.substring(2);
        return n.isEmpty() ? null : n;
    }

    private static int number(String s) {
        try {
            return Integer.parseInt(s);
        } catch (NumberFormatException e) {
            return -1;
        }
    }

    private static String text(JsonObject j, String key, String current) {
        return j.has(key) && !j.get(key).isJsonNull() ? j.get(key).getAsString() : current;
    }

    private static JsonArray ints(int[] values) {
        JsonArray a = new JsonArray();
        if (values != null) for (int v : values) a.add(v);
        return a;
    }

    private static JsonArray single(JsonElement e) {
        JsonArray a = new JsonArray();
        if (e != null && !e.isJsonNull()) a.add(e);
        return a;
    }

    private static JsonObject with(String key, JsonElement value) {
        JsonObject o = new JsonObject();
        o.add(key, value == null ? JsonNull.INSTANCE : value);
        return o;
    }

    private static JsonObject with(String key, String value) {
        JsonObject o = new JsonObject();
        o.addProperty(key, value);
        return o;
    }

    private static String extension(String filename, String def) {
        if (filename != null && filename.lastIndexOf('.') > 0) {
            String ext = filename.substring(filename.lastIndexOf('.') + 1).toLowerCase(Locale.ROOT);
            if (ext.matches("[a-z0-9]{2,4}")) return ext;
        }
        return def;
    }

    private static String mime(String ext, String given) {
        switch (ext) {
            case "jpg": case "jpeg": return "image/jpeg";
            case "png": return "image/png";
            case "gif": return "image/gif";
            case "mp4": case "m4a": return "audio/mp4";
            case "mp3": return "audio/mpeg";
            case "3gp": return "audio/3gpp";
            default: return given != null ? given : "application/octet-stream";
        }
    }
}
