/*
 * Static helpers for an Android selfie-mask editor. They cover bitmap work, folders on public
 * external storage, mask lookup tables and handing selfiemojis to a background service. Bitmaps
 * pass through PNG files in a temporary folder via the save, restore and remove methods, and get
 * their pixels rewritten by the colour-erasing methods. Mask type numbers are looked up in
 * parallel switches: a selector drawable, a GIF asset name and a default on-screen position, each
 * scaled from the square returned by getImageAreaRec. Service requests park a Selfiemoji in a
 * shared singleton map under a key from nextDownloadKey, and only that key travels in the intent.
 */
package com.eldetra.eldetra.selfiemoji.utils;

import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.res.Resources;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.graphics.Point;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Environment;
import android.provider.MediaStore;
import android.support.v4.content.ContextCompat;
import android.support.v4.content.FileProvider;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.Display;
import android.view.WindowManager;

import com.eldetra.eldetra.R;
import com.eldetra.eldetra.model.selfiemoji.Selfiemoji;
import com.eldetra.eldetra.selfiemoji.model.BitmapHistory;
import com.eldetra.eldetra.service.SelfiemojiService;
import com.eldetra.eldetra.singletons.SelfiemojiDownloaderSingleton;
import com.eldetra.eldetra.utils.Constants;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.Closeable;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.io.UnsupportedEncodingException;
import java.util.HashMap;
import java.util.Locale;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import rx.Observable;
import rx.Subscriber;

public class Utils {

    /**
     * Only the folder's own name; the full path is TEMPORARY_BITMAPS_DIRECTORY below.
     */
    public static final String TEMPORARY_BITMAPS_DIRECTORY_NAME = "eldetra_selfiemoji_tmp";
    /**
     * Built once when the class loads, from the public external "eldetra" directory.
     * GIF_DIRECTORY below sits beside it under the same root.
     */
    public static final String TEMPORARY_BITMAPS_DIRECTORY = Environment.getExternalStoragePublicDirectory("eldetra") + File.separator + TEMPORARY_BITMAPS_DIRECTORY_NAME;
    /**
     * Name of the folder under the public "eldetra" directory into which copyResourcesToSd copies
     * the GIF and PNG assets.
     */
    public static final String GIF_RESOURCES = "gif_resources";
    public static final String GIF_DIRECTORY = Environment.getExternalStoragePublicDirectory("eldetra") + File.separator + GIF_RESOURCES;
    /**
     * Suffix for GIF files; the tables below build their file names by hand instead of using it.
     */
    public static final String GIF_EXTENSION = ".gif";
    /**
     * Suffix that the no-argument getTemporaryFileName adds. It matches the PNG format that every
     * save method here writes.
     */
    public static final String FILE_EXTENSION = ".png";

    public static final String SELFIEMOJIS = "selfiemojis";

    /**
     * Marker file name. Its presence in a folder tells the media scanner to leave that folder's
     * images out of the gallery.
     */
    private static final String NOMEDIA = ".nomedia";


    /**
     * Returns a square Rect whose side is the default display's width, anchored at (0,0). The mask
     * size and coordinate helpers below measure from it, so on a 1080-pixel-wide screen they all
     * work in a 1080x1080 area whatever the screen height.
     */
    public static Rect getImageAreaRec(Context context) {

        DisplayMetrics dm = new DisplayMetrics();
        WindowManager windowManager = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
        windowManager.getDefaultDisplay().getMetrics(dm);
        Rect rec = new Rect();
        Display display = windowManager.getDefaultDisplay();
        Point size = new Point();
        display.getSize(size);
        int width = size.x;
        // The width is used for both sides on purpose, so the editing area is always square.
        rec.set(0, 0, width, width);
        return rec;
    }

    /**
     * This method converts device specific pixels to density independent pixels.
     *
     * @param px A value in px (pixels) unit that you want to convert.
     * @return it returns in DP
     */
    public static float convertPixelsToDp(float px) {
        // Uses the system Resources rather than an app Context, so the result follows the device's
        // screen density and ignores any per-context configuration.
        Resources resources = Resources.getSystem();
        DisplayMetrics metrics = resources.getDisplayMetrics();
        // Divides by the density factor densityDpi/160. Example: at 480 dpi the factor is 3, so
        // 100 px gives 33.33, which rounds to 33.0.
        float dp = px / (metrics.densityDpi / 160f);
        // Math.round yields a whole number that widens back to float, so the fraction is always
        // dropped.
        return Math.round(dp);
    }

    /**
     * This method converts dp unit to equivalent pixels, depending on device density.
     *
     * @param dp A value in dp (density independent pixels) unit. Which we need to convert into pixels
     * @return A float value to represent pixels equivalent to dp according to device
     */
    public static float convertDpToPixel(float dp) {
        Resources resources = Resources.getSystem();
        DisplayMetrics metrics = resources.getDisplayMetrics();
        // Multiplies by densityDpi/160. Example: 24 dp at 420 dpi gives 24 * 2.625 = 63.0, then
        // rounds to 63.0.
        float px = dp * (metrics.densityDpi / 160f);
        return Math.round(px);
    }

    /**
     * Este método salvará la imágen del bitmap recibido y la localizará en el path especificado.
     *
     * @param filePath    path donde se guardará la imagen
     * @param bitmapToSave bitmap a guardar
     */
    public static boolean saveBitmapToFile(String filePath, Bitmap bitmapToSave) {
        // Full quality, 100. PNG is lossless, so the value does not change the pixels that get
        // written.
        return saveBitmapToFile(filePath, bitmapToSave, 100);
    }

    /**
     * Este metodo salvará la imagen del bitmap recibido a un archivo comprimido
     *
     * @param filePath    ruta donde se guardará la imagen
     * @param bitmapToSave bitmap a guardar
     * @param quality     porcentaje de compresion
     */
    public static boolean saveBitmapToFile(String filePath, Bitmap bitmapToSave, int quality) {
        // Writes the bitmap as PNG to filePath and returns false instead of throwing on any
        // failure, such as a missing parent folder. The passed bitmap is recycled afterwards
        // whether the write worked or not, so the caller must not draw or read it again.
        boolean result;
        File imageFile = new File(filePath);
        Bitmap b = bitmapToSave;
        FileOutputStream fOut = null;
        try {

            fOut = new FileOutputStream(imageFile);
            b.compress(Bitmap.CompressFormat.PNG, quality, fOut);
            fOut.flush();
            fOut.close();
            result = true;
        } catch (Exception e) {
            e.printStackTrace();
            result = false;
        } finally {
            // The stream is already closed on success. closeQuietly covers the path where compress
            // or flush threw, and a second close here does no harm.
            closeQuietly(fOut);
        }
        // Recycling happens after the try, so it also runs when the write failed.
        b.recycle();
        System.gc();
        return result;
    }

