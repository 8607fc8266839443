/*
 * Robolectric tests for the app's start-up rules, each test driving real screens or utilities with
 * hand-built inputs. The first two tests change shared state, the VersionInfo and texts saved in
 * PreferenceSingleton and the default Locale, and read the effect back through UpdateVersionUtils.
 * The third launches SplashActivity and posts OnDataIntegrityChecked answers on the default
 * EventBus, then checks the screen started, the broadcasts sent and whether the splash finishes.
 * The fourth opens RegisterActivity's sign-in and feeds error results back through the shadow's
 * onActivityResult. The private helpers at the end build those answers and result Intents.
 */
package com.eldetra.eldetra.start;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;

import com.eldetra.eldetra.MainActivity;
import com.eldetra.eldetra.R;
import com.eldetra.eldetra.event.OnDataIntegrityChecked;
import com.eldetra.eldetra.host.Device;
import com.eldetra.eldetra.model.versioncontrol.VersionInfo;
import com.eldetra.eldetra.model.versioncontrol.VersionText;
import com.eldetra.eldetra.singletons.PreferenceSingleton;
import com.eldetra.eldetra.ui.RegisterActivity;
import com.eldetra.eldetra.ui.SplashActivity;
import com.eldetra.eldetra.utils.UpdateVersionUtils;
import com.firebase.ui.auth.IdpResponse;
import com.google.gson.Gson;

import org.greenrobot.eventbus.EventBus;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowToast;

import java.util.Locale;

/**
 * The rules the start jobs rest on: when the version file is fetched and what it decides, which
 * popup text shows, where the integrity check's answer leads, and the sign-in errors.
 */
@RunWith(RobolectricTestRunner.class)
public class StartRulesTest {

    /**
     * One hour in milliseconds (3,600,000), the unit of System.currentTimeMillis.
     */
    private static final long HOUR = 60L * 60 * 1000;

    @Test
    public void versionFileIsFetchedDailyAndDecidesTheUpdate() {
        // With no VersionInfo saved yet, a check is always needed.
        assertTrue("nothing stored yet", UpdateVersionUtils.isUpdateVersionNeeded());
        VersionInfo stored = new VersionInfo(154, 1, false);
        // A last update 23 hours ago still counts as recent, so no check is needed.
        stored.setLastUpdate(System.currentTimeMillis() - 23 * HOUR);
        PreferenceSingleton.INSTANCE.saveVersionInfo(stored);
        assertFalse(UpdateVersionUtils.isUpdateVersionNeeded());
        // The same object, now dated 25 hours back, is saved again, and the check becomes needed.
        stored.setLastUpdate(System.currentTimeMillis() - 25 * HOUR);
        PreferenceSingleton.INSTANCE.saveVersionInfo(stored);
        assertTrue(UpdateVersionUtils.isUpdateVersionNeeded());

        // A difference only in the boolean argument is no change; a difference in either number
        // is.
        assertFalse(UpdateVersionUtils.isVersionNumbersChanged(new VersionInfo(154, 1, true), stored));
        assertTrue(UpdateVersionUtils.isVersionNumbersChanged(new VersionInfo(155, 1, false), stored));
        assertTrue(UpdateVersionUtils.isVersionNumbersChanged(new VersionInfo(154, 2, false), stored));
        // A new info against nothing stored is a change; nothing against nothing is not.
        assertTrue(UpdateVersionUtils.isVersionNumbersChanged(stored, null));
        assertFalse(UpdateVersionUtils.isVersionNumbersChanged(null, null));

        // Both numbers at 154 against 154 force nothing; at 155 against 154 the update is forced.
        assertFalse(new VersionInfo(154, 154, false).isForceUpdate(154));
        assertTrue(new VersionInfo(155, 155, false).isForceUpdate(154));
        // A new version exists only when the first number is above the given one, here 155 over
        // 154.
        assertFalse(new VersionInfo(154, 1, false).existNewVersion(154));
        assertTrue(new VersionInfo(155, 1, false).existNewVersion(154));
    }

