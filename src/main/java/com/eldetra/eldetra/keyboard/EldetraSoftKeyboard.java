/*
 * Runs an input method whose keyboard view is an emoji widget. onCreateInputView inflates the
 * layout, configures the widget with the target app's package and the current input connection,
 * and builds a Retrofit client. onStartInput then hands each new connection and package name to
 * the widget once the widget exists. The storage write permission result is kept in a field, and
 * onStartInputView checks it again so that the widget's page adapter is rebuilt once the
 * permission becomes granted. When the widget reports a camera selection, the keyboard is hidden
 * and the app's own launcher activity is started with an extra flag.
 */
package com.eldetra.eldetra.keyboard;

import android.Manifest;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.inputmethodservice.InputMethodService;
import android.os.Environment;
import android.support.v4.app.ActivityCompat;
import android.view.LayoutInflater;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputConnection;
import android.widget.LinearLayout;

import com.eldetra.eldetra.R;
import com.eldetra.eldetra.emojis.helper.EldeTraEmojisHelper;
import com.eldetra.eldetra.widget.emoji.Emoji;
import com.eldetra.eldetra.widget.emoji.EmojiWidget;

import java.io.BufferedInputStream;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.util.concurrent.TimeUnit;

import okhttp3.OkHttpClient;
import okhttp3.ResponseBody;
import okhttp3.logging.HttpLoggingInterceptor;

import retrofit2.Call;
import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;
import retrofit2.http.GET;
import retrofit2.http.Url;