    /**
     * Round-trips the bitmap through an in-memory PNG and decodes it again, returning a new Bitmap
     * and leaving the input as it was. The result is null if decoding fails.
     */
    public static Bitmap compressBitmap(Bitmap bitmap, int quality) {

        Bitmap b = bitmap;
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        b.compress(Bitmap.CompressFormat.PNG, quality, out);
        Bitmap image = BitmapFactory.decodeStream(new ByteArrayInputStream(out.toByteArray()));

        return image;
    }

    /**
     * Este metodo salvará la imagen del bitmap recibido
     *
     * @param bitmapHistory bitmap_history del bitmap que deseamos guardar
     */
    public static boolean saveBitmapToFile(BitmapHistory bitmapHistory) {

        File dir = new File(TEMPORARY_BITMAPS_DIRECTORY);
        if (!dir.exists()) {
            dir.mkdirs();
        }

        boolean result;

        File imageFile = new File(bitmapHistory.getFilePath());
        // Works on a mutable copy, so the bitmap kept in BitmapHistory stays usable after the copy
        // is recycled below.
        Bitmap b = bitmapHistory.getBitmap().copy(bitmapHistory.getBitmap().getConfig(), true);
        // Forces the alpha flag on the copy so the transparent pixels left by eraseColor survive
        // the PNG encoding.
        b.setHasAlpha(true);
        FileOutputStream fOut = null;
        try {
            fOut = new FileOutputStream(imageFile);
            b.compress(Bitmap.CompressFormat.PNG, 100, fOut);
            fOut.flush();
            fOut.close();
            result = true;
        } catch (Exception e) {
            e.printStackTrace();
            result = false;
        } finally {
            closeQuietly(fOut);
        }
        b.recycle();
        System.gc();
        return result;
    }


    /**
     * With isAsync true, returns a cold Observable: nothing is written until someone subscribes.
     * It then signals onCompleted or onError and never emits an item. With isAsync false, the file
     * is written at once, the boolean result is discarded and the method returns null.
     */
    public static Observable saveBitmapToFile(BitmapHistory bitmapHistory, boolean isAsync){

        Observable observable = null;
        if(isAsync == true){
            // The lambda runs on whatever scheduler the subscriber chooses, so the disk write
            // moves off the calling thread only if subscribeOn is applied.
            observable = Observable.create(subscriber -> {
                boolean result = saveBitmapToFile(bitmapHistory);
                if(result){
                    subscriber.onCompleted();
                }else{
                    subscriber.onError(new Throwable("Error guardando la imagen"));
                }
            });
        }else{
            saveBitmapToFile(bitmapHistory);
        }

        return observable;
    }

    /**
     * Elimna un archivo del PATH recibido
     *
     * @param filePath Path del archivo a eleminar
     */
    public static void removeBitmapFile(String filePath) {
        // A null path, or a path with no file, does nothing.
        if (filePath != null) {
            File fileToRemove = new File(filePath);
            if (fileToRemove.exists())
                fileToRemove.delete();
        }
    }

    /**
     * Este método restaurará un bitmap desde un archivo especificado
     * si el archivo no se localiza, retornará null.
     *
     * @param filePath path de donde se recuperará el bitmap
     */
    public static Bitmap restoreBitmapFromFile(String filePath) {
        // Returns null both when the file is missing and when BitmapFactory cannot decode it, so
        // callers see one null case for both.
        File image = new File(filePath);
        Bitmap bitmap = null;
        if (image.exists()) {
            BitmapFactory.Options bmOptions = new BitmapFactory.Options();
            bitmap = BitmapFactory.decodeFile(image.getAbsolutePath(), bmOptions);
        }
        return bitmap;
    }

    /**
     * Elimina todos los archivos del directorio temporal
     */
    public static void clearTemporaryDirectory() {
        // Deletes only the folder's direct entries and leaves the folder in place. listFiles
        // returns null when the folder does not exist, which the guard handles by doing nothing.
        File fileDir = new File(TEMPORARY_BITMAPS_DIRECTORY );
        if(fileDir.listFiles() != null){
            for (File file : fileDir.listFiles()) {
                // Logs the folder's name once per file, not the deleted file's name.
                Log.d("temp_files_deletion", fileDir.getName());
                file.delete();
            }
        }

    }

    /**
     * Elimina recursivamente todos los contenidos del directorio recibido
     */
    public static void deleteSelfiemojiFolder(File directory) {
        // Empties the given folder depth-first: each subfolder is emptied by the recursive call
        // before delete is attempted on it, because File.delete fails on a non-empty folder. The
        // top-level folder itself stays in place.
        if(directory.listFiles() != null){
            for (File subFile : directory.listFiles()) {
                Log.d("selfiemoji_file_delete", directory.getAbsolutePath());

                if (subFile.isDirectory()) {
                    deleteSelfiemojiFolder(subFile);
                }
                subFile.delete();
            }
        }

    }


    /**
     * Builds "<temp folder>/<current millis>.png". Two calls within the same millisecond return
     * the same path, so the second write would replace the first.
     */
    public static String getTemporaryFileName() {
        return String.valueOf(TEMPORARY_BITMAPS_DIRECTORY + File.separator + System.currentTimeMillis() + FILE_EXTENSION);
    }

    /**
     * Same as above with the caller's suffix, which must include its dot, for example ".gif".
     */
    public static String getTemporaryFileName(String fileExtension) {
        return String.valueOf(TEMPORARY_BITMAPS_DIRECTORY + File.separator + System.currentTimeMillis() + fileExtension);
    }

