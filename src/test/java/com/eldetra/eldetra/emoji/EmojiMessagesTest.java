/*
 * Checks how emoji tokens are drawn in a live chat and in the chat list. The peer uploads a
 * selfiemoji and sends messages. The test then walks the top activity's views, finds the shown
 * EldeTraTextView whose text equals a message, and compares the ImageSpans it carries.
 */
package com.eldetra.eldetra.emoji;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.text.Spanned;
import android.text.style.ImageSpan;
import android.view.View;
import android.view.ViewGroup;

import com.eldetra.eldetra.MainActivity;
import com.eldetra.eldetra.emojis.view.EldeTraTextView;
import com.eldetra.eldetra.host.Device;
import com.eldetra.eldetra.host.Peer;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

import java.util.ArrayList;
import java.util.List;

import pl.droidsonroids.gif.GifDrawable;

/** Messages and the chat list show emoji tokens as images. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class EmojiMessagesTest {

    /**
     * The walk is depth-first, so views are added in tree order, and groups are descended into
     * whether or not they are shown.
     */
    private static void collect(View v, List<EldeTraTextView> out) {
        if (v instanceof EldeTraTextView && v.isShown()) {
            out.add((EldeTraTextView) v);
        }
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                collect(((ViewGroup) v).getChildAt(i), out);
            }
        }
    }

    /** The images shown in the text view on screen showing the text. */
    private static ImageSpan[] images(String text) {
        // The first collected view with exactly this text and Spanned content wins; if none
        // matches, the test fails with a description of the screen.
        List<EldeTraTextView> views = new ArrayList<>();
        collect(Device.top().getWindow().getDecorView(), views);
        for (EldeTraTextView v : views) {
            if (v.getText().toString().equals(text) && v.getText() instanceof Spanned) {
                Spanned s = (Spanned) v.getText();
                return s.getSpans(0, s.length(), ImageSpan.class);
            }
        }
        throw new AssertionError("not on screen: " + text + " in " + Device.describe());
    }

    @Test
    public void messagesAndChatListShowEmojiImages() throws Exception {
        Peer peer = Peer.signIn("+34619200002", "es");
        // The peer uploads with its own id and login token before the chat exists, so the token
        // can be sent later.
        String token = Chats.uploadSelfiemoji(peer.userId, peer.loginToken);
        MainActivity main = Chats.openChat("+34619200001", peer);
        Chats.send(peer, "<1>");
        Chats.send(peer, "hola <2> \uD83D\uDE00");
        Device.until("the messages", () -> Device.texts().contains("hola <2> \uD83D\uDE00"));
        ImageSpan[] alone = images("<1>");
        ImageSpan[] inline = images("hola <2> \uD83D\uDE00");
        assertTrue(alone[0].getDrawable() instanceof GifDrawable);
        // The mixed line carries two images, for <2> and the unicode emoji, and the lone <1> is
        // drawn more than three times as wide as the inline one.
        assertEquals(2, inline.length);
        assertTrue(alone[0].getDrawable().getBounds().width() > 3 * inline[0].getDrawable().getBounds().width());

        Chats.send(peer, "<" + token + ">");
        // The selfiemoji image can arrive after its text, so the wait needs both the text and
        // exactly one span.
        Device.until("the selfiemoji in the chat", () -> Device.texts().contains("<" + token + ">")
                && images("<" + token + ">").length == 1);
        // Back returns to the chat list, whose preview shows the last message, the same token,
        // drawn as a GIF.
        main.onBackPressed();
        Device.until("the selfiemoji in the chat list", () -> Device.texts().contains("<" + token + ">")
                && images("<" + token + ">").length == 1);
        assertTrue(images("<" + token + ">")[0].getDrawable() instanceof GifDrawable);
        Device.screenshot("emoji-messages");
    }
}
