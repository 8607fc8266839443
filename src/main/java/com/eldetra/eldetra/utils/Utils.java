package com.eldetra.eldetra.utils;

import android.app.Activity;
import android.app.ActivityManager;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.Uri;
import android.os.Build;
import android.os.Parcelable;
import android.provider.Settings;
import android.telephony.TelephonyManager;
import android.util.Log;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

import com.eldetra.eldetra.AppDelegate;
import com.eldetra.eldetra.R;
import com.eldetra.eldetra.emojis.helper.EldeTraEmojisHelper;
import com.eldetra.eldetra.model.chat.Chat;
import com.eldetra.eldetra.model.contact.ChatContact;
import com.eldetra.eldetra.model.contact.Contact;
import com.eldetra.eldetra.model.country.Country;
import com.eldetra.eldetra.model.language.Language;
import com.eldetra.eldetra.model.message.Message;
import com.eldetra.eldetra.service.PhonebookService;
import com.eldetra.eldetra.service.SessionService;
import com.theartofdev.edmodo.cropper.CropImage;
import com.vdurmont.emoji.EmojiParser;

import java.text.DateFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.Locale;
import java.util.UUID;

/**
 * Static helpers shared by the screens and services: device and server identity, dates, contact
 * colours, languages, emojis, intents and the keyboard.
 */
public class Utils {

    private static final String TAG = "Utils";

    /**
     * Version of the server API the app speaks; the REST paths are under /v5.
     */
    private static final int API_VERSION = 5;

    private static final String DEVICE_TYPE = "android";

    private static final String DEVICE_PREFERENCES = "eldetra_device";
    private static final String DEVICE_ID_KEY = "device_id";

    /**
     * Dates of the server and of the local store, for example "2017-03-21 18:45:02".
     */
    private static final String SERVER_DATE_FORMAT = "yyyy-MM-dd HH:mm:ss";

    /**
     * Circle and name colours, one per index 0..25; dark enough for white initials and for names
     * written on the light message bubbles.
     */
    private static final int[] CONTACT_COLORS = {
            0xFFE53935, 0xFFD81B60, 0xFF8E24AA, 0xFF5E35B1, 0xFF3949AB, 0xFF1E88E5,
            0xFF039BE5, 0xFF00838F, 0xFF00897B, 0xFF43A047, 0xFF558B2F, 0xFF827717,
            0xFFEF6C00, 0xFFF4511E, 0xFF6D4C41, 0xFF546E7A, 0xFFC62828, 0xFFAD1457,
            0xFF6A1B9A, 0xFF4527A0, 0xFF283593, 0xFF1565C0, 0xFF00695C, 0xFF2E7D32,
            0xFFBF360C, 0xFF4E342E
    };

    private static String fallbackDeviceId;

    // ###############################################################################################################
    // SERVER AND DEVICE
    // ###############################################################################################################

    /**
     * Base address of the server, scheme://host:port with no path and no trailing slash (see
     * Constants.SERVER_URL).
     */
    public static String WEBSERVICE_URL() {
        return Constants.SERVER_URL();
    }

    /**
     * Stable id of this device: the system's Android id, else an id made once and kept in the
     * app's preferences.
     */
    public static String DEVICE_ID() {
        Context context = getContext();
        if (context == null) {
            if (fallbackDeviceId == null) {
                fallbackDeviceId = UUID.randomUUID().toString();
            }
            return fallbackDeviceId;
        }
        String id = Settings.Secure.getString(context.getContentResolver(), Settings.Secure.ANDROID_ID);
        if (id == null || id.isEmpty()) {
            SharedPreferences prefs = context.getSharedPreferences(DEVICE_PREFERENCES, Context.MODE_PRIVATE);
            id = prefs.getString(DEVICE_ID_KEY, null);
            if (id == null) {
                id = UUID.randomUUID().toString();
                prefs.edit().putString(DEVICE_ID_KEY, id).apply();
            }
        }
        return id;
    }

    public static String DEVICE_TYPE() {
        return DEVICE_TYPE;
    }