    /**
     * Scans every pixel for exact opaque pure green (alpha 255, red 0, green 255, blue 0). Keys
     * are x columns and values are y rows. Since y rises in the inner loop, a column with several
     * green pixels keeps only its largest y. Example: green at (3,1) and (3,7) leaves the single
     * entry 3 -> 7.
     */
    public static Map<Integer, Integer> getTransparentPixels(Bitmap src){

        Map<Integer, Integer> coords = new HashMap<Integer, Integer>();
        int width = src.getWidth();
        int height = src.getHeight();
        Bitmap.createBitmap(width , height, src.getConfig());
        for (int x = 0; x < width; ++x) {
            for (int y = 0; y < height; ++y) {
                int pixel = src.getPixel(x, y);
                int A = Color.alpha(pixel);
                int R = Color.red(pixel);
                int G = Color.green(pixel);
                int B = Color.blue(pixel);
                if(A == 255 && R == 0 && G == 255 &&
                        B == 0){
                    coords.put(x,y);
                }
            }
        }

        return coords;
    }

    /**
     * Returns the pixels in row-major order, with stride equal to the width, so the pixel at (x,
     * y) sits at index y * width + x. Example: in a 4-pixel-wide bitmap, (1,2) is at index 9.
     */
    public static int[] getAllBitmapPixels(Bitmap bitmap){

        int[] allpixels = new int[bitmap.getHeight()*bitmap.getWidth()];
        bitmap.getPixels(allpixels, 0, bitmap.getWidth(), 0, 0, bitmap.getWidth(), bitmap.getHeight());

        return allpixels;
    }

    /**
     * Turns every pixel exactly equal to oldColor, alpha included, into fully transparent, and
     * writes the result back into the same bitmap. The bitmap must therefore be mutable, or
     * setPixels throws. It returns that same instance, not a copy.
     */
    public static Bitmap restoreTransparentPixels(Bitmap bitmap, int oldColor){

        int[] oldPixels = getAllBitmapPixels(bitmap);
        // A second array read from the same bitmap: oldPixels is only compared and pixels is only
        // written, so indexes stay in step.
        int[] pixels = new int[bitmap.getHeight()*bitmap.getWidth()];
        bitmap.getPixels(pixels, 0, bitmap.getWidth(), 0, 0, bitmap.getWidth(), bitmap.getHeight());

        int idx = 0;
        for (int p : oldPixels) {
            if (p == oldColor) {
                pixels[idx] = Color.TRANSPARENT;
            }
            idx++;
        }
        bitmap.setPixels(pixels,0,bitmap.getWidth(),0,0,bitmap.getWidth(),bitmap.getHeight());

        return bitmap;
    }



    /**
     * Returns a new mutable ARGB_8888 bitmap in which every pixel exactly matching color, all four
     * channels included, is transparent. src is only read and stays usable. Example: with color
     * 0xFF00FF00, a pixel of 0xFE00FF00 stays as it is, because its alpha differs.
     */
    public static Bitmap eraseColor(Bitmap src, int color) {
        // src contains the original image

        // setting these values causes the new bitmap to be the same size as the source bitmap
        int w = src.getWidth();
        int h = src.getHeight();
        // The ARGB_8888 copy guarantees an alpha channel, so Color.TRANSPARENT can be stored even
        // when src was RGB_565.
        Bitmap b = src.copy(Bitmap.Config.ARGB_8888, true);
        b.setHasAlpha(true);

        // scan through every pixel
        int[] pixels = new int[w * h];
        // Pixels are read from src, not from the copy; both hold the same values because the copy
        // was just made.
        src.getPixels(pixels, 0, w, 0, 0, w, h);

        for (int i = 0; i < w * h; i++) {

            if (pixels[i] == color) {
                pixels[i] = Color.TRANSPARENT;
            }
        }
        b.setPixels(pixels,0,w,0,0,w,h);

        // The returned bitmap is a second copy, so the intermediate b can be recycled without
        // touching what the caller gets.
        Bitmap resultBitmap =  b.copy(b.getConfig(), true);

        b.recycle();

        return resultBitmap;
    }

    /**
     * Copies every asset from the asset root whose name contains "gif" or "png" anywhere into
     * GIF_DIRECTORY. Assets already present on disk are skipped, so a changed asset with an
     * unchanged name is never refreshed. Only listing the assets or creating the .nomedia file can
     * throw out of here.
     */
    public static void copyResourcesToSd(Context context) throws IOException {
        // We copy our assets in the sdcard
        String[] files = context.getResources().getAssets().list("");

        File file = new File(GIF_DIRECTORY);
        // The .nomedia marker is made only when this call creates the folder; a folder that
        // already exists without the marker is not given one here.
        if(!file.exists()){
            file.mkdirs();
            Utils.createSelfiemojiNoMediaFile(GIF_DIRECTORY, context);

        }

        for (String filename : files) {
            // A plain substring test, so "mask_png_list.txt" would also be copied, while an
            // upper-case ".GIF" would not.
            if(filename.contains("gif") || filename.contains("png")){
                file = new File(GIF_DIRECTORY, filename);
                if(!file.exists()){
                    copyRAWtoSDCard(context, filename);
                }
            }
        }
    }

    /**
     * Streams one asset into GIF_DIRECTORY under the same name. An IOException is logged and not
     * rethrown, and the partial file is removed, so the next copyResourcesToSd call sees it
     * missing and tries again.
     */
    private static void copyRAWtoSDCard(Context context, String filename) throws IOException {
        InputStream in = null;
        OutputStream out = null;
        try {
            in = context.getResources().getAssets().open(filename);
            File file = new File(GIF_DIRECTORY, filename);

            out = new FileOutputStream(file);
            copyFile(in, out);
            in.close();
            out.flush();
            out.close();
        } catch (IOException e) {
            Log.e("tag", "Failed to copy asset file: " + filename, e);
            // Closed before deleting, so no open handle remains on the file being removed.
            closeQuietly(out);
            new File(GIF_DIRECTORY, filename).delete();
        } finally {
            // Runs on every path; closing a stream already closed above does no harm.
            closeQuietly(in);
            closeQuietly(out);
        }
    }

    /**
     * Copies until end of stream in 1 KB chunks. It neither flushes nor closes either stream; the
     * caller owns both.
     */
    private static void copyFile(InputStream in, OutputStream out) throws IOException {
        byte[] buffer = new byte[1024];
        int read;
        // read returns -1 only at end of stream; a return of 0 just loops again.
        while ((read = in.read(buffer)) != -1) {
            out.write(buffer, 0, read);
        }
    }

