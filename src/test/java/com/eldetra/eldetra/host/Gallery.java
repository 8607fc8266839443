package com.eldetra.eldetra.host;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;

import java.io.File;
import java.io.FileOutputStream;

/**
 * The device's gallery app: answers the app's request to pick an image (ACTION_GET_CONTENT or
 * ACTION_PICK, alone or in a chooser) with the Uri of an image file, as the user picking it would.
 */
public final class Gallery {

    private Gallery() {
    }

    /** A JPEG photo of one colour in the app's cache, to be picked. */
    public static File photo(String name, int color) {
        File f = new File(Device.app().getExternalCacheDir(), name + ".jpg");
        Bitmap b = Bitmap.createBitmap(320, 240, Bitmap.Config.ARGB_8888);
        b.eraseColor(color);
        try (FileOutputStream out = new FileOutputStream(f)) {
            b.compress(Bitmap.CompressFormat.JPEG, 90, out);
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
        return f;
    }

    /** Picks the image in the gallery the app opened last; the result goes to the screen that asked. */
    public static void pick(File image) {
        Intent request = null;
        for (Intent i : Device.OUTSIDE) {
            Intent target = Intent.ACTION_CHOOSER.equals(i.getAction()) ? (Intent) i.getParcelableExtra(Intent.EXTRA_INTENT) : i;
            if (target != null && (Intent.ACTION_GET_CONTENT.equals(target.getAction()) || Intent.ACTION_PICK.equals(target.getAction()))) {
                request = i;
            }
        }
        if (request == null) {
            throw new AssertionError("the app opened no gallery; outside intents: " + Device.OUTSIDE);
        }
        Device.OUTSIDE.remove(request);
        shadowOf(Device.top()).receiveResult(request, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(image)));
        Device.step();
    }
}
