package com.eldetra.eldetra.host;

import android.app.Activity;
import android.app.Instrumentation;
import android.content.ContentProvider;
import android.content.ContentValues;
import android.content.Intent;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.net.Uri;
import android.os.Bundle;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

/**
 * The device's gallery app: a picture chooser (or ACTION_GET_CONTENT / ACTION_PICK of images)
 * started for a result is answered with the photo given to {@link #offer}, as the user picking it.
 */
public final class Gallery {

    private Gallery() {
    }

    /** From now on image pickers answer with this file. */
    public static void offer(final File photo) {
        Device.ANSWERS.add(intent -> {
            Intent asked = Intent.ACTION_CHOOSER.equals(intent.getAction())
                    ? (Intent) intent.getParcelableExtra(Intent.EXTRA_INTENT) : intent;
            boolean picker = asked != null && (Intent.ACTION_GET_CONTENT.equals(asked.getAction())
                    || Intent.ACTION_PICK.equals(asked.getAction()));
            return picker ? new Instrumentation.ActivityResult(Activity.RESULT_OK, new Intent().setData(Uri.fromFile(photo))) : null;
        });
    }

    /**
     * A photo of a face: a light blue background, a skin-coloured disc with two dark eyes
     * (size x size PNG in the app's cache dir).
     */
    public static File photo(String name, int size) {
        Bitmap b = Bitmap.createBitmap(size, size, Bitmap.Config.ARGB_8888);
        Canvas c = new Canvas(b);
        c.drawColor(Color.rgb(150, 200, 240));
        Paint p = new Paint();
        p.setColor(Color.rgb(230, 180, 140));
        c.drawCircle(size / 2f, size / 2f, size * 0.3f, p);
        p.setColor(Color.rgb(40, 30, 30));
        c.drawCircle(size * 0.4f, size * 0.45f, size * 0.04f, p);
        c.drawCircle(size * 0.6f, size * 0.45f, size * 0.04f, p);
        File f = new File(Device.app().getCacheDir(), name + ".png");
        try (FileOutputStream o = new FileOutputStream(f)) {
            b.compress(Bitmap.CompressFormat.PNG, 100, o);
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }
        return f;
    }

    /**
     * The device's media store, as far as apps call it: a file scan (Android does one for a
     * camera intent's file:// output of an old-target app) answers the file's Uri.
     */
    public static class Media extends ContentProvider {

        @Override
        public Bundle call(String method, String arg, Bundle extras) {
            Bundle out = new Bundle();
            out.putParcelable(Intent.EXTRA_STREAM, extras == null ? null : extras.getParcelable(Intent.EXTRA_STREAM));
            return out;
        }

        @Override
        public boolean onCreate() {
            return true;
        }

        @Override
        public Cursor query(Uri uri, String[] projection, String selection, String[] args, String sortOrder) {
            return null;
        }

        @Override
        public String getType(Uri uri) {
            return null;
        }

        @Override
        public Uri insert(Uri uri, ContentValues values) {
            return null;
        }

        @Override
        public int delete(Uri uri, String selection, String[] args) {
            return 0;
        }

        @Override
        public int update(Uri uri, ContentValues values, String selection, String[] args) {
            return 0;
        }
    }
}