    /**
     * Null-safe close that swallows IOException, for cleanup paths where a close failure must not
     * hide the first error.
     */
    private static void closeQuietly(Closeable closeable) {
        if (closeable != null) {
            try {
                closeable.close();
            } catch (IOException ignored) {
            }
        }
    }

    /**
     * Last key handed out. Read and written only inside the synchronized nextDownloadKey. It
     * starts at 0 for each process, so keys are unique within a process run only.
     */
    private static long lastDownloadKey;

    /**
     * Returns the current time in milliseconds, or one more than the previous key if the clock has
     * not moved past it, so keys strictly increase even for calls in the same millisecond.
     * Example: last key 5000 and clock 5000 gives 5001; a later clock of 5003 gives 5003.
     * Synchronizing on the class keeps two threads from getting the same key.
     */
    public static synchronized long nextDownloadKey() {
        long key = System.currentTimeMillis();
        if (key <= lastDownloadKey) {
            key = lastDownloadKey + 1;
        }
        lastDownloadKey = key;
        return key;
    }

    /**
     * Maps a mask type to its selector drawable id. Types 3 to 46 each have their own selector,
     * and anything else, including 1 and 2, falls back to the blank selector. setMaskImage below
     * uses the same mapping, so a new mask type has to be added to both switches to keep them in
     * agreement.
     */
    public static int getMaskSelectorResource(int maskType){

        int maskResId;

        switch(maskType){
            case 3:
                maskResId = R.drawable.mask_prideheart_selector;
                break;
            case 4:
                maskResId = R.drawable.mask_pridehearteyes_selector;
                break;
            case 5:
                maskResId = R.drawable.mask_pridemoustache1_selector;
                break;
            case 6:
                maskResId = R.drawable.mask_pridemoustache2_selector;
                break;
            case 7:
                maskResId = R.drawable.mask_pridesunglasses1_selector;
                break;
            case 8:
                maskResId = R.drawable.mask_pridesunglasses2_selector;
                break;
            case 9:
                maskResId = R.drawable.mask_pridesunglasses3_selector;
                break;
            case 10:
                maskResId = R.drawable.mask_prideconfetti_selector;
                break;
            case 11:
                maskResId = R.drawable.mask_prideangel_selector;
                break;
            case 12:
                maskResId = R.drawable.mask_ok_selector;
                break;
            case 13:
                maskResId = R.drawable.mask_thumbsdown_selector;
                break;
            case 14:
                maskResId = R.drawable.mask_applause_selector;
                break;
            case 15:
                maskResId = R.drawable.mask_facepalm_selector;
                break;
            case 16:
                maskResId = R.drawable.mask_fingerhead_selector;
                break;
            case 17:
                maskResId = R.drawable.mask_peineta_selector;
                break;
            case 18:
                maskResId = R.drawable.mask_nocomment_selector;
                break;
            case 19:
                maskResId = R.drawable.mask_sms_selector;
                break;
            case 20:
                maskResId = R.drawable.mask_blablah_selector;
                break;
            case 21:
                maskResId = R.drawable.mask_heart_selector;
                break;
            case 22:
                maskResId = R.drawable.mask_laugh_selector;
                break;
            case 23:
                maskResId = R.drawable.mask_crying_selector;
                break;
            case 24:
                maskResId = R.drawable.mask_crown_selector;
                break;
            case 25:
                maskResId = R.drawable.mask_heart_eyes_selector;
                break;
            case 26:
                maskResId = R.drawable.mask_sleep_selector;
                break;
            case 27:
                maskResId = R.drawable.mask_spanishmoustache_selector;
                break;
            case 28:
                maskResId = R.drawable.mask_german_moustache_selector;
                break;
            case 29:
                maskResId = R.drawable.mask_norwegianmoustache_selector;
                break;
            case 30:
                maskResId = R.drawable.mask_frenchmoustache_selector;
                break;
            case 31:
                maskResId = R.drawable.mask_chaplinmoustache_selector;
                break;
            case 32:
                maskResId = R.drawable.mask_sunglasses1_selector;
                break;
            case 33:
                maskResId = R.drawable.mask_sunglasses2_selector;
                break;
            case 34:
                maskResId = R.drawable.mask_spiral_glasses_selector;
                break;
            case 35:
                maskResId = R.drawable.mask_nerd_glasses_selector;
                break;
            case 36:
                maskResId = R.drawable.mask_redblue_selector;
                break;
            case 37:
                maskResId = R.drawable.mask_whitepurple_selector;
                break;
            case 38:
                maskResId = R.drawable.mask_wing_selector;
                break;
            case 39:
                maskResId = R.drawable.mask_party_selector;
                break;
            case 40:
                maskResId = R.drawable.mask_light_selector;
                break;
            case 41:
                maskResId = R.drawable.mask_thug_selector;
                break;
            case 42:
                maskResId = R.drawable.mask_cigar_selector;
                break;
            case 43:
                maskResId = R.drawable.mask_rabbit_selector;
                break;
            case 44:
                maskResId = R.drawable.mask_cat_selector;
                break;
            case 45:
                maskResId = R.drawable.mask_dog_selector;
                break;
            case 46:
                maskResId = R.drawable.mask_pig_selector;
                break;
            // Also covers the part ids from 100 upwards that getResourceFileName knows, so those
            // ids get the blank selector here.
            default:
                maskResId = R.drawable.mask_blank_selector;

        }

        return maskResId;

    }