public class EldetraSoftKeyboard extends InputMethodService implements EmojiWidget.OnCameraSelected {
    /**
     * Resolved once, when the class loads: the public Downloads folder with "eldetra" appended.
     */
    public static final String STORAGE_PATH = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS).getPath() + File.separator + "eldetra";

    public static final String BASE_URL = "https://dl.dropboxusercontent.com/";

    private LinearLayout chatBarIcons;
    private EmojiWidget emojiWidget;
    /**
     * Last result of checkSelfPermission: 0 (PERMISSION_GRANTED) or -1 (PERMISSION_DENIED). The
     * field starts at 0, so onStartInputView does no recheck until onCreateInputView has stored a
     * real result.
     */
    private int lastStoragePermissions;
    private String lastPackageName = "";

    /**
     * Connection to the focused editor, replaced on every onStartInput and forwarded to the
     * widget.
     */
    private InputConnection inputConnection;

    @Override
    public void onStartInputView(EditorInfo info, boolean restarting) {
        super.onStartInputView(info, restarting);
        /* We need to check again for permissions in case we face some issues with the initial permits */
        if(lastStoragePermissions == -1 && requestPermissions() == 0) {
            lastStoragePermissions = 0;
            if (emojiWidget != null)
                emojiWidget.initPageAdapter();

        }
    }

    @Override
    public void onStartInput(EditorInfo attribute, boolean restarting) {
        super.onStartInput(attribute, restarting);
        // Stored even while the widget is absent, so that onCreateInputView can pass it to init
        // later.
        inputConnection = getCurrentInputConnection();
        // The widget is null until onCreateInputView has run; the stored connection covers that
        // case.
        if (emojiWidget != null) {
            emojiWidget.setInputConnection(inputConnection);
            emojiWidget.setAppPackageName(getCurrentInputEditorInfo().packageName);
        }
    }

    @Override
    public View onCreateInputView() {
        lastStoragePermissions = requestPermissions();

        LayoutInflater inflater = (LayoutInflater)getSystemService(LAYOUT_INFLATER_SERVICE);
        View mainView = inflater.inflate(R.layout.main_keyboard, null);
        emojiWidget = (EmojiWidget) mainView.findViewById(R.id.emoji_widget);
        emojiWidget.setVisibility(View.VISIBLE);
        // Receives the connection saved by the last onStartInput, which is null if none was stored
        // yet. The fifth argument is the app's package followed by the class name, so for package
        // a.b it is a.b.EldetraSoftKeyboard.
        emojiWidget.init(true, null, inputConnection, null, getPackageName() + ".EldetraSoftKeyboard", getCurrentInputEditorInfo().packageName, true, this);
        emojiWidget.hideGalleryIcon();
        emojiWidget.setAppPackageName(getCurrentInputEditorInfo().packageName);
        initRetrofitInterface();

        // Read again after the widget is set up; this is the value that onStartInputView compares
        // against -1.
        lastStoragePermissions = requestPermissions();

        return mainView;
    }

    /**
     * Only checks the permission and never prompts: returns PackageManager.PERMISSION_GRANTED (0)
     * or PERMISSION_DENIED (-1).
     */
    private int requestPermissions() {
        /* Check for storage permissions */
        return ActivityCompat.checkSelfPermission(this, Manifest.permission.WRITE_EXTERNAL_STORAGE);
    }

    private void initRetrofitInterface() {
        // Create the interface of the service
        HttpLoggingInterceptor interceptor = new HttpLoggingInterceptor();
        // With level NONE, the interceptor passes requests through without logging them.
        interceptor.setLevel(HttpLoggingInterceptor.Level.NONE);

        // A connection attempt gives up after 1 second, while reads and writes each allow 10
        // seconds.
        OkHttpClient client = new OkHttpClient.Builder()
                .addInterceptor(interceptor)
                .readTimeout(10, TimeUnit.SECONDS)
                .writeTimeout(10, TimeUnit.SECONDS)
                .connectTimeout(1, TimeUnit.SECONDS)
                .build();

        Retrofit mondeAPI = new Retrofit.Builder()
                .baseUrl(BASE_URL)
                .addConverterFactory(GsonConverterFactory.create())
                .client(client)
                .build();

        // Retrofit builds the IKeyboard implementation, which is kept in the iKeyboard field.
        iKeyboard = mondeAPI.create(IKeyboard.class);
    }

    /**
     * Single endpoint: a GET to a URL given per call, returning the raw response body without
     * running the Gson converter on it.
     */
    public interface IKeyboard {
        @GET
        Call<ResponseBody> downloadVersionFile(@Url String url);
    }

    private IKeyboard iKeyboard;

    private void shareUrl(String url) {

        Intent shareIntent = new Intent(android.content.Intent.ACTION_SEND);
        // NEW_TASK is required to start an activity from a non-activity context; CLEAR_TASK also
        // clears any existing task of that activity before it starts.
        shareIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        shareIntent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK);
        // Restricting the intent to the editor's package sends the text only to the app being
        // typed in; if that app has no ACTION_SEND activity, startActivity throws.
        shareIntent.setPackage(getCurrentInputEditorInfo().packageName);
        shareIntent.setType("text/plain");
        shareIntent.putExtra(android.content.Intent.EXTRA_TEXT, url);

        getApplicationContext().startActivity(shareIntent);
    }

    private String saveGIF(Emoji emoji) {
        String filePath = null;
        try {
            Utils.clearDirectory(Utils.createGifDirectoryIfNeeded());

            // A millisecond timestamp in the name gives each call its own file in the cache
            // directory, named temp<millis>.gif.
            filePath = getCacheDir() + File.separator + "temp" + System.currentTimeMillis() + ".gif";

            File gifDirectory = new File(filePath);

            // Looks up the raw resource id for the emoji in the helper's map, keyed by the emoji's
            // unicode field.
            InputStream is = getResources().openRawResource(EldeTraEmojisHelper.share_animated_emojis_map.get(emoji.unicode));

            BufferedInputStream bis = new BufferedInputStream(is);
            ByteArrayOutputStream buf = new ByteArrayOutputStream();
            // Copies one byte at a time into memory until read returns -1 at end of stream; the
            // whole buffer is then written to the file in one call.
            int result = bis.read();

            while (result != -1) {
                byte b = (byte) result;
                buf.write(b);
                result = bis.read();
            }

            FileOutputStream fos = new FileOutputStream(gifDirectory);
            fos.write(buf.toByteArray());
            fos.flush();
            fos.close();

            is.close();
        } catch (Exception e) {
            // Any failure is only printed, and the path is still returned even if the file was not
            // fully written.
            e.printStackTrace();
        }

        // The result is null only when the failure happened before the file name was built.
        return filePath;
    }


    @Override
    public void onCameraSelected() {
        com.eldetra.eldetra.utils.Utils.hideKeyboard(emojiWidget, getApplicationContext());

        PackageManager pm = getApplicationContext().getPackageManager();
        // Launch intent for this app's own package, so choosing the camera opens the app with the
        // openSelfiemoji extra set to true.
        Intent i = pm.getLaunchIntentForPackage(getApplicationContext().getPackageName());
        try {
            if (i != null) {
                i.addCategory(Intent.CATEGORY_LAUNCHER);
                i.putExtra("openSelfiemoji", true);
                getApplicationContext().startActivity(i);
            } else {
                // A missing launch intent is routed into the same catch as lookup failures, so it
                // is only logged and nothing opens.
                throw new PackageManager.NameNotFoundException();
            }
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }
    }

}
