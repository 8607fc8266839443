package com.eldetra.eldetra.utils;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;

import com.eldetra.eldetra.model.versioncontrol.VersionInfo;
import com.eldetra.eldetra.model.versioncontrol.VersionLangText;
import com.eldetra.eldetra.model.versioncontrol.VersionText;
import com.eldetra.eldetra.model.versioncontrol.VersionTextContent;
import com.eldetra.eldetra.singletons.PreferenceSingleton;

import java.util.Locale;

/**
 * Helpers of the version check made at start: when to fetch the version file, which popup text
 * to show and where to update.
 */
public class UpdateVersionUtils {

    /**
     * The version file is fetched again once this time has passed since the last fetch.
     */
    public static final long VERSION_CHECK_INTERVAL = 24L * 60L * 60L * 1000L;

    /**
     * True when no version file is stored yet, or the stored one was fetched longer ago than
     * VERSION_CHECK_INTERVAL.
     */
    public static boolean isUpdateVersionNeeded() {
        VersionInfo versionInfo = PreferenceSingleton.INSTANCE.getVersionInfo();
        return versionInfo == null
                || System.currentTimeMillis() - versionInfo.getLastUpdate() >= VERSION_CHECK_INTERVAL;
    }

    /**
     * True when the newer file names another last or minimum version than the older one.
     */
    public static boolean isVersionNumbersChanged(VersionInfo newer, VersionInfo older) {
        if (newer == null || older == null) {
            return newer != older;
        }
        return newer.getLastVersionNumber() != older.getLastVersionNumber()
                || newer.getMinVersionNumber() != older.getMinVersionNumber();
    }

    /**
     * Popup text in the device language, else in English; never null (empty texts when the
     * stored popup has neither).
     */
    public static VersionLangText getVersionTextToShow() {
        VersionLangText langText = null;
        VersionText versionText = PreferenceSingleton.INSTANCE.getVersionTexts();
        if (versionText != null && versionText.getVersionTextContent() != null) {
            VersionTextContent content = versionText.getVersionTextContent();
            langText = content.getTextByLang(getDeviceLang());
            if (langText == null) {
                langText = content.getTextByLang(VersionTextContent.EN);
            }
        }
        if (langText == null) {
            langText = new VersionLangText("", "");
        }
        return langText;
    }

    /**
     * Opens the app's page in the store app, or in the browser when there is no store app.
     */
    public static void showGooglePlay(Activity activity) {
        String packageName = activity.getPackageName();
        try {
            activity.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + packageName)));
        } catch (ActivityNotFoundException e) {
            try {
                activity.startActivity(new Intent(Intent.ACTION_VIEW,
                        Uri.parse("https://play.google.com/store/apps/details?id=" + packageName)));
            } catch (ActivityNotFoundException ignored) {
                // Neither a store nor a browser: nothing to open.
            }
        }
    }

    /**
     * The device language as one of the VersionTextContent constants.
     */
    @VersionTextContent.VersionTextsTypeDef
    private static String getDeviceLang() {
        Locale locale = Locale.getDefault();
        String language = locale.getLanguage().toLowerCase(Locale.US);
        switch (language) {
            case "ro":
                return VersionTextContent.RO;
            case "iw":
                return VersionTextContent.HE;
            case "in":
                return VersionTextContent.ID;
            case "nb":
            case "no":
                return VersionTextContent.NN;
            case "zh":
                String country = locale.getCountry();
                if ("TW".equals(country) || "HK".equals(country) || "MO".equals(country)
                        || "Hant".equals(locale.getScript())) {
                    return VersionTextContent.ZH_HANT;
                }
                return VersionTextContent.ZH_HANS;
            default:
                return language;
        }
    }
}
