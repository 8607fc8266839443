/*
 * Shows text in a GIF-capable TextView and, when emoji support is on, replaces tokens that match
 * the helper's detection pattern with image spans. setText stores the string, hides the view for
 * null or empty input, and otherwise displays it and calls formatEmojisIfExists. That method first
 * asks isOnlyAnimatedEmojis whether the text is made only of tokens. It then removes the no-trim
 * marker and spans each match with a static drawable or an animated GifDrawable, sized from the
 * dp-scaled size fields. A shared Drawable.Callback field drives GIF redraws through the view's
 * message queue.
 */
package com.eldetra.eldetra.emojis.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.drawable.Drawable;
import android.os.SystemClock;
import android.text.SpannableStringBuilder;
import android.text.style.ImageSpan;
import android.util.AttributeSet;

import com.eldetra.eldetra.AppDelegate;
import com.eldetra.eldetra.R;
import com.eldetra.eldetra.emojis.helper.EldeTraEmojisHelper;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

import pl.droidsonroids.gif.GifDrawable;
import pl.droidsonroids.gif.GifTextView;

public class EldeTraEditView extends GifTextView {
    /**
     * When this marker appears in the content, the large emoji size is never chosen, and the
     * marker is removed before the text is shown.
     */
    public static final String TAG_FOR_AVOID_TRIM = "#@|";
    //Content for TextView
    private String textViewContent = "";
    /**
     * In list mode every emoji keeps the small size, even when the text holds nothing but emojis.
     */
    private boolean isArray = false;
    //TAMAÃ‘O EMOJIS EN LISTAS
    private int emoji_width = 0;
    private int emoji_height = 0;

    //TAMAÃ‘O EMOJIS SIMPLES
    private int full_emoji_width = 128;
    private int  full_emoji_height = 128;
    /**
     * Kept in a field because a Drawable holds its callback only weakly, so without this reference
     * the animated spans could stop redrawing.
     */
    private Drawable.Callback callback;
    /**
     * Read from styleable index 3; the one-argument constructor leaves it false, so that path
     * never formats emojis.
     */
    private boolean emoji_enabled = false;

    public EldeTraEditView(Context context) {
        super(context);
        //Default
        this.emoji_width = 32;
        this.emoji_height = 32;
        // Converts dp to pixels, e.g. with a density of 3.0 the 128 dp full size becomes 384 px
        // and the 32 dp list size becomes 96 px.
        this.full_emoji_height = Math.round(full_emoji_height * getResources().getDisplayMetrics().density);
        this.full_emoji_width = Math.round(full_emoji_width * getResources().getDisplayMetrics().density);
        this.emoji_width = Math.round(emoji_width * getResources().getDisplayMetrics().density);
        this.emoji_height = Math.round(emoji_height * getResources().getDisplayMetrics().density);
    }