    /**
     * Push token of this device. The app registers no push service, so it is empty.
     */
    public static String DEVICE_TOKEN() {
        return "";
    }

    public static int API_VERSION() {
        return API_VERSION;
    }

    /**
     * International calling code with its "+", prefixed to phonebook numbers written without one:
     * the signed-in user's own prefix, else the code of the SIM, network or locale country from
     * the country list. Empty when none is known.
     */
    public static String COUNTRY_CODE() {
        if (SessionService.userInfo != null && SessionService.userInfo.user_info != null) {
            String prefix = SessionService.userInfo.user_info.phone_prefix;
            if (prefix != null && !prefix.trim().isEmpty()) {
                return withPlus(prefix.trim());
            }
        }

        String iso = null;
        Context context = getContext();
        if (context != null) {
            TelephonyManager tm = (TelephonyManager) context.getSystemService(Context.TELEPHONY_SERVICE);
            if (tm != null) {
                iso = tm.getSimCountryIso();
                if (iso == null || iso.isEmpty()) {
                    iso = tm.getNetworkCountryIso();
                }
            }
        }
        if (iso == null || iso.isEmpty()) {
            iso = Locale.getDefault().getCountry();
        }

        if (iso != null && !iso.isEmpty() && SessionService.countries != null) {
            for (Country country : SessionService.countries.values()) {
                if (country != null && iso.equalsIgnoreCase(country.code)
                        && country.country_calling_code != null && !country.country_calling_code.isEmpty()) {
                    return withPlus(country.country_calling_code.trim());
                }
            }
        }
        return "";
    }

    public static boolean hasHoneycomb() {
        return Build.VERSION.SDK_INT >= Build.VERSION_CODES.HONEYCOMB;
    }

    // ###############################################################################################################
    // TRACKING
    // ###############################################################################################################

    /**
     * Screen and action tracking. No analytics service is wired, so the name is only logged.
     */
    public static void track(String name) {
        Log.d(TAG, "track: " + name);
    }

    public static void trackEmoji(String category, String action, String label) {
        Log.d(TAG, "trackEmoji: " + category + " / " + action + " / " + label);
    }

    public static void trackEmoji(String category, String action, String label, Context context) {
        trackEmoji(category, action, label);
    }

    // ###############################################################################################################
    // SYSTEM
    // ###############################################################################################################

    /**
     * Hides the soft keyboard shown for the window of the view. A null view does nothing.
     */
    public static void hideKeyboard(View view, Context context) {
        if (view == null || context == null) {
            return;
        }
        InputMethodManager imm = (InputMethodManager) context.getSystemService(Context.INPUT_METHOD_SERVICE);
        if (imm != null) {
            imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
        }
    }

