package com.eldetra.eldetra.keyboard;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.provider.Settings;
import android.util.DisplayMetrics;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

import okhttp3.ResponseBody;

/**
 * Helpers shared by the keyboard, the emoji widget and the selfiemoji downloads.
 */
public class Utils {

    /**
     * Creates the keyboard's GIF folder (EldetraSoftKeyboard.STORAGE_PATH) when missing and
     * returns it.
     */
    public static File createGifDirectoryIfNeeded() {
        File dir = new File(EldetraSoftKeyboard.STORAGE_PATH);
        if (!dir.exists()) {
            dir.mkdirs();
        }
        return dir;
    }

    /**
     * Deletes the files directly inside dir; the folder itself and its subfolders stay.
     */
    public static void clearDirectory(File dir) {
        if (dir == null || !dir.isDirectory()) {
            return;
        }
        File[] files = dir.listFiles();
        if (files != null) {
            for (File file : files) {
                if (file.isFile()) {
                    file.delete();
                }
            }
        }
    }

    /**
     * Number of grid columns of columnWidthDp that fit across the screen, never less than 1.
     */
    public static int getNumColumnsCompat(Context context, int columnWidthDp) {
        DisplayMetrics metrics = context.getResources().getDisplayMetrics();
        float screenWidthDp = metrics.widthPixels / metrics.density;
        int columns = (int) (screenWidthDp / columnWidthDp);
        return columns < 1 ? 1 : columns;
    }

    /**
     * Opens this app's page in the system settings, where the user can grant permissions. The
     * context may be a service (the keyboard), so the activity starts in a new task.
     */
    public static void showSettings(Context context) {
        Intent intent = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
        intent.setData(Uri.parse("package:" + context.getPackageName()));
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);
    }

    /**
     * Streams the body into the file at path, creating its folder when missing. Returns false when
     * anything fails; a partly written file is then removed.
     */
    public static boolean saveResponseToFile(ResponseBody body, String path) {
        if (body == null || path == null) {
            return false;
        }
        File file = new File(path);
        File parent = file.getParentFile();
        if (parent != null && !parent.exists()) {
            parent.mkdirs();
        }
        InputStream inputStream = null;
        OutputStream outputStream = null;
        try {
            inputStream = body.byteStream();
            outputStream = new FileOutputStream(file);
            byte[] buffer = new byte[4096];
            int read;
            while ((read = inputStream.read(buffer)) != -1) {
                outputStream.write(buffer, 0, read);
            }
            outputStream.flush();
            return true;
        } catch (IOException e) {
            e.printStackTrace();
            file.delete();
            return false;
        } finally {
            try {
                if (inputStream != null) {
                    inputStream.close();
                }
                if (outputStream != null) {
                    outputStream.close();
                }
            } catch (IOException e) {
                e.printStackTrace();
            }
            body.close();
        }
    }
}
