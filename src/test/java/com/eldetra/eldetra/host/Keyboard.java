package com.eldetra.eldetra.host;

import android.content.ComponentName;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.graphics.PixelFormat;
import android.view.Gravity;
import android.view.WindowManager;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputConnection;
import android.view.inputmethod.InputMethod;
import android.widget.EditText;

import com.eldetra.eldetra.keyboard.EldetraSoftKeyboard;

import org.robolectric.Robolectric;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowPackageManager;

import java.io.File;

/**
 * The system's side of an input method, for the Eldetra keyboard: creates the service as the
 * system does when the user picks it, starts input on a target field (a field of this app or of
 * another app, told apart by the editor's package name) with an input connection to that field,
 * and creates and lays out its input view.
 */
public final class Keyboard {

    public final EldetraSoftKeyboard service;
    private final InputMethod method;
    private EditorInfo editor;
    private View view;

    private Keyboard(EldetraSoftKeyboard service) {
        this.service = service;
        this.method = service.onCreateInputMethodInterface();
    }

    /** The user picked the keyboard: the system creates the service. */
    public static Keyboard start() {
        return new Keyboard(Robolectric.buildService(EldetraSoftKeyboard.class).create().get());
    }

    /** A field is focused: input starts on it, for the app with the given package. */
    public Keyboard focus(EditText field, String packageName) {
        editor = new EditorInfo();
        InputConnection connection = field.onCreateInputConnection(editor);
        editor.packageName = packageName;
        method.startInput(connection, editor);
        if (view != null) {
            service.onStartInputView(editor, false);
        }
        Device.step();
        return this;
    }

    /** The keyboard is shown: its input view is created (once) and shown in a window over
     * the bottom of the screen. */
    public View show() {
        if (view == null) {
            view = service.onCreateInputView();
            // The keyboard's window, over the bottom of the screen on top.
            WindowManager.LayoutParams params = new WindowManager.LayoutParams(WindowManager.LayoutParams.MATCH_PARENT,
                    WindowManager.LayoutParams.WRAP_CONTENT, WindowManager.LayoutParams.TYPE_APPLICATION_PANEL, 0, PixelFormat.OPAQUE);
            params.gravity = Gravity.BOTTOM;
            params.token = Device.top().getWindow().getDecorView().getWindowToken();
            Device.top().getWindowManager().addView(view, params);
        }
        service.onStartInputView(editor, false);
        Device.step();
        return view;
    }

    /** Installs another app whose screen takes shared GIFs (ACTION_SEND image/gif). */
    public static void installSharingApp(String packageName) {
        ComponentName share = new ComponentName(packageName, packageName + ".ShareActivity");
        ShadowPackageManager pm = Shadows.shadowOf(Device.app().getPackageManager());
        PackageInfo app = new PackageInfo();
        app.packageName = packageName;
        app.applicationInfo = new ApplicationInfo();
        app.applicationInfo.packageName = packageName;
        pm.installPackage(app);
        pm.addActivityIfNotPresent(share);
        try {
            IntentFilter filter = new IntentFilter(Intent.ACTION_SEND, "image/gif");
            filter.addCategory(Intent.CATEGORY_DEFAULT);
            pm.addIntentFilterForActivity(share, filter);
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
    }

    /** Writes what the keyboard shows to target/NAME.png. */
    public File screenshot(String name) {
        return Device.screenshot(view, name);
    }
}