    @Test
    public void popupTextFollowsTheDeviceLanguageElseEnglish() {
        // The default Locale is restored in the finally block so later tests keep their language.
        Locale before = Locale.getDefault();
        try {
            assertEquals("", UpdateVersionUtils.getVersionTextToShow().getTitle());
            PreferenceSingleton.INSTANCE.saveVersionTexts(new Gson().fromJson("{\"popup\": {"
                    + "\"en\": {\"title\": \"New version\", \"description\": \"Update\"},"
                    + "\"es\": {\"title\": \"Nueva versión\", \"description\": \"Actualiza\"},"
                    + "\"zh-Hant\": {\"title\": \"新版本\", \"description\": \"更新\"}}}", VersionText.class));
            Locale.setDefault(new Locale("es", "ES"));
            assertEquals("Nueva versión", UpdateVersionUtils.getVersionTextToShow().getTitle());
            // French has no entry, so the English text is used.
            Locale.setDefault(Locale.FRANCE);
            assertEquals("New version", UpdateVersionUtils.getVersionTextToShow().getTitle());
            // Taiwan's Chinese locale picks the "zh-Hant" entry.
            Locale.setDefault(Locale.TAIWAN);
            assertEquals("新版本", UpdateVersionUtils.getVersionTextToShow().getTitle());
        } finally {
            Locale.setDefault(before);
        }
    }

    @Test
    public void integrityAnswerLeadsToMainToRegisterOrRetriesThreeTimes() {
        // All three checks passing opens MainActivity; failing user data opens RegisterActivity
        // instead.
        assertEquals(MainActivity.class.getName(), integrity(true, true, true));
        assertEquals(RegisterActivity.class.getName(), integrity(false, true, true));

        SplashActivity splash = Device.launch(SplashActivity.class, new Intent(Intent.ACTION_MAIN));
        // Earlier broadcasts are cleared so that only those caused by the three answers below are
        // counted.
        shadowOf(Device.app()).clearBroadcastIntents();
        // Each failed answer sends one check_integrity broadcast and leaves the splash open.
        for (int i = 0; i < 3; i++) {
            EventBus.getDefault().post(result(true, false, true));
        }
        assertEquals(3, shadowOf(Device.app()).getBroadcastIntents().stream()
                .filter(b -> "com.eldetra.eldetra.session.check_integrity".equals(b.getAction())).count());
        assertFalse(splash.isFinishing());
        // A fourth failed answer ends the retries: the splash finishes and shows the default error
        // toast.
        EventBus.getDefault().post(result(true, true, false));
        assertTrue(splash.isFinishing());
        assertEquals(Device.app().getString(R.string.error_default), ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void signInErrorsShowTheirMessageAndStayOnTheIntro() {
        RegisterActivity register = Device.launch(RegisterActivity.class, new Intent());
        // Tapping next starts sign-in for a result; its request code is reused so each result
        // reaches the same handler.
        register.findViewById(R.id.presentacion_next).performClick();
        ShadowActivity shadow = shadowOf(register);
        int requestCode = shadow.getNextStartedActivityForResult().requestCode;

        // Error 10 shows the connection message, 20 the default one, and 30 the plain text
        // "Error".
        shadow.callOnActivityResult(requestCode, Activity.RESULT_CANCELED, error(10));
        assertEquals(register.getString(R.string.connection_error), ShadowToast.getTextOfLatestToast());
        shadow.callOnActivityResult(requestCode, Activity.RESULT_CANCELED, error(20));
        assertEquals(register.getString(R.string.error_default), ShadowToast.getTextOfLatestToast());
        shadow.callOnActivityResult(requestCode, Activity.RESULT_CANCELED, error(30));
        assertEquals("Error", ShadowToast.getTextOfLatestToast());
        // Toasts are reset so that a result with no data can be seen to show none.
        ShadowToast.reset();
        shadow.callOnActivityResult(requestCode, Activity.RESULT_CANCELED, null);
        assertNull(ShadowToast.getLatestToast());
        assertFalse(register.isFinishing());
    }

    /** A Splash gets the integrity answer, as SessionService posts it; returns the screen it opens. */
    private static String integrity(boolean user, boolean languages, boolean countries) {
        SplashActivity splash = Device.launch(SplashActivity.class, new Intent(Intent.ACTION_MAIN));
        EventBus.getDefault().post(result(user, languages, countries));
        assertTrue(splash.isFinishing());
        // The started activity is read from the application shadow, since the splash starts it.
        return shadowOf(Device.app()).getNextStartedActivity().getComponent().getClassName();
    }

    private static OnDataIntegrityChecked result(boolean user, boolean languages, boolean countries) {
        OnDataIntegrityChecked result = new OnDataIntegrityChecked();
        result.isUserDataOk = user;
        result.isLanguageDataOk = languages;
        result.isCountryDataOk = countries;
        return result;
    }

    private static Intent error(int code) {
        // The response carries provider "phone", no number or secret and only the error code,
        // wrapped in a result Intent.
        return IdpResponse.getIntent(new IdpResponse("phone", null, null, code));
    }
}