    /**
     * Same type-to-selector mapping as getMaskSelectorResource, but loads the Drawable through
     * ContextCompat, so each call builds a drawable from the given context. Unknown types get the
     * blank selector, never null.
     */
    public static Drawable setMaskImage(int maskType, Context context){

        Drawable maskDrawable;

        switch(maskType){
            case 3:
                maskDrawable = ContextCompat.getDrawable(context,
                        R.drawable.mask_prideheart_selector);
                break;
            case 4:
                maskDrawable = ContextCompat.getDrawable(context,
                        R.drawable.mask_pridehearteyes_selector);
                break;
            case 5:
                maskDrawable = ContextCompat.getDrawable(context,
                        R.drawable.mask_pridemoustache1_selector);
                break;
            case 6:
                maskDrawable = ContextCompat.getDrawable(context,
                        R.drawable.mask_pridemoustache2_selector);
                break;
            case 7:
                maskDrawable = ContextCompat.getDrawable(context,
                        R.drawable.mask_pridesunglasses1_selector);
                break;
            case 8:
                maskDrawable = ContextCompat.getDrawable(context,
                        R.drawable.mask_pridesunglasses2_selector);
                break;
            case 9:
                maskDrawable = ContextCompat.getDrawable(context,
                        R.drawable.mask_pridesunglasses3_selector);
                break;
            case 10:
                maskDrawable = ContextCompat.getDrawable(context,
                        R.drawable.mask_prideconfetti_selector);
                break;
            case 11:
                maskDrawable = ContextCompat.getDrawable(context,
                        R.drawable.mask_prideangel_selector);
                break;
            case 12:
                maskDrawable = ContextCompat.getDrawable(context,
                        R.drawable.mask_ok_selector);
                break;
            case 13:
                maskDrawable = ContextCompat.getDrawable(context,
                        R.drawable.mask_thumbsdown_selector);
                break;
            case 14:
                maskDrawable = ContextCompat.getDrawable(context,
                        R.drawable.mask_applause_selector);
                break;
            case 15:
                maskDrawable = ContextCompat.getDrawable(context,
                        R.drawable.mask_facepalm_selector);
                break;
            case 16:
                maskDrawable = ContextCompat.getDrawable(context,
                        R.drawable.mask_fingerhead_selector);
                break;
            case 17:
                maskDrawable = ContextCompat.getDrawable(context,
                        R.drawable.mask_peineta_selector);
                break;
            case 18:
                maskDrawable = ContextCompat.getDrawable(context,
                        R.drawable.mask_nocomment_selector);
                break;
            case 19:
                maskDrawable = ContextCompat.getDrawable(context,
                        R.drawable.mask_sms_selector);
                break;
            case 20:
                maskDrawable = ContextCompat.getDrawable(context,
                        R.drawable.mask_blablah_selector);
                break;
            case 21:
                maskDrawable = ContextCompat.getDrawable(context,
                        R.drawable.mask_heart_selector);
                break;
            case 22:
                maskDrawable = ContextCompat.getDrawable(context,
                        R.drawable.mask_laugh_selector);
                break;
            case 23:
                maskDrawable = ContextCompat.getDrawable(context,
                        R.drawable.mask_crying_selector);
                break;
            case 24:
                maskDrawable = ContextCompat.getDrawable(context,
                        R.drawable.mask_crown_selector);
                break;
            case 25:
                maskDrawable = ContextCompat.getDrawable(context,
                        R.drawable.mask_heart_eyes_selector);
                break;
            case 26:
                maskDrawable = ContextCompat.getDrawable(context,
                        R.drawable.mask_sleep_selector);
                break;
            case 27:
                maskDrawable = ContextCompat.getDrawable(context,
                        R.drawable.mask_spanishmoustache_selector);
                break;
            case 28:
                maskDrawable = ContextCompat.getDrawable(context,
                        R.drawable.mask_german_moustache_selector);
                break;
            case 29:
                maskDrawable = ContextCompat.getDrawable(context,
                        R.drawable.mask_norwegianmoustache_selector);
                break;
            case 30:
                maskDrawable = ContextCompat.getDrawable(context,
                        R.drawable.mask_frenchmoustache_selector);
                break;
            case 31:
                maskDrawable = ContextCompat.getDrawable(context,
                        R.drawable.mask_chaplinmoustache_selector);
                break;
            case 32:
                maskDrawable = ContextCompat.getDrawable(context,
                        R.drawable.mask_sunglasses1_selector);
                break;
            case 33:
                maskDrawable = ContextCompat.getDrawable(context,
                        R.drawable.mask_sunglasses2_selector);
                break;
            case 34:
                maskDrawable = ContextCompat.getDrawable(context,
                        R.drawable.mask_spiral_glasses_selector);
                break;
            case 35:
                maskDrawable = ContextCompat.getDrawable(context,
                        R.drawable.mask_nerd_glasses_selector);
                break;
            case 36:
                maskDrawable = ContextCompat.getDrawable(context,
                        R.drawable.mask_redblue_selector);
                break;
            case 37:
                maskDrawable = ContextCompat.getDrawable(context,
                        R.drawable.mask_whitepurple_selector);
                break;
            case 38:
                maskDrawable = ContextCompat.getDrawable(context,
                        R.drawable.mask_wing_selector);
                break;
            case 39:
                maskDrawable = ContextCompat.getDrawable(context,
                        R.drawable.mask_party_selector);
                break;
            case 40:
                maskDrawable = ContextCompat.getDrawable(context,
                        R.drawable.mask_light_selector);
                break;
            case 41:
                maskDrawable = ContextCompat.getDrawable(context,
                        R.drawable.mask_thug_selector);
                break;
            case 42:
                maskDrawable = ContextCompat.getDrawable(context,
                        R.drawable.mask_cigar_selector);
                break;
            case 43:
                maskDrawable = ContextCompat.getDrawable(context,
                        R.drawable.mask_rabbit_selector);
                break;
            case 44:
                maskDrawable = ContextCompat.getDrawable(context,
                        R.drawable.mask_cat_selector);
                break;
            case 45:
                maskDrawable = ContextCompat.getDrawable(context,
                        R.drawable.mask_dog_selector);
                break;
            case 46:
                maskDrawable = ContextCompat.getDrawable(context,
                        R.drawable.mask_pig_selector);
                break;
            default:
                maskDrawable = ContextCompat.getDrawable(context,
                        R.drawable.mask_blank_selector);
        }

        return maskDrawable;
    }


