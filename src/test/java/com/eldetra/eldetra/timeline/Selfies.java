package com.eldetra.eldetra.timeline;

import android.support.design.widget.NavigationView;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import com.eldetra.eldetra.MainActivity;
import com.eldetra.eldetra.R;
import com.eldetra.eldetra.host.Device;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.awt.Color;
import java.awt.Graphics2D;
import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.io.IOException;

import javax.imageio.ImageIO;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;

/**
 * Publishes a selfiemoji as a phone would (multipart POST v5/selfimojis with a PNG), for any
 * signed-in user: a Peer, or the app's own user with its session's id and token; and finds the
 * timeline's rows.
 */
public final class Selfies {

    private Selfies() {
    }

    /** Opens the timeline from the drawer; returns its list. */
    public static RecyclerView openTimeline(MainActivity main) {
        ((NavigationView) main.findViewById(R.id.nav_view)).getMenu().performIdentifierAction(R.id.nav_timeline, 0);
        Device.step();
        return (RecyclerView) main.findViewById(R.id.timeline_rv);
    }

    /** The timeline row showing this description, or null. */
    public static View row(RecyclerView list, String description) {
        for (int i = 0; i < list.getChildCount(); i++) {
            View row = list.getChildAt(i);
            if (description.equals(((TextView) row.findViewById(R.id.timeline_comment_tv)).getText().toString())) {
                return row;
            }
        }
        return null;
    }

    /** The text of a view of the row showing this description, or null. */
    public static String count(RecyclerView list, String description, int id) {
        View row = row(list, description);
        return row == null ? null : ((TextView) row.findViewById(id)).getText().toString();
    }

    /** Uploads a square PNG of one colour; privacy 0 only me, 1 followers, 2 public. Returns the selfiemoji. */
    public static JsonObject upload(int userId, String loginToken, int privacy, String description, Color colour) {
        BufferedImage img = new BufferedImage(64, 64, BufferedImage.TYPE_INT_ARGB);
        Graphics2D g = img.createGraphics();
        g.setColor(colour);
        g.fillOval(4, 4, 56, 56);
        g.dispose();
        ByteArrayOutputStream png = new ByteArrayOutputStream();
        try {
            ImageIO.write(img, "png", png);
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }
        RequestBody body = new MultipartBody.Builder().setType(MultipartBody.FORM)
                .addFormDataPart("user_id", String.valueOf(userId))
                .addFormDataPart("login_token", loginToken)
                .addFormDataPart("device_id", "upload-" + userId)
                .addFormDataPart("device_type", "android")
                .addFormDataPart("privacy", String.valueOf(privacy))
                .addFormDataPart("description", description)
                .addFormDataPart("file", description + ".png", RequestBody.create(MediaType.parse("image/png"), png.toByteArray()))
                .build();
        Request request = new Request.Builder().url(Device.server().baseUrl() + "/v5/selfimojis").post(body).build();
        try (Response response = new OkHttpClient().newCall(request).execute()) {
            String text = response.body().string();
            if (!response.isSuccessful()) {
                throw new IllegalStateException("upload -> " + response.code() + " " + text);
            }
            return JsonParser.parseString(text).getAsJsonObject().getAsJsonObject("selfimoji");
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }
    }
}
