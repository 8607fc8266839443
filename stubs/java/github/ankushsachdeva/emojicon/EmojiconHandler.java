// Stand-in for the emojicon library's EmojiconHandler (github.ankushsachdeva.emojicon), which no
// registry serves. Finds the app's static emoji images, named emoji_<hex> for one code point and
// emoji_<hex1>_<hex2> for a flag (a pair of regional indicators), for EldeTraTextView.
package github.ankushsachdeva.emojicon;

import android.content.Context;

import java.util.Locale;

public final class EmojiconHandler {

    private static final int REGIONAL_INDICATOR_A = 0x1F1E6;
    private static final int REGIONAL_INDICATOR_Z = 0x1F1FF;

    /**
     * Context of the last getEmojiResource call. EldeTraTextView looks up the first code point of
     * a pair with getEmojiResource before it asks getFlagCode, so a flag lookup finds it set.
     */
    private static Context sContext;

    private EmojiconHandler() {
    }

    /**
     * True for a char of the SoftBank private use area (0xE000-0xEFFF).
     */
    public static boolean isSoftBankEmoji(char c) {
        return (c >> 12) == 0xe;
    }

    /**
     * The app ships no SoftBank images, so there is never one: 0. The caller then looks the char
     * up as a code point.
     */
    public static int getSoftbankEmojiResource(char c) {
        return 0;
    }

    /**
     * The drawable emoji_<hex> of the code point (lowercase hex, at least four digits), 0 if the
     * app has none.
     */
    public static int getEmojiResource(Context context, int codePoint) {
        sContext = context.getApplicationContext() != null ? context.getApplicationContext() : context;
        return find(sContext, "emoji_" + hex(codePoint));
    }

    /**
     * The drawable emoji_<hex1>_<hex2> of a flag, 0 if the two code points are not a pair of
     * regional indicators the app has an image for.
     */
    public static int getFlagCode(int first, int second) {
        if (!isRegionalIndicator(first) || !isRegionalIndicator(second) || sContext == null) {
            return 0;
        }
        return find(sContext, "emoji_" + hex(first) + "_" + hex(second));
    }

    private static boolean isRegionalIndicator(int codePoint) {
        return codePoint >= REGIONAL_INDICATOR_A && codePoint <= REGIONAL_INDICATOR_Z;
    }

    private static String hex(int codePoint) {
        return String.format(Locale.US, "%04x", codePoint);
    }

    private static int find(Context context, String name) {
        return context.getResources().getIdentifier(name, "drawable", context.getPackageName());
    }
}