    /**
     * Maps a mask or mask-part type to the GIF asset name expected in GIF_DIRECTORY. Types below
     * 100 are single-file masks. Masks made of several pieces, such as wing, rabbit, cat, dog,
     * pig, party, laugh, crying, thug and the two colour pairs, have no entry of their own and use
     * the ids 100 to 141 for their pieces instead. Any other value, including 4, 10, 11 and 22,
     * returns null, which callers must check before building a path.
     */
    public static String getResourceFileName(int maskType){

        String fileName;
        switch(maskType){
            case 3:
                fileName = "mask_prideheart.gif";
                break;
            case 5:
                fileName = "mask_pridemoustache1.gif";
                break;
            case 6:
                fileName = "mask_pridemoustache2.gif";
                break;
            case 7:
                fileName = "mask_pridesunglasses1.gif";
                break;
            case 8:
                fileName = "mask_pridesunglasses2.gif";
                break;
            case 9:
                fileName = "mask_pridesunglasses3.gif";
                break;
            case 12:
                fileName = "mask_ok.gif";
                break;
            case 13:
                fileName = "mask_thumbsdown.gif";
                break;
            case 14:
                fileName = "mask_applause.gif";
                break;
            case 15:
                fileName = "mask_facepalm.gif";
                break;
            case 16:
                fileName = "mask_fingerhead.gif";
                break;
            case 17:
                fileName = "mask_peineta.gif";
                break;
            case 18:
                fileName = "mask_nocomment.gif";
                break;
            case 19:
                fileName = "mask_sms.gif";
                break;
            case 20:
                fileName = "mask_blablah.gif";
                break;
            case 21:
                fileName = "mask_heart.gif";
                break;
            case 24:
                fileName = "mask_crown.gif";
                break;
            case 27:
                fileName = "mask_spanishmoustache.gif";
                break;
            case 28:
                fileName = "mask_germanmoustache.gif";
                break;
            case 29:
                fileName = "mask_norwegianmoustache.gif";
                break;
            case 30:
                fileName = "mask_frenchmoustache.gif";
                break;
            case 31:
                fileName = "mask_chaplinmoustache.gif";
                break;
            case 32:
                fileName = "mask_sunglasses1.gif";
                break;
            case 33:
                fileName = "mask_sunglasses2.gif";
                break;
            case 34:
                fileName = "mask_spiral_glasses.gif";
                break;
            case 35:
                fileName = "mask_nerd_glasses.gif";
                break;
            case 40:
                fileName = "mask_light.gif";
                break;
            case 42:
                fileName = "mask_cigar.gif";
                break;
            // Ids from 100 upwards name single pieces; getNewCoords gives each its own default
            // position.
            case 100:
                fileName = "mask_wing_left.gif";
                break;
            case 101:
                fileName = "mask_wing_right.gif";
                break;
            case 102:
                fileName = "mask_rabbit_left_ear.gif";
                break;
            case 103:
                fileName = "mask_rabbit_right_ear.gif";
                break;
            case 104:
                fileName = "mask_rabbit_nose.gif";
                break;
            case 105:
                fileName = "mask_cat_left_ear.gif";
                break;
            case 106:
                fileName = "mask_cat_right_ear.gif";
                break;
            case 107:
                fileName = "mask_cat_nose.gif";
                break;
            case 108:
                fileName = "mask_cat_claws.gif";
                break;
            case 109:
                fileName = "mask_dog_left_ear.gif";
                break;
            case 110:
                fileName = "mask_dog_right_ear.gif";
                break;
            case 111:
                fileName = "mask_dog_nose.gif";
                break;
            case 112:
                fileName = "mask_pig_left_ear.gif";
                break;
            case 113:
                fileName = "mask_pig_right_ear.gif";
                break;
            case 114:
                fileName = "mask_pig_nose.gif";
                break;
            case 115:
                fileName = "mask_party_balloons.gif";
                break;
            case 116:
                fileName = "mask_party_hat.gif";
                break;
            case 117:
                fileName = "mask_party_trumpet.gif";
                break;
            case 118:
                fileName = "mask_laugh_left.gif";
                break;
            case 119:
                fileName = "mask_laugh_right.gif";
                break;
            case 120:
                fileName = "mask_crying_left.gif";
                break;
            case 121:
                fileName = "mask_crying_right.gif";
                break;
            case 122:
                fileName = "mask_thug_glasses.gif";
                break;
            case 123:
                fileName = "mask_thug_joint.gif";
                break;
            case 124:
                fileName = "mask_thug_letters.gif";
                break;
            case 125:
                fileName = "mask_redblue_confetti.gif";
                break;
            case 126:
                fileName = "mask_redblue_left.gif";
                break;
            case 127:
                fileName = "mask_redblue_right.gif";
                break;
            case 128:
                fileName = "mask_whitepurple_confetti.gif";
                break;
            case 129:
                fileName = "mask_whitepurple_left.gif";
                break;
            case 130:
                fileName = "mask_whitepurple_right.gif";
                break;
            case 131:
                fileName = "mask_hearteyes_left.gif";
                break;
            case 132:
                fileName = "mask_hearteyes_right.gif";
                break;
            case 133:
                fileName = "mask_sleep_bubble.gif";
                break;
            case 134:
                fileName = "mask_sleep_zzz.gif";
                break;
            case 135:
                fileName = "mask_prideconfetti.gif";
                break;
            case 136:
                fileName = "mask_prideconfetti_left.gif";
                break;
            case 137:
                fileName = "mask_prideconfetti_right.gif";
                break;
            case 138:
                fileName = "mask_prideangel_wing_left.gif";
                break;
            case 139:
                fileName = "mask_prideangel_wing_right.gif";
                break;
            case 140:
                fileName = "mask_pridehearteyes_left.gif";
                break;
            case 141:
                fileName = "mask_pridehearteyes_right.gif";
                break;

            default:
                // Null means no GIF for this type, not an empty file name.
                fileName = null;

        }

        return fileName;
    }


    /**
     * A fifth of the square's side: on a 1080-pixel-wide screen, 1080 / 5 = 216 pixels.
     */
    public static int getDefaultSizeMaskSelector(Context context){
        Rect screenWidht = getImageAreaRec(context);
        int size = (screenWidht.width()/5);

        return  size;
    }

    /**
     * The default selector size plus 10 percent, truncated: 216 + 21.6 = 237.6, returned as 237 on
     * a 1080-pixel-wide screen.
     */
    public static int getSizeMaskSelected(Context context){
        Rect screenWidht = getImageAreaRec(context);
        int size = (screenWidht.width()/5);

        return (int) (size + (size * 0.1f));
    }

    /**
     * Turns x and y percentages into pixel offsets inside rec, with integer division truncating.
     * Example: a 1080x1080 rec with (15,25) gives (162, 270).
     */
    private static int[] getDefaultCoords(int x, int y, Rect rec){
        int[] coords = new int[2];
        coords[0] = (rec.width() * x) /100;
        coords[1] = (rec.height() * y) /100;

        return coords;
    }

