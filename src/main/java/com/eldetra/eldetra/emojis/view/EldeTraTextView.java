/*
 * Renders message text with inline images on a GIF-capable text view. setText shows a fixed symbol
 * for URLs; for other text it stores the content in textViewContent and calls
 * formatEmojisIfExists. That method first runs checkIsOnlyAnimatedEmojis, which sets emojisCount
 * and the onlyEmojis flag that the size getters read. It then puts an ImageSpan, backed by a GIF
 * or a static drawable, over each custom token found by the helper's detection pattern, and
 * replaceStandarEmojis swaps the remaining unicode emojis for bundled drawables. Selfiemoji tokens
 * come from a cached local path or start a background download through a shared downloader
 * singleton, and animated drawables redraw through the callback field.
 */
package com.eldetra.eldetra.emojis.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.drawable.Drawable;
import android.os.SystemClock;
import android.support.v4.content.ContextCompat;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.SpannableStringBuilder;
import android.text.style.ForegroundColorSpan;
import android.text.style.ImageSpan;
import android.util.AttributeSet;

import com.eldetra.eldetra.AppDelegate;
import com.eldetra.eldetra.R;
import com.eldetra.eldetra.emojis.helper.EldeTraEmojisHelper;
import com.eldetra.eldetra.model.selfiemoji.Selfiemoji;
import com.eldetra.eldetra.singletons.EldeTraSingleton;
import com.eldetra.eldetra.singletons.SelfiemojiDownloaderSingleton;
import com.eldetra.eldetra.utils.Constants;

import github.ankushsachdeva.emojicon.EmojiconHandler;

import java.io.File;
import java.io.IOException;
import java.io.UnsupportedEncodingException;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import pl.droidsonroids.gif.GifDrawable;
import pl.droidsonroids.gif.GifTextView;

