/*
 * Runs the Eldetra soft keyboard through the Keyboard test host: it is started as an input method,
 * focused on a field with its owning package, and then shown. On the chat's own field, picks are
 * inserted as characters and delete takes them back one at a time. On another package's field, an
 * animated pick goes out as an ACTION_SEND intent recorded in Device.OUTSIDE. Finally, the camera
 * button opens selfiemoji creation.
 */
package com.eldetra.eldetra.emoji;

import static com.eldetra.eldetra.emoji.Chats.pick;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.widget.EditText;

import com.eldetra.eldetra.MainActivity;
import com.eldetra.eldetra.R;
import com.eldetra.eldetra.host.Device;
import com.eldetra.eldetra.host.Keyboard;
import com.eldetra.eldetra.host.Peer;
import com.eldetra.eldetra.selfiemoji.ui.SelfiemojiActivity;
import com.eldetra.eldetra.widget.emoji.EmojiWidget;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

/** The Eldetra keyboard, started as the system starts an input method, on a field of the app and of another app. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class EmojiKeyboardTest {

    @Test
    public void keyboardCommitsDeletesSharesAndOpensTheCamera() throws Exception {
        Peer peer = Peer.signIn("+34619300002", "es");
        MainActivity main = Chats.openChat("+34619300001", peer);
        EditText field = (EditText) main.findViewById(R.id.editMessage);
        // The package name given to focus is what separates inserting text from sharing, as the
        // two halves of the test show.
        Keyboard keyboard = Keyboard.start().focus(field, main.getPackageName());
        View view = keyboard.show();
        EmojiWidget widget = (EmojiWidget) view.findViewById(R.id.emoji_widget);
        assertTrue(widget.isShown());

        // in Eldetra: a unicode emoji and an animated emoji as the composer's characters
        view.findViewById(R.id.keyboard_emoji_iv).performClick();
        pick(widget, 0, 1, R.id.emoji);
        view.findViewById(R.id.keyboard_anim_emoji_iv).performClick();
        pick(widget, 1, 0, R.id.emoji);
        assertEquals("\uD83D\uDE2C\u280E", field.getText().toString());
        // Each delete takes back one character unit: first the composer character, then the
        // surrogate pair of the unicode emoji.
        view.findViewById(R.id.keyboard_delete_iv).performClick();
        assertEquals("\uD83D\uDE2C", field.getText().toString());
        view.findViewById(R.id.keyboard_delete_iv).performClick();
        assertEquals("", field.getText().toString());

        // in another app: the animated GIF is shared to it
        Keyboard.installSharingApp("com.example.notes");
        // The same keyboard is refocused on a new field of the installed sharing package, and
        // widget still points into the shown view.
        keyboard.focus(new EditText(main), "com.example.notes").show();
        pick(widget, 1, 0, R.id.emoji);
        // The last intent sent outside the app is the share; its stream must come from the app's
        // provider authority and yield at least one byte.
        Intent shared = Device.OUTSIDE.get(Device.OUTSIDE.size() - 1);
        assertEquals(Intent.ACTION_SEND, shared.getAction());
        assertEquals("com.example.notes", shared.getPackage());
        assertEquals("image/gif", shared.getType());
        Uri gif = shared.getParcelableExtra(Intent.EXTRA_STREAM);
        assertEquals(main.getPackageName() + ".provider", gif.getAuthority());
        assertTrue(main.getContentResolver().openInputStream(gif).read() >= 0);
        keyboard.screenshot("emoji-keyboard");

        // the camera opens the app into selfiemoji creation
        view.findViewById(R.id.chat_bar_camera).performClick();
        Device.until("selfiemoji creation", () -> Device.top() instanceof SelfiemojiActivity);
    }
}