    /**
     * Opens the terms and conditions page of the server in the browser.
     */
    public static void showTermsAndConditionsWeb(Activity activity) {
        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(WEBSERVICE_URL() + "/terms"));
        try {
            activity.startActivity(intent);
        } catch (ActivityNotFoundException e) {
            Log.w(TAG, "No browser for the terms page", e);
        }
    }

    /**
     * Shares the invitation text, with the app's store page in place of "@urlAndroid".
     */
    public static void showShareAction(Activity activity) {
        String text = activity.getString(R.string.nuevo_cto_inv_txt_plain)
                .replace("@urlAndroid", "https://play.google.com/store/apps/details?id=" + activity.getPackageName());
        Intent send = new Intent(Intent.ACTION_SEND);
        send.setType("text/plain");
        send.putExtra(Intent.EXTRA_TEXT, text);
        activity.startActivity(Intent.createChooser(send, activity.getString(R.string.app_name)));
    }

    public static boolean availableConnection(Context context) {
        ConnectivityManager cm = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        if (cm == null) {
            return false;
        }
        NetworkInfo info = cm.getActiveNetworkInfo();
        return info != null && info.isConnected();
    }

    @SuppressWarnings("deprecation")
    public static boolean isServiceRunning(Context context, Class<?> serviceClass) {
        ActivityManager manager = (ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE);
        if (manager == null) {
            return false;
        }
        List<ActivityManager.RunningServiceInfo> services = manager.getRunningServices(Integer.MAX_VALUE);
        if (services != null) {
            for (ActivityManager.RunningServiceInfo service : services) {
                if (service.service != null && serviceClass.getName().equals(service.service.getClassName())) {
                    return true;
                }
            }
        }
        return false;
    }

    /**
     * Chooser over the gallery apps (images only); with includeDocuments the document picker is
     * offered too.
     */
    public static Intent getGalleryChooserIntent(Context context, String title, boolean includeDocuments) {
        Intent gallery = new Intent(Intent.ACTION_GET_CONTENT);
        gallery.setType("image/*");
        gallery.addCategory(Intent.CATEGORY_OPENABLE);
        Intent chooser = Intent.createChooser(gallery, title);
        if (includeDocuments && Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            Intent documents = new Intent(Intent.ACTION_OPEN_DOCUMENT);
            documents.setType("image/*");
            documents.addCategory(Intent.CATEGORY_OPENABLE);
            chooser.putExtra(Intent.EXTRA_INITIAL_INTENTS, new Parcelable[]{documents});
        }
        return chooser;
    }

    /**
     * Chooser over the gallery with the camera apps offered beside it. A camera result is read
     * back with CropImage.getPickImageResultUri.
     */
    public static Intent getCameraAndGalleryChooser(Context context, String title, boolean includeDocuments) {
        List<Intent> extra = new ArrayList<>(CropImage.getCameraIntents(context, context.getPackageManager()));
        if (includeDocuments && Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            Intent documents = new Intent(Intent.ACTION_OPEN_DOCUMENT);
            documents.setType("image/*");
            documents.addCategory(Intent.CATEGORY_OPENABLE);
            extra.add(documents);
        }
        Intent gallery = new Intent(Intent.ACTION_GET_CONTENT);
        gallery.setType("image/*");
        gallery.addCategory(Intent.CATEGORY_OPENABLE);
        Intent chooser = Intent.createChooser(gallery, title);
        chooser.putExtra(Intent.EXTRA_INITIAL_INTENTS, extra.toArray(new Parcelable[extra.size()]));
        return chooser;
    }

    // ###############################################################################################################
    // CHATS AND CONTACTS
    // ###############################################################################################################

    /**
     * The title of a group chat; for a one-to-one chat the phonebook name of the other member, or
     * that member's phone when the phonebook does not know them.
     */
    public static String getChatName(Chat chat) {
        String s;
        if (chat.is_group_chat == 1) {
            s = "" + chat.title;
        } else {
            if (chat.contacts == null || chat.contacts.size() == 0) {
                s = "Unknown";
            } else {
                Contact ct = PhonebookService.getContact(chat.contacts.get(0).user_id);
                if (ct != null) {
                    s = ct.name != null ? ct.name : "";
                } else {
                    s = chat.contacts.get(0).phone;
                }
            }
        }
        return s;
    }

    /**
     * Circle colour for a name: the same name always gets the same colour.
     */
    public static int getContactColorCircle(String name) {
        if (name == null) {
            return CONTACT_COLORS[0];
        }
        return CONTACT_COLORS[Math.abs(name.trim().toUpperCase(Locale.getDefault()).hashCode() % CONTACT_COLORS.length)];
    }

    /**
     * Initials shown in the circle: the first letters of the first two words, for example "JS"
     * for "john smith"; "?" when there is no letter.
     */
    public static String getContactColorCircleName(String name) {
        if (name == null || name.trim().isEmpty()) {
            return "?";
        }
        StringBuilder initials = new StringBuilder();
        for (String word : name.trim().split("\\s+")) {
            if (!word.isEmpty()) {
                initials.appendCodePoint(word.codePointAt(0));
                if (initials.length() >= 2) {
                    break;
                }
            }
        }
        return initials.toString().toUpperCase(Locale.getDefault());
    }

    /**
     * Colour of a member's name in a group chat, by index (any int; taken modulo the 26 colours).
     */
    public static int getContactColorName(Context context, int index) {
        return CONTACT_COLORS[Math.abs(index) % CONTACT_COLORS.length];
    }

    /**
     * Status icon of an own message: read, received by the other side, or only sent.
     */
    public static int getMessageStatus(Message message) {
        if (message == null) {
            return R.drawable.ic_message_sent;
        }
        if (message.is_read || (message.read_date != null && !message.read_date.isEmpty())) {
            return R.drawable.ic_message_read;
        }
        if (message.received_date != null && !message.received_date.isEmpty()) {
            return R.drawable.ic_message_received;
        }
        return R.drawable.ic_message_sent;
    }

    // ###############################################################################################################
    // LANGUAGES
    // ###############################################################################################################

    /**
     * Parses a language id list written as "@1@4" (a leading "@" before each id) into {1, 4}.
     * Null or empty gives an empty array; parts that are not numbers are skipped.
     */
    public static int[] getLanguageArray(String languageIds) {
        if (languageIds == null || languageIds.isEmpty()) {
            return new int[0];
        }
        List<Integer> ids = new ArrayList<>();
        for (String part : languageIds.split("@")) {
            try {
                if (!part.trim().isEmpty()) {
                    ids.add(Integer.parseInt(part.trim()));
                }
            } catch (NumberFormatException e) {
                Log.w(TAG, "Bad language id: " + part);
            }
        }
        int[] result = new int[ids.size()];
        for (int i = 0; i < result.length; i++) {
            result[i] = ids.get(i);
        }
        return result;
    }

    /**
     * Name of the first of the user's languages that the contact also speaks, or null when they
     * share none.
     */
    public static String getLanguageInCommon(int[] userLanguages, int[] contactLanguages) {
        if (userLanguages == null || contactLanguages == null) {
            return null;
        }
        for (int userLanguage : userLanguages) {
            for (int contactLanguage : contactLanguages) {
                if (userLanguage == contactLanguage) {
                    Language language = SessionService.languages != null ? SessionService.languages.get(userLanguage) : null;
                    if (language != null && language.name != null) {
                        return language.name;
                    }
                }
            }
        }
        return null;
    }

    /**
     * Names of the two languages a one-to-one chat translates between: the user's preferred
     * language first, then the contact's language in the chat.
     */
    public static String[] getTranslationPair(ChatContact contact) {
        int own = 0;
        if (SessionService.userInfo != null && SessionService.userInfo.user_info != null) {
            own = SessionService.userInfo.user_info.preferred_language_id;
        }
        return new String[]{getLanguageName(own), getLanguageName(contact != null ? contact.language_id : 0)};
    }

    private static String getLanguageName(int id) {
        Language language = SessionService.languages != null ? SessionService.languages.get(id) : null;
        return language != null && language.name != null ? language.name : "";
    }

    // ###############################################################################################################
    // EMOJIS
    // ###############################################################################################################

    /**
     * The character of a Unicode code point; empty for a value that is not a code point.
     */
    public static String encodeCodepoint(int codepoint) {
        if (!Character.isValidCodePoint(codepoint)) {
            return "";
        }
        return new String(Character.toChars(codepoint));
    }

    /**
     * Turns the characters the composer uses for animated emojis into their message tokens, for
     * example the first Braille character into "<1>". Other text is kept as it is.
     */
    public static String changeEmojis(String text) {
        if (text == null) {
            return null;
        }
        StringBuilder result = new StringBuilder();
        int i = 0;
        while (i < text.length()) {
            int cp = text.codePointAt(i);
            String character = new String(Character.toChars(cp));
            String token = EldeTraEmojisHelper.unicodeTranslations.get(character);
            result.append(token != null ? token : character);
            i += Character.charCount(cp);
        }
        return result.toString();
    }

    /**
     * True when the text holds emojis and nothing else but spaces: message tokens such as "<3>"
     * or "<s-...>" and Unicode emojis.
     */
    public static boolean hasOnlyEmojis(String text) {
        if (text == null || text.trim().isEmpty()) {
            return false;
        }
        String rest = text.replaceAll("<[^<>\\s]+>", "");
        rest = EmojiParser.removeAllEmojis(rest);
        // Joiners, variation selectors and skin tones left behind by the parser are part of emojis.
        rest = rest.replaceAll("[\\s\\u200D\\uFE0E\\uFE0F\\u20E3]", "");
        rest = rest.replaceAll("[\\x{1F3FB}-\\x{1F3FF}]", "");
        return rest.isEmpty();
    }

    // ###############################################################################################################
    // DATES (input "yyyy-MM-dd HH:mm:ss")
    // ###############################################################################################################

    /**
     * Milliseconds of a date; 0 for a missing or unreadable one.
     */
    public static long getTimestamp(String date) {
        Date parsed = parseDate(date);
        return parsed != null ? parsed.getTime() : 0;
    }

    /**
     * Day label shown where the day changes between messages, for example "Mar 21, 2017".
     */
    public static String toGenericDate(String date) {
        Date parsed = parseDate(date);
        if (parsed == null) {
            return "";
        }
        return DateFormat.getDateInstance(DateFormat.MEDIUM, Locale.getDefault()).format(parsed);
    }

    /**
     * True when both dates fall on the same calendar day.
     */
    public static boolean isSameDay(String date1, String date2) {
        Date d1 = parseDate(date1);
        Date d2 = parseDate(date2);
        if (d1 == null || d2 == null) {
            return false;
        }
        Calendar c1 = Calendar.getInstance();
        c1.setTime(d1);
        Calendar c2 = Calendar.getInstance();
        c2.setTime(d2);
        return c1.get(Calendar.YEAR) == c2.get(Calendar.YEAR)
                && c1.get(Calendar.DAY_OF_YEAR) == c2.get(Calendar.DAY_OF_YEAR);
    }

    /**
     * Time of day, for example "18:45".
     */
    public static String getHourOfADate(String date) {
        Date parsed = parseDate(date);
        if (parsed == null) {
            return "";
        }
        return new SimpleDateFormat("HH:mm", Locale.getDefault()).format(parsed);
    }

    /**
     * Short date of the chat list: the time for today, day and month for this year, else the
     * whole date, for example "18:45", "21 Mar" or "21/03/16".
     */
    public static String getSimplifiedDate(String date) {
        Date parsed = parseDate(date);
        if (parsed == null) {
            return "";
        }
        Calendar then = Calendar.getInstance();
        then.setTime(parsed);
        Calendar now = Calendar.getInstance();
        String pattern;
        if (then.get(Calendar.YEAR) == now.get(Calendar.YEAR)
                && then.get(Calendar.DAY_OF_YEAR) == now.get(Calendar.DAY_OF_YEAR)) {
            pattern = "HH:mm";
        } else if (then.get(Calendar.YEAR) == now.get(Calendar.YEAR)) {
            pattern = "d MMM";
        } else {
            pattern = "dd/MM/yy";
        }
        return new SimpleDateFormat(pattern, Locale.getDefault()).format(parsed);
    }

    /**
     * Creation date of a group, for example "21/03/2017".
     */
    public static String getSimplifiedDateForCreationDate(String date) {
        Date parsed = parseDate(date);
        if (parsed == null) {
            return "";
        }
        return new SimpleDateFormat("dd/MM/yyyy", Locale.getDefault()).format(parsed);
    }

    // ###############################################################################################################
    // PRIVATE
    // ###############################################################################################################

    private static Date parseDate(String date) {
        if (date == null || date.isEmpty()) {
            return null;
        }
        try {
            return new SimpleDateFormat(SERVER_DATE_FORMAT, Locale.US).parse(date);
        } catch (ParseException e) {
            return null;
        }
    }

    private static String withPlus(String code) {
        return code.startsWith("+") ? code : "+" + code;
    }

    private static Context getContext() {
        AppDelegate app = AppDelegate.getInstance();
        return app != null ? app.getApplicationContext() : null;
    }
}