    /**
     * Returns the default top-left pixel position for a mask or piece id, as percentages of rec.
     * Ids handled by no case, including 4, 10, 11, 22, 23, 25, 26, 36 to 39, 41 and 43 to 46, keep
     * the zero-filled array and land at (0,0). Left pieces sit at 5 to 15 percent across and right
     * pieces at 50 to 60 percent.
     */
    public static int[] getNewCoords(int defaultScreenPosition, Rect rec){

        int[] coords = new int[2];

        switch(defaultScreenPosition){
            case 3:
            case 5:
            case 6:
            case 7:
            case 8:
            case 9:
            case 12:
            case 13:
            case 14:
            case 15:
            case 16:
            case 17:
            case 18:
            case 19:
            case 20:
            case 27:
            case 28:
            case 29:
            case 30:
            case 31:
            case 40:
            case 115:
            case 125:
            case 128:
            case 135:
                coords = getDefaultCoords(1,5, rec);
                break;
            // A lone heart at the centre column; on a 1080 square, (50,25) gives (540, 270).
            case 21:
                coords = getDefaultCoords(50,25, rec);
                break;
            case 24:
            case 116:
                coords = getDefaultCoords(25,1, rec);
                break;
            case 32:
            case 33:
            case 34:
            case 35:
                coords = getDefaultCoords(15,25, rec);
                break;
            case 42:
            case 104:
            case 107:
            case 111:
            case 114:
            case 117:
            case 123:
                coords = getDefaultCoords(40,50, rec);
                break;
            case 100:
            case 102:
            case 105:
            case 109:
            case 112:
            case 118:
            case 120:
            case 138:
                coords = getDefaultCoords(5,25, rec);
                break;
            case 101:
            case 103:
            case 106:
            case 110:
            case 113:
            case 119:
            case 121:
            case 139:
                coords = getDefaultCoords(50,25, rec);
                break;
            // Claws, thug glasses and thug letters each have their own case, all at (5,5), 54
            // pixels in on a 1080 square.
            case 108:
                coords = getDefaultCoords(5,5, rec);
                break;
            case 122:
                coords = getDefaultCoords(5,5, rec);
                break;
            case 124:
                coords = getDefaultCoords(5,5, rec);
                break;
            case 126:
            case 129:
            case 136:
                coords = getDefaultCoords(15,25, rec);
                break;
            case 127:
            case 130:
            case 137:
                coords = getDefaultCoords(60,25, rec);
                break;
            case 131:
            case 140:
                coords = getDefaultCoords(10, 25, rec);
                break;
            case 132:
            case 141:
                coords = getDefaultCoords(50, 25, rec);
                break;
            case 133:
                coords = getDefaultCoords(60,25, rec);
                break;
            case 134:
                coords = getDefaultCoords(60,15, rec);
                break;
        }

        return coords;
    }

    /**
     * Resolves a URI to a file system path. For "content" URIs it reads the first row's MediaStore
     * DATA column. For "file" URIs it returns the path part. Any other scheme, an empty cursor or
     * a null cursor returns null. A URI without a scheme throws NullPointerException at the equals
     * call, and a provider without a DATA column throws IllegalArgumentException from
     * getColumnIndexOrThrow.
     */
    public static String getRealPathFromUri(Context context, Uri contentUri) {
        String realPath = null;

        String scheme = contentUri.getScheme();

        if( scheme.equals("content") ) {
            String[] proj = { MediaStore.Images.Media.DATA };
            Cursor cursor = MediaStore.Images.Media.query(context.getContentResolver(), contentUri, proj, null, null, null);
            if( cursor != null ) {
                int column_index = cursor.getColumnIndexOrThrow(MediaStore.Images.Media.DATA);
                if ( cursor.moveToFirst() ) {
                    realPath = cursor.getString(column_index);
                }

                // Closed on the empty-result path as well, once the cursor is known to be
                // non-null.
                cursor.close();
            }
        }
        else if(scheme.equals("file")) {
            realPath = contentUri.getPath();
        }

        return realPath;
    }