    public EldeTraEditView(Context context, AttributeSet attrs) {
        super(context, attrs);

        // Attributes are read by position within the EldeTraTextView styleable: 0 is list mode, 1
        // is the emoji size and 3 enables emojis.
        final TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.EldeTraTextView);
        this.isArray = a.getBoolean(0, false);
        this.emoji_enabled = a.getBoolean(3, false);
        this.emoji_width = a.getInt(1, 32);
        this.emoji_height = a.getInt(1, 32);
        this.emoji_width = Math.round(emoji_width * this.getResources().getDisplayMetrics().density);
        this.emoji_height = Math.round(emoji_height * this.getResources().getDisplayMetrics().density);
        this.full_emoji_height = Math.round(full_emoji_height * getResources().getDisplayMetrics().density);
        this.full_emoji_width = Math.round(full_emoji_width * getResources().getDisplayMetrics().density);

    }

    public EldeTraEditView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    /**
     * This overloads rather than overrides TextView.setText(CharSequence), so only calls whose
     * argument has the static type String reach this logic.
     */
    public void setText(String content) {
        textViewContent = content;
        if(textViewContent == null || textViewContent.length() == 0) {
            super.setText("null");
            this.setVisibility(GONE);
        } else {
            super.setText(textViewContent);
            this.setVisibility(VISIBLE);
            if(emoji_enabled) {
                formatEmojisIfExists();
            }
        }
    }

    private void formatEmojisIfExists() {
        boolean mustBeSpanned = false;
        boolean onlyEmojis = isOnlyAnimatedEmojis(textViewContent);
        // The marker is stripped only after isOnlyAnimatedEmojis has run, because that check
        // depends on seeing it.
        textViewContent = textViewContent.replace(EldeTraEditView.TAG_FOR_AVOID_TRIM,"");
        Pattern p = Pattern.compile(EldeTraEmojisHelper.detectionPattern.replaceAll(":", "\\:"));
        Matcher m = p.matcher(textViewContent);
        SpannableStringBuilder ssb = new SpannableStringBuilder(textViewContent);


        callback = new Drawable.Callback() {
            @Override
            public void invalidateDrawable(Drawable who) {
                invalidate();
            }

            @Override
            public void scheduleDrawable(Drawable who, Runnable what, long when) {
                // The GIF passes an absolute uptime for when; subtracting the current uptime turns
                // it into the relative delay that postDelayed expects.
                EldeTraEditView.this.postDelayed(what, when - SystemClock.uptimeMillis());
            }

            @Override
            public void unscheduleDrawable(Drawable who, Runnable what) {
                EldeTraEditView.this.removeCallbacks(what);
            }
        };

        while (m.find()) {
            mustBeSpanned = true;
            // Any exception while resolving or decoding a token is swallowed, so that token stays
            // as plain text and the loop moves on to the next match.
            try {
                int drawableId;

                if (m.group().startsWith("<")) { //FREE ANIMATED EMOJIS!!
                    drawableId = EldeTraEmojisHelper.free_animated_emojis_map.get(m.group());
                    if (drawableId == 0) {
                        drawableId = EldeTraEmojisHelper.free_animated_emojis_map.get(m.group());
                    }
                    GifDrawable gd = GifDrawable.createFromResource(EldeTraEditView.this.getResources(),
                            drawableId);
                    if(!isArray) {
                        // Large size applies only outside list mode and when the whole text is
                        // tokens, e.g. at density 2.0 a lone emoji is 256 px and an emoji inside a
                        // sentence is 64 px.
                        gd.setBounds(0, 0, onlyEmojis ? full_emoji_width : emoji_width, onlyEmojis ? full_emoji_height : emoji_height);
                    } else {
                        gd.setBounds(0, 0, emoji_width, emoji_height);
                    }
                    gd.setCallback(callback);
                    // The span covers exactly the matched token, so the drawable is drawn in place
                    // of those characters.
                    ssb.setSpan(new ImageSpan(gd), m.start(), m.start() + (m.group().length()), 0);

                } else if (m.group().startsWith("<")) { //<1f44d></1f44d>
                    drawableId = EldeTraEmojisHelper.free_emojis_map.get(m.group());
                    ssb.setSpan(
                            new ImageSpan(AppDelegate.getInstance(),
                                    drawableId), m.start(), m.start() + (m.group().length()), 0);
                } else if (m.group().startsWith("3x")) { //3x
                    drawableId = EldeTraEmojisHelper.pay_animated_emojis_map.get(m.group());
                    GifDrawable gd = GifDrawable.createFromResource(EldeTraEditView.this.getResources(),
                            drawableId);
                    if(!isArray) {
                        gd.setBounds(0, 0, onlyEmojis ? full_emoji_width : emoji_width, onlyEmojis ? full_emoji_height : emoji_height);
                    } else {
                        gd.setBounds(0, 0, emoji_width, emoji_height);
                    }
                    gd.setCallback(callback);
                    ssb.setSpan(new ImageSpan(gd), m.start(), m.start() + (m.group().length()), 0);
                } else if (m.group().startsWith("2x")) {
                    drawableId = EldeTraEmojisHelper.pay_emojis_map.get(m.group());
                    ssb.setSpan(
                            new ImageSpan(AppDelegate.getInstance(),
                                    drawableId), m.start(), m.start() + (m.group().length()), 0);

                }

            } catch (Exception e) {

            }

        }

        // If nothing matched, the plain string is set and no spans are created.
        super.setText(mustBeSpanned ? ssb : textViewContent);

        if (!mustBeSpanned) {
            // The callback is dropped only when no span was set, so any animated spans keep a live
            // reference.
            callback = null;
        }

    }

    /**
     * Returns true only when the trimmed text is made entirely of pattern matches with nothing
     * between them; matches are found in the untrimmed text.
     */
    public static boolean isOnlyAnimatedEmojis(String textViewContent) {
        int entries = 0;
        boolean result = false;
        Pattern p = Pattern.compile(EldeTraEmojisHelper.detectionPattern);
        Matcher m = p.matcher(textViewContent);
        String textFormatted = textViewContent;
        // Text that carries the marker always returns false.
        if(!textViewContent.contains(TAG_FOR_AVOID_TRIM)) { //Avoid trim chats
            //Format for replace
            textFormatted = textFormatted.trim();
            while (m.find()) {
                // Each match is collapsed to one character, so a text made only of matches ends up
                // with one '#' per match.
                textFormatted = textFormatted.replaceFirst(m.group(), "#");
                entries++;
            }
            // For example, "<a><b>" becomes "##" with length 2 and 2 matches, giving true, while
            // "<a> <b>" becomes "# #" with length 3, giving false; empty or blank text gives 0
            // equal to 0, so it returns true.
            if (textFormatted.length() == entries) {
                result = true;
            }
        }
        return result;
    }
}
