package com.eldetra.eldetra.utils;

import android.content.ContentValues;
import android.content.Context;
import android.net.Uri;
import android.os.Environment;
import android.provider.MediaStore;

import com.orhanobut.logger.Logger;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

/**
 * Image files kept on the external storage.
 */
public class ImageUtils {

    /**
     * Folder of the images the user sends, under the public external "eldetra" directory.
     */
    public static final String IMAGES_PATH = Environment.getExternalStoragePublicDirectory("eldetra") + File.separator + "images";

    /**
     * True when the GIF of the selfiemoji with this code ("s-...") is already in SELFIMOJI_PATH.
     */
    public static boolean selfiemojiExists(String code) {
        return code != null && new File(Constants.SELFIMOJI_PATH, code + ".gif").exists();
    }

    /**
     * Copies the image at the uri into IMAGES_PATH and registers the copy in the media store, as
     * the app does with the images it receives. Nothing is saved when the image cannot be read or
     * written.
     */
    public static void saveImageToSd(Context context, Uri uri) {
        if (context == null || uri == null) {
            return;
        }
        File folder = new File(IMAGES_PATH);
        if (!folder.exists() && !folder.mkdirs()) {
            Logger.e("Cannot create " + folder);
            return;
        }
        String name = uri.getLastPathSegment();
        if (name == null || name.isEmpty() || name.contains(File.separator)) {
            name = System.currentTimeMillis() + ".jpg";
        }
        File target = new File(folder, name);

        InputStream input = null;
        OutputStream output = null;
        try {
            input = context.getContentResolver().openInputStream(uri);
            if (input == null) {
                return;
            }
            output = new FileOutputStream(target);
            byte[] buffer = new byte[8192];
            int read;
            while ((read = input.read(buffer)) != -1) {
                output.write(buffer, 0, read);
            }
        } catch (IOException | SecurityException e) {
            Logger.e("Cannot save image " + uri + ": " + e.getMessage());
            if (output != null) {
                closeQuietly(output);
                target.delete();
            }
            return;
        } finally {
            closeQuietly(input);
            closeQuietly(output);
        }

        ContentValues values = new ContentValues();
        values.put(MediaStore.Images.Media.DATE_TAKEN, System.currentTimeMillis());
        values.put(MediaStore.Images.Media.MIME_TYPE, "image/jpeg");
        values.put(MediaStore.MediaColumns.DATA, target.getAbsolutePath());
        try {
            context.getContentResolver().insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, values);
        } catch (Exception e) {
            Logger.e("Cannot register image " + target + ": " + e.getMessage());
        }
    }

    private static void closeQuietly(java.io.Closeable closeable) {
        if (closeable != null) {
            try {
                closeable.close();
            } catch (IOException ignored) {
                // Nothing left to do with this stream.
            }
        }
    }
}
