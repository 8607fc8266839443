/*
 * Exercises the emoji widget of an open chat under Robolectric. A peer signs in and starts a chat
 * with the app's user through Chats.openChat. The test then clicks widget buttons and checks the
 * message field, the pager page, the server's stored message and which subscriptions remain. The
 * second test changes the system's default input method in secure settings to see which path the
 * change-keyboard button takes.
 */
package com.eldetra.eldetra.emoji;

import static com.eldetra.eldetra.emoji.Chats.pick;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.provider.Settings;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.EditText;

import com.eldetra.eldetra.MainActivity;
import com.eldetra.eldetra.R;
import com.eldetra.eldetra.adapter.selfiemoji.SelfiemojiGridAdapter;
import com.eldetra.eldetra.event.OnSelfiemojiList;
import com.eldetra.eldetra.host.Device;
import com.eldetra.eldetra.host.Peer;
import com.eldetra.eldetra.singletons.EldeTraSingleton;
import com.eldetra.eldetra.ui.ChatFragment;
import com.eldetra.eldetra.widget.emoji.EmojiWidget;

import org.greenrobot.eventbus.EventBus;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

/** The chat's emoji widget: picking into the message field, sending, and switching keyboards. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class EmojiChatTest {

    @Test
    public void pickedEmojisGoIntoTheSentMessage() throws Exception {
        Peer peer = Peer.signIn("+34619100002", "es");
        MainActivity main = Chats.openChat("+34619100001", peer);
        // Must come after openChat, since uploadOwnSelfiemoji reads the signed-up user's id and
        // login token from SessionService.
        String token = Chats.uploadOwnSelfiemoji();
        EmojiWidget widget = (EmojiWidget) main.findViewById(R.id.emoji_widget);
        EditText field = (EditText) main.findViewById(R.id.editMessage);
        ViewPager pager = (ViewPager) main.findViewById(R.id.keyboard_emoji_viewpager);

        // The chat bar button opens the widget and the emoji tab selects page 0; the step lets
        // posted work run before the grid is checked.
        main.findViewById(R.id.chat_bar_emoji).performClick();
        main.findViewById(R.id.keyboard_emoji_iv).performClick();
        Device.step();
        assertTrue(widget.iconsGridLl.isShown());
        pick(widget, 0, 0, R.id.emoji);
        // The tab buttons move the pager: animated emoji is page 1 and selfiemoji is page 2, as
        // the getCurrentItem asserts check.
        main.findViewById(R.id.keyboard_anim_emoji_iv).performClick();
        assertEquals(1, pager.getCurrentItem());
        // The animated pick adds a single composer character, which the send later turns into the
        // <15> token.
        pick(widget, 1, 0, R.id.emoji);
        main.findViewById(R.id.keyboard_selfiemoji_iv).performClick();
        assertEquals(2, pager.getCurrentItem());
        // the own selfiemoji arrives from the server's render and is stored, then listed
        Device.until("the own selfiemoji in the grid", () -> {
            // The tab is clicked on every poll, and the wait ends only once the page's adapter
            // holds an item whose 128 path is set.
            main.findViewById(R.id.keyboard_selfiemoji_iv).performClick();
            SelfiemojiGridAdapter own = (SelfiemojiGridAdapter) Chats.grid(widget, 2).getAdapter();
            return own != null && own.getCount() > 0 && own.getItem(0).selfiemoji.getSelfiemojiUrls().getPath128() != null;
        });
        pick(widget, 2, 0, R.id.selfiemoji_image_iv);
        // A selfiemoji enters the field as its token in angle brackets, after the two earlier
        // picks.
        assertEquals("\uD83D\uDE00\u280E<" + token + ">", field.getText().toString());

        // One delete removes the whole token and leaves the two earlier characters.
        main.findViewById(R.id.keyboard_delete_iv).performClick();
        assertEquals("\uD83D\uDE00\u280E", field.getText().toString());
        main.findViewById(R.id.btnAddMessage).performClick();
        Device.until("the message on the server", () -> Chats.messages(peer).size() == 1);
        // On the server the composer character has become <15>, while the unicode emoji is kept as
        // it is.
        assertEquals("\uD83D\uDE00<15>", Chats.messages(peer).get(0).getAsJsonObject().get("content").getAsString());

        // Leaving the chat lets its emoji pages go: off the bus and the selfiemoji subjects
        main.onBackPressed();
        Device.step();
        // After the back press and one step, none of the three subscriptions may remain, so a page
        // that keeps listening fails here.
        assertFalse(EventBus.getDefault().hasSubscriberForEvent(OnSelfiemojiList.class));
        assertFalse(EldeTraSingleton.getInstance().getSelfiemojiBaseGifDownloadedSubject().hasObservers());
        assertFalse(EldeTraSingleton.getInstance().getSelfiemojisDownloadedSubject().hasObservers());
    }

    @Test
    public void changeKeyboardFollowsTheDefaultInputMethod() {
        Peer peer = Peer.signIn("+34619100004", "es");
        MainActivity main = Chats.openChat("+34619100003", peer);
        // The fragment is taken as the first one in the manager, and its emojiWidget field is read
        // directly.
        ChatFragment chat = (ChatFragment) main.getSupportFragmentManager().getFragments().get(0);
        View screen = chat.getView();
        EmojiWidget widget = chat.emojiWidget;
        View change = screen.findViewById(R.id.keyboard_change_keyboard_iv);

        // another keyboard is the default: the widget closes and the text keyboard comes up
        widget.findViewById(R.id.keyboard_anim_emoji_iv).performClick();
        change.performClick();
        Device.step();
        assertFalse(widget.iconsGridLl.isShown());
        assertTrue(screen.findViewById(R.id.llLayoutMessage).isShown());
        assertTrue(screen.findViewById(R.id.editMessage).hasFocus());

        // the Eldetra keyboard is the default: the system's keyboard picker is asked for instead
        Settings.Secure.putString(main.getContentResolver(), Settings.Secure.DEFAULT_INPUT_METHOD,
                main.getPackageName() + "/.keyboard.EldetraSoftKeyboard");
        widget.findViewById(R.id.keyboard_anim_emoji_iv).performClick();
        change.performClick();
        Device.step();
        // Unlike the first case, the widget stays up after change and the step.
        assertTrue(widget.iconsGridLl.isShown());
    }
}
