/*
 * Checks the emoji rules without a chat. show builds an EldeTraTextView with the attributes the
 * chat layouts declare, sets a text, and returns its image spans in text order. The rule and
 * composer tests call EldeTraTextView.isOnlyAnimatedEmojis and Utils.changeEmojis directly.
 */
package com.eldetra.eldetra.emoji;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.text.Spanned;
import android.text.style.ImageSpan;

import com.eldetra.eldetra.R;
import com.eldetra.eldetra.emojis.view.EldeTraTextView;
import com.eldetra.eldetra.utils.Utils;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import pl.droidsonroids.gif.GifDrawable;

/** The rules the emoji jobs rest on: message tokens, the big-emoji rule, standard emoji lookups, the composer's tokens. */
@RunWith(RobolectricTestRunner.class)
public class EmojiRulesTest {

    /**
     * Expected widths at density 1: INLINE equals the emojiSize given to every view, ALONE is 128
     * / 1.1 rounded to 116, and FULL is 128 / 2.1 rounded to 61.
     */
    private static final int INLINE = 24;
    private static final int ALONE = Math.round(128 / 1.1f);
    private static final int FULL = Math.round(128 / 2.1f);

    /** A message text view as the chat's layouts declare it (density 1). */
    private static Spanned shown;

    /**
     * A new view is built per call, so no width carries over; the Spanned is kept in shown so span
     * offsets can be read afterwards.
     */
    private static ImageSpan[] show(String text) {
        EldeTraTextView view = new EldeTraTextView(RuntimeEnvironment.getApplication(), Robolectric.buildAttributeSet()
                .addAttribute(R.attr.emojiSize, String.valueOf(INLINE)).addAttribute(R.attr.emojisEnabled, "true").build());
        view.setText(text);
        shown = (Spanned) view.getText();
        ImageSpan[] spans = shown.getSpans(0, shown.length(), ImageSpan.class);
        // Sorting by start makes index i the i-th image in the text, whatever order getSpans
        // returns.
        java.util.Arrays.sort(spans, (a, b) -> shown.getSpanStart(a) - shown.getSpanStart(b));
        return spans;
    }

    @Test
    public void animatedTokensBecomeImagesSizedByWhatIsAlone() {
        // One or two lone tokens are drawn at ALONE and three at FULL; five tokens, or any token
        // beside words, are drawn at INLINE.
        ImageSpan[] one = show("<5>");
        assertEquals(1, one.length);
        assertTrue(one[0].getDrawable() instanceof GifDrawable);
        assertEquals(ALONE, one[0].getDrawable().getBounds().width());
        assertEquals(ALONE, show("<5><6>")[1].getDrawable().getBounds().width());
        ImageSpan[] three = show("<5><6><7>");
        assertEquals(3, three.length);
        assertEquals(FULL, three[2].getDrawable().getBounds().width());
        assertEquals(INLINE, show("<5><6><7><8><9>")[0].getDrawable().getBounds().width());
        assertEquals(INLINE, show("hola <5>")[0].getDrawable().getBounds().width());
        // the tag keeps a lone token inline and is not shown
        assertEquals(INLINE, show("<5>" + EldeTraTextView.TAG_FOR_AVOID_TRIM)[0].getDrawable().getBounds().width());
        // unknown and standard-emoji tokens stay text
        assertEquals(0, show("<109>").length);
        assertEquals(0, show("<1f604>").length);
    }

    @Test
    public void onlyEmojisRule() {
        assertTrue(EldeTraTextView.isOnlyAnimatedEmojis("<1>"));
        // Spaces around the tokens are ignored and four tokens still count; a fifth token, a word
        // or the trailing tag makes the result false.
        assertTrue(EldeTraTextView.isOnlyAnimatedEmojis(" <1><2><3><4> "));
        assertTrue(EldeTraTextView.isOnlyAnimatedEmojis("<s-0123456789abcdef0123456789abcdef>"));
        assertFalse(EldeTraTextView.isOnlyAnimatedEmojis("<1><2><3><4><5>"));
        assertFalse(EldeTraTextView.isOnlyAnimatedEmojis("ok <1>"));
        assertFalse(EldeTraTextView.isOnlyAnimatedEmojis("<1>" + EldeTraTextView.TAG_FOR_AVOID_TRIM));
    }

    @Test
    public void standardEmojisAreLookedUp() {
        // A surrogate pair, a digit with a combining mark, and two regional indicator letters each
        // become one span.
        String text = "a \uD83D\uDE00 1\u20E3 \uD83C\uDDEA\uD83C\uDDF9 b";
        ImageSpan[] spans = show(text);
        assertEquals(3, spans.length);
        assertEquals(INLINE, spans[0].getDrawable().getBounds().width());
        // the keycap covers digit and mark, the flag both regional letters
        assertEquals("1\u20E3", shown.subSequence(shown.getSpanStart(spans[1]), shown.getSpanEnd(spans[1])).toString());
        assertEquals("\uD83C\uDDEA\uD83C\uDDF9", shown.subSequence(shown.getSpanStart(spans[2]), shown.getSpanEnd(spans[2])).toString());
        assertEquals(0, show("plain text").length);
        // a unicode emoji is no token: beside one, both stay inline
        assertEquals(INLINE, show("<5>\uD83D\uDE00")[1].getDrawable().getBounds().width());
    }

    @Test
    public void composerCharactersBecomeTokens() {
        assertEquals("<1>", Utils.changeEmojis("\u2800"));
        // Composer characters are replaced by their numbered tokens, while spaces, unicode emoji
        // and an existing s- token stay as they are; null gives null.
        assertEquals("hola <121> \uD83D\uDE00<15>", Utils.changeEmojis("hola \u283F \uD83D\uDE00\u280E"));
        assertEquals("<s-ab12>", Utils.changeEmojis("<s-ab12>"));
        assertNull(Utils.changeEmojis(null));
    }
}