import rx.Observable;
import rx.Observer;
import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class EldeTraTextView extends GifTextView {

    /**
     * Marker text: when present, the only-emoji checks skip trimming and counting, and
     * formatEmojisIfExists strips it from the content before building spans.
     */
    public static final String TAG_FOR_AVOID_TRIM = "#@|";

    /**
     * Last non-URL text passed to setText; formatEmojisIfExists reads it and rewrites it with the
     * marker removed.
     */
    private String textViewContent = "";
    /**
     * When true, every custom image gets the small emoji_width/emoji_height bounds, whatever the
     * only-emoji state is.
     */
    private boolean isArray = false;
    /**
     * Kept in a field so the callback object stays reachable while drawables in the current spans
     * use it; it is cleared only when nothing was spanned.
     */
    private Drawable.Callback callback;

    /**
     * Small inline image size in pixels, converted from dp by the screen density in the
     * constructors.
     */
    private int emoji_width = 0;
    private int emoji_height = 0;

    /**
     * Size used when the text is made only of emoji tokens (up to four).
     */
    private int full_emoji_width = 128;
    private int full_emoji_height = 128;

    /**
     * Size used when one or two tokens make up the whole text.
     */
    private int full_selfiemoji_width = 128;
    private int full_selfiemoji_height = 128;

    private boolean emoji_enabled = false;
    /**
     * Set by checkIsOnlyAnimatedEmojis: the token count when the trimmed text consists only of
     * tokens, otherwise 0.
     */
    private int emojisCount;
    /**
     * Set to true when a selfiemoji download starts; formatEmojisIfExists then does not set the
     * text.
     */
    private boolean hasSelfiemoji = false;
    /**
     * When true, getEmojiWidth/getEmojiHeight always return the small size.
     */
    private boolean isStaticSize;

    /**
     * XML constructor: reads the styled attribute flags by index and scales the sizes. At density
     * 3.0, emoji_width 32 becomes 96, full_emoji 128*(3/2.1)=182.86 rounds to 183, and
     * full_selfiemoji 128*(3/1.1)=349.09 rounds to 349.
     */
    public EldeTraTextView(Context context, AttributeSet attrs) {
        super(context, attrs);

        TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.EldeTraTextView);
        this.isArray = a.getBoolean(0, false);
        this.emoji_enabled = a.getBoolean(3, false);
        this.isStaticSize = a.getBoolean(4, false);
        this.emoji_width = a.getInt(1, 32);
        this.emoji_height = a.getInt(1, 32);

        this.emoji_width = Math.round(emoji_width * this.getResources().getDisplayMetrics().density);
        this.emoji_height = Math.round(emoji_height * this.getResources().getDisplayMetrics().density);

        this.full_emoji_height = Math.round(full_emoji_height * (this.getResources().getDisplayMetrics().density / 2.1f));
        this.full_emoji_width = Math.round(full_emoji_width * (this.getResources().getDisplayMetrics().density / 2.1f));


        this.full_selfiemoji_height = Math.round(full_selfiemoji_height * (this.getResources().getDisplayMetrics().density / 1.1f));
        this.full_selfiemoji_width = Math.round(full_selfiemoji_width * (this.getResources().getDisplayMetrics().density / 1.1f));

    }

    /**
     * Code constructor: starts from 32 dp and scales the full sizes by the whole density with no
     * divisor, so at density 3.0 full_emoji becomes 384 and emoji becomes 96.
     */
    public EldeTraTextView(Context context) {
        super(context);
        this.emoji_width = 32;
        this.emoji_height = 32;
        this.full_emoji_height = Math.round(full_emoji_height * this.getResources().getDisplayMetrics().density);
        this.full_emoji_width = Math.round(full_emoji_width * this.getResources().getDisplayMetrics().density);

        this.full_selfiemoji_height = Math.round(full_selfiemoji_height * this.getResources().getDisplayMetrics().density);
        this.full_selfiemoji_width = Math.round(full_selfiemoji_width * this.getResources().getDisplayMetrics().density);


        this.emoji_width = Math.round(emoji_width * this.getResources().getDisplayMetrics().density);
        this.emoji_height = Math.round(emoji_height * this.getResources().getDisplayMetrics().density);
    }

    public EldeTraTextView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    /**
     * Bypasses URL and emoji handling and leaves textViewContent unchanged.
     */
    public void setStaticText(String text) {
        super.setText(text);
    }

    /**
     * Overload taking String, so calls with a String literal resolve here, while calls typed as
     * CharSequence go straight to TextView.setText.
     */
    public void setText(String text) {

        // Cleared first, so a URL containing none of jpg, mp3 or mp4 leaves the view empty.
        super.setText("");

        // URLs are never shown. The checks look for the substring anywhere in the URL, so a URL
        // containing both jpg and mp4 takes the jpg branch. textViewContent is not updated for
        // URLs.
        if (text.startsWith("http://") || text.startsWith("https://")) {

            if (text.contains("jpg")) {
                super.setText("\uD83D\uDCF7");
            } else if (text.contains("mp3"))
                super.setText("\uD83C\uDFB6");
            else if(text.contains("mp4")) {
                super.setText("\uD83D\uDCF7");
            }
        } else {
            this.textViewContent = text;

            // With emoji support off, the content is stored and shown as plain text.
            if (this.emoji_enabled) {
                formatEmojisIfExists(null);
            } else {
                super.setText(text);
            }
        }
    }

    /**
     * Variant that prefixes a language label. Unlike setText(String) it does not clear the view
     * first, so a URL with no known extension keeps the previous text.
     */
    public void setText(String text, String lang){

        if (text.startsWith("http://") || text.startsWith("https://")) {

            if (text.contains("jpg")) {
                super.setText("\uD83D\uDCF7");
            } else if (text.contains("mp3"))
                super.setText("\uD83C\uDFB6");
            else if(text.contains("mp4")) {
                super.setText("\uD83D\uDCF7");
            }
        } else {

            this.textViewContent = text;

            if (this.emoji_enabled) {
                formatEmojisIfExists(lang);
            } else {
                // Without emoji support, the label and text are joined with no coloring.
                super.setText(lang + text);
            }
        }

    }

    private void formatEmojisIfExists(String lang) {
        boolean mustBeSpanned = false;
        // Must run before the marker is removed on the next line, because the check skips marked
        // text; it also sets emojisCount for the size getters.
        boolean onlyEmojis = checkIsOnlyAnimatedEmojis(textViewContent);

        // Reset on every call so a download started for earlier text does not stop this text from
        // being shown.
        this.hasSelfiemoji = false;

        textViewContent = textViewContent.replace(TAG_FOR_AVOID_TRIM, "");

        String patron = EldeTraEmojisHelper.detectionPattern.replaceAll("<", "<");
        Pattern patronEmojis = Pattern.compile(patron);

        try {

            /**
             * Need to check if the text to show really has emojis different from
             * selfiemojis or animated smileys, because a SpaneableStringBuilder only
             * works well for cases where the text really has unicode emojis
             */

                String regex = "[\\ud83c\\udc00-\\ud83c\\udfff]|[\\ud83d\\udc00-\\ud83d\\udfff]|[\\u2600-\\u27ff]|[\\ue001-\\ue637]";


                byte[] utf8Bytes = textViewContent.getBytes("UTF-8");
                String data = new String(utf8Bytes, "UTF-8");
                Pattern pattern = Pattern.compile(regex);

                // Only the first match matters: it marks the text for the unicode replacement pass
                // at the end.
                Matcher m = pattern.matcher(data);
                while (m.find()) {
                    mustBeSpanned = true;
                    break;
                }

        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
        }

        Matcher matcherEmojis;

        // With a label, matching runs on lang+content so match offsets line up with the builder,
        // which also starts with the label. For example, with a four-character label, a token at
        // content index 2 is found at builder index 6.
        if(lang != null)
            matcherEmojis = patronEmojis.matcher(lang + textViewContent);
        else
            matcherEmojis = patronEmojis.matcher(textViewContent);

        //Implement a spannable builder for keeping the emojis structure
        SpannableStringBuilder builder;

        if(lang != null) {
            Spannable word = new SpannableString(lang);
            // Colors only the label range, 0 to lang.length().
            word.setSpan(new ForegroundColorSpan(ContextCompat.getColor(getContext(), R.color.eldetra_blue_light)), 0, lang.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);

            builder = new SpannableStringBuilder(word);
            builder.append(textViewContent);
        } else {
            builder = new SpannableStringBuilder(textViewContent);
        }

        // A new callback on each call. invalidateDrawable redraws the view on a frame change, and
        // scheduleDrawable turns the absolute uptime into a delay, so when = now+100 posts after
        // 100 ms.
        callback = new Drawable.Callback() {

            @Override
            public void invalidateDrawable(Drawable who) {
                invalidate();
            }

            @Override
            public void scheduleDrawable(Drawable who, Runnable what, long when) {
                EldeTraTextView.this.postDelayed(what, when - SystemClock.uptimeMillis());
            }

            @Override
            public void unscheduleDrawable(Drawable who, Runnable what) {
                EldeTraTextView.this.removeCallbacks(what);
            }
        };

        // Every token sets mustBeSpanned so the unicode pass runs even without unicode emojis.
        // Exceptions are caught per token, so a token missing from a map (null unboxed to int)
        // only skips that token.
        while (matcherEmojis.find()) {

            mustBeSpanned = true;

            try {

                if(matcherEmojis.group().startsWith("<s-")) {

                    // Drops the first and last characters of the token, so a token like <s-abc>
                    // gives the ID s-abc, which is the key for the local path map.
                    String selfiemojiId = matcherEmojis.group().substring(1, matcherEmojis.group().length() - 1);
                    String downloadedSelfiemojiPath = EldeTraSingleton.getInstance().getLocalSelfiemojiPathMap().get(selfiemojiId);

                    if(downloadedSelfiemojiPath != null && !downloadedSelfiemojiPath.isEmpty()) {
                        // The span covers exactly the token's characters at its match start.
                        addSelfiemojiToSpan(onlyEmojis, downloadedSelfiemojiPath, builder, matcherEmojis.start(), matcherEmojis.group().length());

                    } else {

                        Observable<Selfiemoji> downloadSelfiemojiObservable = SelfiemojiDownloaderSingleton.INSTANCE.downloadSelfiemojiData(selfiemojiId);

                        // A non-null observable means a download is started: the text is not set
                        // in this call, and the subscription is registered under the ID until
                        // onNext or onError removes it.
                        if(downloadSelfiemojiObservable != null) {
                            // Creates the selfiemoji directory if it is missing before the
                            // download starts.
                            File f = new File(Constants.SELFIMOJI_PATH);
                            if(!f.exists())
                                f.mkdirs();

                            this.hasSelfiemoji = true;

                            // The download work runs on a new thread and its results are delivered
                            // on the main thread.
                            Subscription downloadSubs = downloadSelfiemojiObservable.observeOn(AndroidSchedulers.mainThread()).subscribeOn(Schedulers.newThread()).subscribe(new Observer<Selfiemoji>() {
                                @Override
                                public void onCompleted() {

                                }

                                @Override
                                public void onError(Throwable e) {
                                    SelfiemojiDownloaderSingleton.INSTANCE.removePendingSubscription(selfiemojiId);
                                    e.printStackTrace();
                                }

                                @Override
                                public void onNext(Selfiemoji selfiemoji) {
                                    SelfiemojiDownloaderSingleton.INSTANCE.removePendingSubscription(selfiemojiId);
                                }
                            });

                            SelfiemojiDownloaderSingleton.INSTANCE.addPendingSubscription(selfiemojiId, downloadSubs);
                        } else {

                            // With no observable, falls back to the file
                            // <SELFIMOJI_PATH>/<id>.gif; if it can't be opened,
                            // addSelfiemojiToSpan leaves the token as text.
                            String selfiemojiGifPathToLoad = Constants.SELFIMOJI_PATH + File.separator + selfiemojiId + ".gif";

                            addSelfiemojiToSpan(onlyEmojis, selfiemojiGifPathToLoad, builder, matcherEmojis.start(), matcherEmojis.group().length());
                        }
                    }
                } else if(matcherEmojis.group().startsWith("<")) // gif
                {
                    // Free animated token: the map gives a resource ID, and a GIF is built from
                    // it; if that yields null, a static drawable from the same ID is used instead.
                    int drawableId = EldeTraEmojisHelper.free_animated_emojis_map.get(matcherEmojis.group());
                    GifDrawable gd = GifDrawable.createFromResource(getResources(), drawableId);

                    if (gd != null) {

                        if (!isArray) {
                            gd.setBounds(0, 0, getEmojiWidth(onlyEmojis), getEmojiHeight(onlyEmojis));
                        } else {
                            gd.setBounds(0, 0, emoji_width, emoji_height);
                        }
                        gd.setCallback(callback);
                        builder.setSpan(new ImageSpan(gd), matcherEmojis.start(), matcherEmojis.start() + matcherEmojis.group().length(), 0);
                    } else {
                        Drawable drawable = ContextCompat.getDrawable(this.getContext(), drawableId);

                        if (!isArray) {
                            // The static fallback picks its size from onlyEmojis directly and does
                            // not use the selfiemoji size or isStaticSize.
                            drawable.setBounds(0, 0, onlyEmojis ? full_emoji_width : emoji_width, onlyEmojis ? full_emoji_height : emoji_height);
                        } else {
                            drawable.setBounds(0, 0, emoji_width, emoji_height);
                        }

                        drawable.setCallback(callback);
                        builder.setSpan(new ImageSpan(drawable), matcherEmojis.start(), matcherEmojis.start() + matcherEmojis.group().length(), 0);
                    }

                } else if(matcherEmojis.group().startsWith("<")) // emoji
                {
                    int drawableId = EldeTraEmojisHelper.free_emojis_map.get(matcherEmojis.group());
                    builder.setSpan(new ImageSpan(AppDelegate.getInstance(), drawableId), matcherEmojis.start(), matcherEmojis.start() + matcherEmojis.group().length(), 0);
                } else if(matcherEmojis.group().startsWith("3x")) // gif
                {
                    // Tokens starting with 3x use the paid animated map and are sized like free
                    // animated GIFs.
                    int drawableId = EldeTraEmojisHelper.pay_animated_emojis_map.get(matcherEmojis.group());

                    GifDrawable gd = GifDrawable.createFromResource(getResources(), drawableId);

                    if (!isArray) {
                        gd.setBounds(0, 0, getEmojiWidth(onlyEmojis), getEmojiHeight(onlyEmojis));
                    } else {
                        gd.setBounds(0, 0, emoji_width, emoji_height);
                    }

                    gd.setCallback(callback);

                    builder.setSpan(new ImageSpan(gd), matcherEmojis.start(), matcherEmojis.start() + matcherEmojis.group().length(), 0);

                } else if(matcherEmojis.group().startsWith("2x")) // emoji
                {
                    // Tokens starting with 2x use the paid static map; the ImageSpan is built with
                    // the application-level context.
                    int drawableId = EldeTraEmojisHelper.pay_emojis_map.get(matcherEmojis.group());
                    builder.setSpan(new ImageSpan(AppDelegate.getInstance(), drawableId), matcherEmojis.start(), matcherEmojis.start() + matcherEmojis.group().length(), 0);
                }
            } catch (Exception ex) {
                ex.printStackTrace();
            }
        }

        // The unicode pass covers the whole builder (length -1), including the label.
        if(mustBeSpanned)
            builder = replaceStandarEmojis(builder, 0, -1, onlyEmojis);

        // If a selfiemoji is still being downloaded, the text is not set here
        if(!hasSelfiemoji)
            super.setText(builder);

        // Note: we can't release the callback if the builder has spanns
        if(!mustBeSpanned)
            callback = null;
    }

    /**
     * Order of choice: static size gives small; otherwise one or two tokens making up the whole
     * text give the selfiemoji size; otherwise an only-emoji text gives the full emoji size;
     * otherwise small. For example, three tokens alone give emojisCount 3 with onlyEmojis true, so
     * full_emoji_width.
     */
    private int getEmojiWidth(boolean onlyEmojis) {
        if (!isStaticSize) {
            if (emojisCount > 0 && emojisCount <= 2) { // selfiemojis
                return full_selfiemoji_width;
            } else if (onlyEmojis) {
                return full_emoji_width;
            } else {
                return emoji_width;
            }
        }
        return emoji_width;
    }

    /**
     * Mirrors getEmojiWidth for heights, with the same order of choice.
     */
    private int getEmojiHeight(boolean onlyEmojis) {
        if (!isStaticSize) {
            if (emojisCount > 0 && emojisCount <= 2) { // selfiemojis
                return full_selfiemoji_height;
            } else if (onlyEmojis) {
                return full_emoji_height;
            } else {
                return emoji_height;
            }
        }
        return emoji_height;
    }

    /**
     * Opens the GIF from the file path; on IOException the range index..index+size stays plain
     * text.
     */
    private void addSelfiemojiToSpan(boolean onlyEmojis, String downloadedSelfiemojiPath, SpannableStringBuilder builder, int index, int size) {
        GifDrawable gd = null;
        try {
            gd = new GifDrawable(downloadedSelfiemojiPath);
        } catch (IOException e) {
            e.printStackTrace();
        }

        if (gd != null) {

            if (!isArray) {
                gd.setBounds(0, 0, getEmojiWidth(onlyEmojis), getEmojiHeight(onlyEmojis));
            } else {
                gd.setBounds(0, 0, emoji_width, emoji_height);
            }
            gd.setCallback(callback);
            builder.setSpan(new ImageSpan(gd), index, index + size, 0);
        }
    }

    @SuppressWarnings("deprecation")
    private SpannableStringBuilder replaceStandarEmojis(SpannableStringBuilder builder, int start, int length, boolean onlyEmojis) {

        // A length of -1 means "to the end"; start 0 with length 5 on a 10-character builder ends
        // at 5.
        int end = builder.length();

        if (length >= 0 && length < end - start) {
            end = start + length;
        }

        // Removes any nested SpannableStringBuilder spans before images are added.
        SpannableStringBuilder[] spans = builder.getSpans(0, builder.length(), SpannableStringBuilder.class);
        for (int i = 0; i < spans.length; i++) {
            builder.removeSpan(spans[i]);
        }

        // skip is always at least 1 when the loop advances, because charCount of a code point is 1
        // or 2, so the loop always ends.
        for (int i = start; i < end; ) {
            int skip = 0;
            int icon = 0;

            char c = builder.charAt(i);
            // A single SoftBank character is checked first; it consumes one char only when it has
            // an image.
            if (EmojiconHandler.isSoftBankEmoji(c)) {
                icon = EmojiconHandler.getSoftbankEmojiResource(c);
                if (icon == 0) {
                    skip = 0;
                } else {
                    skip = 1;
                }
            }

            if (icon == 0) {
                int unicode = Character.codePointAt(builder, i);
                skip = Character.charCount(unicode);

                // Only code points above 0xff are looked up alone, so ASCII characters get an
                // image only as the start of a keycap or flag pair.
                if (unicode > 0xff) {
                    icon = EmojiconHandler.getEmojiResource(getContext(), unicode);
                }

                // With no single image, the next code point is tried as a keycap mark or as the
                // second half of a flag pair.
                if (icon == 0) {
                    if (i + skip < end) {
                        int unicode2 = Character.codePointAt(builder, i + skip);
                        if (unicode2 == 8419) {
                            // keycap sequence: digit or '#' followed by U+20E3
                            int followSkip = Character.charCount(unicode2);
                            switch (unicode) {
                                case 0x23:
                                    icon = R.drawable.emoji_0023;
                                    break;
                                case 0x30:
                                    icon = R.drawable.emoji_0030;
                                    break;
                                case 0x31:
                                    icon = R.drawable.emoji_0031;
                                    break;
                                case 0x32:
                                    icon = R.drawable.emoji_0032;
                                    break;
                                case 0x33:
                                    icon = R.drawable.emoji_0033;
                                    break;
                                case 0x34:
                                    icon = R.drawable.emoji_0034;
                                    break;
                                case 0x35:
                                    icon = R.drawable.emoji_0035;
                                    break;
                                case 0x36:
                                    icon = R.drawable.emoji_0036;
                                    break;
                                case 0x37:
                                    icon = R.drawable.emoji_0037;
                                    break;
                                case 0x38:
                                    icon = R.drawable.emoji_0038;
                                    break;
                                case 0x39:
                                    icon = R.drawable.emoji_0039;
                                    break;
                                default:
                                    // Any other base character before the keycap mark consumes
                                    // nothing extra, and icon stays 0.
                                    followSkip = 0;
                            }
                            skip += followSkip;
                        } else {
                            int unicode_rev = Character.codePointAt(builder, i + skip);
                            int followSkip = Character.charCount(unicode_rev);
                            // Flag images come from the pair of code points; two supplementary
                            // code points make skip 2+2=4 chars.
                            icon = EmojiconHandler.getFlagCode(unicode, unicode_rev);
                            if (icon == 0) {
                                followSkip = 0;
                            }
                            skip += followSkip;
                        }
                    }
                }
            }

            if (icon > 0) {

                Drawable d;
                d = ContextCompat.getDrawable(this.getContext(), icon);
                // These bounds depend only on onlyEmojis and ignore isArray and isStaticSize.
                d.setBounds(0, 0, onlyEmojis ? full_emoji_width : emoji_width, onlyEmojis ? full_emoji_height : emoji_height);

                // The span covers exactly the skip characters consumed for this code point or
                // pair.
                builder.setSpan(new ImageSpan(d), i, i + skip, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            }
            i += skip;
        }
        return builder;
    }

    /**
     * <p>This method always should be called before of set the content text</p>
     */
    public static boolean isOnlyAnimatedEmojis(String textViewContent) {
        // Each token is replaced with one "#", so the text is only tokens when the length equals
        // the count. "<a><b>" becomes "##": 2 == 2, true. "<a> hi" becomes "# hi": 4 != 1, false.
        // Empty or whitespace-only text also gives true (0 == 0). More than four tokens gives
        // false.
        boolean result = false;
        Pattern pattern = Pattern.compile(EldeTraEmojisHelper.detectionPattern);
        Matcher matcherEmojis = pattern.matcher(textViewContent);

        String textFormatted = textViewContent;

        int entries = 0;

        if (!textViewContent.contains(TAG_FOR_AVOID_TRIM)) {

            textFormatted = textFormatted.trim();

            while (matcherEmojis.find()) {
                textFormatted = textFormatted.replaceFirst(matcherEmojis.group(), "#");
                entries++;
            }

            if (textFormatted.length() == entries && entries <= 4) {
                result = true;
            }
        }

        return result;
    }

    /**
     * <p>This method always should be called before of set the content text</p>
     */
    private boolean checkIsOnlyAnimatedEmojis(String textViewContent) {
        // Same test as isOnlyAnimatedEmojis, but it also records emojisCount for the size getters.
        boolean result = false;
        Pattern pattern = Pattern.compile(EldeTraEmojisHelper.detectionPattern);
        Matcher matcherEmojis = pattern.matcher(textViewContent);

        String textFormatted = textViewContent;

        int entries = 0;

        if (!textViewContent.contains(TAG_FOR_AVOID_TRIM)) {

            textFormatted = textFormatted.trim();

            while (matcherEmojis.find()) {
                textFormatted = textFormatted.replaceFirst(matcherEmojis.group(), "#");
                entries++;
            }

            // Only runs without the marker; with the marker, emojisCount keeps its previous value.
            if(textFormatted.length() != entries)
                emojisCount = 0;
            else
                emojisCount = entries;

            if (textFormatted.length() == entries && entries <= 4) {
                result = true;
            }
        }

        return result;
    }


    /**
     * Looks up the bundled drawable for a code point; a missing key or any failure returns 0.
     */
    public static int getEmojiResource(Context context, int unicode) {
        int result = 0;
        try {
            result = EldeTraEmojisHelper.standar_emojis_map.get(unicode);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return result;
    }

    /**
     * True when the text contains at least one ASCII letter, so "ñ" alone gives false; any runtime
     * exception during matching also gives false.
     */
    public static boolean hasAlphabeticalCharacters(String word){

        String regex = ".*[a-zA-Z]+.*";
        boolean resultado = false;

        try {
            Pattern patron = Pattern.compile(regex);
            Matcher matcher = patron.matcher(word);

            resultado = matcher.matches();
        }
        catch(RuntimeException e){

        }

        return resultado;
    }

}