    /**
     * Asks the media scanner, by broadcast, to index or drop the file at path. The request is only
     * sent here, and the scan runs later.
     */
    public static void scanMedia(Context context, String path) {

        File file = new File(path);
        // The media scanner reads the path from a file URI, so a file URI is sent.
        Uri uri = Uri.fromFile(file);
        Intent scanFileIntent = new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE, uri);
        context.sendBroadcast(scanFileIntent);
    }

    /**
     * Crea el directorio de selfiemojis y su archivo .nomedia
     */
    public static void createSelfiemojiFolder(Context context) throws IOException {

            File file = new File(Constants.SELFIMOJI_PATH);
            if(!file.exists()){
                file.mkdirs();
            }

            // Runs every time, not only when the folder was just made, so an existing folder
            // without the marker gets one.
            createSelfiemojiNoMediaFile(Constants.SELFIMOJI_PATH, context);


    }

    /**
     * Creates the .nomedia marker in path if it is absent, so the gallery skips that folder's
     * images. path must already exist, or createNewFile throws IOException.
     */
    public static void createSelfiemojiNoMediaFile(String path, Context context) throws IOException {


        File noMedia = new File(path , NOMEDIA);
        if(!noMedia.exists()){
            noMedia.createNewFile();
        }

        // After the marker is in place, the whole public "eldetra" directory is rescanned, not
        // only the given path.
        scanMedia(context, Environment.getExternalStoragePublicDirectory("eldetra").getAbsolutePath());
    }

    /**
     * True when msg contains, anywhere, "<s-" followed by one or more ASCII letters or digits and
     * then one or more ">". Example: "hola <s-ab12>" gives true, while "<s-ab_12>" and "<s->" give
     * false. A null msg throws NullPointerException.
     */
    public static boolean isSelfiemoji(String msg) {

        //su archivo de texto utilizará esta codificacion.
        String regex = "<s-[a-zA-Z0-9]+>+";
        boolean isSelfiemoji = false;
        try {
            // Encoding to UTF-8 and decoding back returns an equal string. UTF-8 is a charset
            // every Java platform must support, so the catch below does not run in practice.
            byte[] utf8Bytes = msg.getBytes("UTF-8");
            Pattern pattern = Pattern.compile(regex);
            String utf8String = new String(utf8Bytes, "UTF-8");
            Matcher mat = pattern.matcher(utf8String);
            if (mat.find()) {
                isSelfiemoji = true;
            }
        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
        }
        return isSelfiemoji;
    }

    /**
     *
     * @param context enviar el contexto para poder llamar al servicio
     * @param selfiemoji el selfiemoji a descargar
     */
    public static void startSelfiemojiDownloadIntentService(Context context, Selfiemoji selfiemoji, boolean sendEvent){
        // A false sendEvent leaves the "sendEvent" extra off the intent rather than setting it to
        // false.
        long key = nextDownloadKey();
        // The Selfiemoji reaches the service through the singleton map, not through the intent;
        // the intent carries only the map key under "downloadId". The key comes from the current
        // time in milliseconds, moved forward when needed so that every call gets its own key.
        SelfiemojiDownloaderSingleton.INSTANCE.getItemsToDownload().put(key, selfiemoji);
        Intent intent = new Intent(context, SelfiemojiService.class);
        intent.putExtra("downloadId", key);

        if(sendEvent == true){
            intent.putExtra("sendEvent", true);
        }

        context.startService(intent);
    }


    /**
     *
     * @param context enviar el contexto para poder llamar al servicio
     * @param selfiemoji el selfiemoji a descargar
     */
    public static void startSelfiemojiDownloadIntentService(Context context, Selfiemoji selfiemoji, boolean sendEvent, int pushType){
        // Type 0 is handled by the three-argument overload, so "selfiemojiPushType" appears on the
        // intent only for non-zero types. Otherwise the map entry, key and extras follow the same
        // steps as that overload.
        if(pushType == 0){
            startSelfiemojiDownloadIntentService(context, selfiemoji, sendEvent);
        }else{
            long key = nextDownloadKey();
            SelfiemojiDownloaderSingleton.INSTANCE.getItemsToDownload().put(key, selfiemoji);
            Intent intent = new Intent(context, SelfiemojiService.class);

            intent.putExtra("downloadId", key);
            intent.putExtra("selfiemojiPushType", pushType);

            if(sendEvent == true){
                intent.putExtra("sendEvent", true);
            }

            context.startService(intent);
        }

    }


    /**
     *
     * @param context enviamos un contexto para poder crear el service
     * @param selfiemoji el selfiemoji que se pasa al servicio
     * @param saveSelfiemoji si es true se pide guardar el selfiemoji, si no se pide eliminarlo
     */
    public static void saveDeleteSelfiemojiInService(Context context, Selfiemoji selfiemoji, boolean saveSelfiemoji){

        // Uses the same map and key source as the download calls, so each entry gets its own
        // key. Exactly one of
        // "saveSelfiemoji" or "deleteSelfiemoji" is put on the intent, never both.
        long key = nextDownloadKey();
        SelfiemojiDownloaderSingleton.INSTANCE.getItemsToDownload().put(key, selfiemoji);
        Intent intent = new Intent(context, SelfiemojiService.class);
        // Only the key is sent; the service must take the Selfiemoji out of the singleton map
        // under it.
        intent.putExtra("downloadId", key);
        if(saveSelfiemoji == true){
            intent.putExtra("saveSelfiemoji", true);
        }else{
            intent.putExtra("deleteSelfiemoji", true);
        }
        context.startService(intent);
    }

    /**
     *
     * @param placeholderSelfiemoji placeholder_selfiemojiName.png
     * @param selfiemoji el selfiemoji al que pertence el placeholder
     * @return Devuelve el Path del placeholder
     */
    public static String getPlaceholderPath(String placeholderSelfiemoji, Selfiemoji selfiemoji){

        // Builds the default placeholder path only when none is given; a non-null argument is
        // returned unchanged. Example: id 7 and token "s-abc" give SELFIMOJI_PATH +
        // "/7-abc/placeholder_abc.png". replace removes every "s-" in the token, not just a
        // leading one, so "s-bus-x" becomes "bux".
        if(placeholderSelfiemoji == null){
            // Locale.getDefault() is used for formatting, so the id is written with the device
            // locale's digits.
            String path = String.format(Locale.getDefault(), "%s/%d-%s", Constants.SELFIMOJI_PATH, selfiemoji.getId(), selfiemoji.getToken().replace("s-",""));
            String filePath = path + File.separator + "placeholder_" + selfiemoji.getToken().replace("s-","") + ".png";
            placeholderSelfiemoji = filePath;
        }

        return placeholderSelfiemoji;
    }

    /**
     *
     * @param text que seva cortarse
     * @return devuelve el texto hasta el primer paréntesis
     */
    public static String getReducedText(String text){
        // Keeps everything before the first "(", including any trailing space: "Gato (cat)" gives
        // "Gato ". Text with no "(" makes indexOf return -1, and substring then throws
        // StringIndexOutOfBoundsException.
        return text.substring(0, text.indexOf("("));
    }

    /**
     * Sends the file with ACTION_SEND as "image/gif" through a FileProvider content URI, whatever
     * the file's real type. With a null packageName, the implicit intent is started without
     * checking that anything can handle it. With a package, the intent is started only if that
     * package resolves it; otherwise it is just logged.
     */
    public static void shareIntent(Context context, String packageName, File file){

        Intent shareIntent = new Intent(Intent.ACTION_SEND);
        // NEW_TASK is required when context is not an Activity, for example an application
        // context; CLEAR_TASK takes effect only together with it.
        shareIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        shareIntent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK);
        if(packageName != null){
            shareIntent.setPackage(packageName);
        }
        shareIntent.setType("image/gif");
        // The authority is the package name plus ".provider"; the shared file must fall under the
        // provider's paths.
        Uri uri = FileProvider.getUriForFile(context, context.getPackageName() + ".provider", file);
        shareIntent.putExtra(Intent.EXTRA_STREAM, uri);
        PackageManager packageManager = context.getPackageManager();
        // This branch does no resolveActivity check, so startActivity throws
        // ActivityNotFoundException if nothing on the device accepts the intent.
        if (packageName == null) {
            context.startActivity(shareIntent);
        } else if (shareIntent.resolveActivity(packageManager) != null) {
            context.startActivity(shareIntent);
        }else {
            Log.d(context.getApplicationInfo().packageName, "No Intent available to handle action");
        }
    }

}
