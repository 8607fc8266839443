package com.eldetra.eldetra.host;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.io.IOException;

import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;

/**
 * Another person's phone: a second user that signs in and talks to the stub server directly, so
 * messages, chats and follows reach the user of the app under test from someone else.
 */
public final class Peer {

    private static final MediaType JSON = MediaType.parse("application/json");
    private static final OkHttpClient HTTP = new OkHttpClient();

    public final int userId;
    public final String loginToken;
    public final String phone;

    private Peer(int userId, String loginToken, String phone) {
        this.userId = userId;
        this.loginToken = loginToken;
        this.phone = phone;
    }

    /** Signs in with the number (e.g. "+34611000002"), creating the user the first time. */
    public static Peer signIn(String phone, String deviceLanguage) {
        JsonObject body = new JsonObject();
        body.addProperty("phone", phone);
        body.addProperty("device_id", "peer-" + phone);
        body.addProperty("device_type", "android");
        body.addProperty("device_language", deviceLanguage);
        JsonObject answer = send("POST", "/v5/confirm_firebase", body);
        return new Peer(answer.get("user_id").getAsInt(), answer.get("login_token").getAsString(), phone);
    }

    /** Calls the server as this user (user_id and login_token are added to the body). */
    public JsonObject call(String method, String path, JsonObject body) {
        body.addProperty("user_id", userId);
        body.addProperty("login_token", loginToken);
        body.addProperty("device_id", "peer-" + phone);
        return send(method, path, body);
    }

    private static JsonObject send(String method, String path, JsonObject body) {
        Request request = new Request.Builder().url(Device.server().baseUrl() + path)
                .method(method, RequestBody.create(JSON, body.toString())).build();
        try (Response response = HTTP.newCall(request).execute()) {
            String text = response.body().string();
            if (!response.isSuccessful()) {
                throw new IllegalStateException(method + " " + path + " -> " + response.code() + " " + text);
            }
            return new JsonParser().parse(text).getAsJsonObject();
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }
    }
}
