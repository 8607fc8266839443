/*
 * Runs the startup gate of the app. It shows terms until they are accepted, starts SessionService,
 * then reacts to event-bus callbacks and permission results. Those steps lead to a version check,
 * an optional or forced update prompt, migration of an old-version user, the phonebook service,
 * and finally MainActivity or RegisterActivity. Control moves through broadcasts to session
 * actions and the events that answer them. Shared state links the steps: the last OnSession event,
 * the syncAllData flag, the integrity retry counter and a single loading dialog that many branches
 * reuse or dismiss.
 */
package com.eldetra.eldetra.ui;

import android.Manifest;
import android.app.ProgressDialog;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Build;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.app.AlertDialog;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.eldetra.eldetra.AppDelegate;
import com.eldetra.eldetra.MainActivity;
import com.eldetra.eldetra.R;
import com.eldetra.eldetra.controller.UserController;
import com.eldetra.eldetra.database.user.RUserInfo;
import com.eldetra.eldetra.databaseold.UserOldVersion;
import com.eldetra.eldetra.event.OnCountriesUpdated;
import com.eldetra.eldetra.event.OnDataIntegrityChecked;
import com.eldetra.eldetra.event.OnInternetError;
import com.eldetra.eldetra.event.OnLanguagesUpdated;
import com.eldetra.eldetra.event.OnPhonebookContacts;
import com.eldetra.eldetra.event.OnSession;
import com.eldetra.eldetra.event.OnVersionInfoDownloaded;
import com.eldetra.eldetra.event.OnVersionTextsDownloaded;
import com.eldetra.eldetra.model.message.Message;
import com.eldetra.eldetra.model.user.Privacy;
import com.eldetra.eldetra.model.user.Thumbnails;
import com.eldetra.eldetra.model.user.User;
import com.eldetra.eldetra.model.user.UserInfo;
import com.eldetra.eldetra.model.versioncontrol.VersionInfo;
import com.eldetra.eldetra.model.versioncontrol.VersionLangText;
import com.eldetra.eldetra.service.PhonebookService;
import com.eldetra.eldetra.service.SessionService;
import com.eldetra.eldetra.singletons.PreferenceSingleton;
import com.eldetra.eldetra.ui.fragments.BaseActivity;
import com.eldetra.eldetra.utils.LanguageUtils;
import com.eldetra.eldetra.utils.UpdateVersionUtils;
import com.eldetra.eldetra.utils.Utils;
import com.orhanobut.logger.Logger;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.parceler.Parcels;

public class SplashActivity extends BaseActivity {

    @Bind(R.id.splashIv)
    ImageView splashImage;

    @Bind(R.id.terms_layout)
    LinearLayout termsLayout;

    @Bind(R.id.terms_tv)
    TextView termsTv;

    private ProgressDialog progressDialog;

    /**
     * Last OnSession received. startApp reads its valid flag, so onSession must have set this
     * before any path reaches startApp.
     */
    private OnSession event;

    private AlertDialog.Builder updateDialog;

    private Toast noInternet;

    /**
     * Set once an old-version user is migrated. After that, startApp goes straight to the
     * phonebook service, and a successful contact load goes through countries and languages
     * instead of the integrity check.
     */
    private boolean syncAllData = false;

    /**
     * Counts integrity re-checks. With the limit of 3, failing results at counter 0, 1 and 2 each
     * resend the check. A fourth failing result, at counter 3, shows an error and closes the
     * screen.
     */
    private int checkingIntegrationCounter = 0;

    /**
     * Read from the launching intent and passed on to MainActivity unchanged.
     */
    private boolean launchSelfiemojiCreation;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_splash);

        launchSelfiemojiCreation = getIntent().getBooleanExtra("openSelfiemoji", false);
        ButterKnife.bind(this);
        // Preferences must be started before onPostCreate reads the terms flag from them.
        PreferenceSingleton.INSTANCE.startPreference(AppDelegate.getInstance().getApplicationContext());
    }

    @Override
    protected void onPostCreate(@Nullable Bundle savedInstanceState) {
        super.onPostCreate(savedInstanceState);

        // The start process runs only after the terms have been accepted. Otherwise it waits for a
        // tap on the accept control.
        if(PreferenceSingleton.INSTANCE.isTermsShowed()){
            continueWithStartProcess();
        }else{
            showTermsLayout();
        }
    }

    /**
     * The no-internet toast is built only here, and onInternetError shows it, so this must run
     * before any internet error arrives. The started SessionService produces the events the rest
     * of this class reacts to.
     */
    private void continueWithStartProcess(){

        noInternet = Toast.makeText(this, getString(R.string.connection_error), Toast.LENGTH_SHORT);
        startService(new Intent(this, SessionService.class));
        progressDialog = new ProgressDialog(this);
        progressDialog = ProgressDialog.show(this, "", getString(R.string.loading), true);
    }

    @Subscribe
    public void onVersionInfoDownloaded(OnVersionInfoDownloaded event) {
        // A failed or not-needed download skips the version prompts and goes straight to startApp.
        if (event.isDownloaded) {
            if (event.downloadTexts) {
                VersionInfo versionInfo = PreferenceSingleton.INSTANCE.getVersionInfo();
                // Texts are fetched only when the new version does not require reacceptance and
                // the terms were already accepted. Otherwise the terms are shown again.
                if (!versionInfo.isMustAcceptTermsAndConditions() && PreferenceSingleton.INSTANCE.isTermsShowed()) {
                    sendBroadcast(new Intent().setAction("com.eldetra.eldetra.session.get_version_control_texts_file"));
                }else{
                    // Clearing the flag means the terms layout also shows on the next launch until
                    // the user accepts again. Accepting reruns continueWithStartProcess.
                    PreferenceSingleton.INSTANCE.saveTermsShowed(false);
                    termsLayout.setVisibility(View.VISIBLE);
                    if (progressDialog != null && progressDialog.isShowing()) {
                        progressDialog.dismiss();
                    }

                    // SHOW TERMS AND CONDITIONS NEW VERSION DIALOG
                    AlertDialog.Builder alertDialog = new AlertDialog.Builder(this);
                    alertDialog.setTitle(getString(R.string.app_name))
                            .setCancelable(false)
                            .setMessage(getString(R.string.terms_and_conditions_new_text))
                            .setPositiveButton(getString(R.string.conversacion_idioma_aceptar), (dialog, which) -> {
                                dialog.dismiss();
                            })
                            .show();
                }
            } else {
                startApp();
            }
        } else {
            startApp();
        }
    }

    @Subscribe
    public void onVersionTextsDownloaded(OnVersionTextsDownloaded event) {
        // Once the texts exist, the dialog can show the localized title and description.
        if (event.isDownloaded) {
            showVersionUpdateDialog();
        } else {
            startApp();
        }
    }

    private void showVersionUpdateDialog() {
        VersionInfo versionInfo = PreferenceSingleton.INSTANCE.getVersionInfo();
        // A forced update takes priority over the optional prompt. The optional prompt shows at
        // most once, because the shown flag is saved before the dialog appears.
        if (versionInfo.isForceUpdate(154)) {
            showForceUpdateDialog();
        } else if (!versionInfo.isLowPriorityUpdateShowed() && versionInfo.existNewVersion(154)) {
            versionInfo.setLowPriorityUpdateShowed(true);
            PreferenceSingleton.INSTANCE.saveVersionInfo(versionInfo);
            showNewVersionAvailable();
        } else {
            startApp();
        }
    }

    /**
     * The user chooses here: accepting opens the store and closes this screen, while "not now"
     * carries on with startApp.
     */
    private void showNewVersionAvailable() {
        updateDialog = new AlertDialog.Builder(this);
        VersionLangText langText = UpdateVersionUtils.getVersionTextToShow();

        updateDialog.setTitle(langText.getTitle())
                .setMessage(langText.getDescription())
                .setPositiveButton(getString(R.string.conversacion_idioma_aceptar), (dialog, which) -> {
                    dialog.dismiss();
                    UpdateVersionUtils.showGooglePlay(this);
                    if (progressDialog != null && progressDialog.isShowing()) {
                        progressDialog.dismiss();
                    }
                    finish();
                })
                .setNegativeButton(getString(R.string.dgts__not_now), (dialog, which) -> {
                    dialog.dismiss();
                    startApp();
                })
                .show();
    }

    /**
     * Forced update: the dialog cannot be cancelled and its only button closes this screen, so
     * startup never continues from here.
     */
    private void showForceUpdateDialog() {
        // Show new version dialog.
        updateDialog = new AlertDialog.Builder(this);
        VersionLangText langText = UpdateVersionUtils.getVersionTextToShow();
        updateDialog.setCancelable(false)
                .setTitle(langText.getTitle())
                .setMessage(langText.getDescription())
                .setPositiveButton(getString(R.string.conversacion_idioma_aceptar), (dialog, which) -> {
                    dialog.dismiss();
                    UpdateVersionUtils.showGooglePlay(this);
                    if (progressDialog != null && progressDialog.isShowing()) {
                        progressDialog.dismiss();
                    }
                    finish();
                })
                .show();
    }

    /**
     * Decision table: after a migration, or with a valid session, start the phonebook service.
     * With an invalid session, migrate an old-version user if one exists, otherwise go back to the
     * permission and registration check. Migration itself only broadcasts a save; the phonebook
     * service starts when startApp is called again with syncAllData set.
     */
    private void startApp() {
        if (!syncAllData) {
            if (!event.valid) {
                UserOldVersion usr = UserController.getInstance().getUserActiveBD();
                if (usr != null) {

                    syncAllData = true;
                    createUserFromOldUser(usr);

                } else {
                    requestPermissions();
                }
            } else {
                startPhonebookService();
            }
        } else {
            startPhonebookService();
        }
    }

    @Subscribe
    public void onSession(OnSession event) {
        // Stored so that startApp can later check whether the session is valid.
        this.event = event;
        Logger.d("Checking session: " + this.event.user);
        requestPermissions();
    }

    private void startPhonebookService() {
        Logger.d("Starting phonebook service...");
        Intent intent = new Intent(this, PhonebookService.class);
        // The initService extra is what the phonebook service receives on this start.
        intent.putExtra("initService", true);
        startService(intent);
    }

    /**
     * Builds the static SessionService.userInfo from an old-version user and broadcasts it to be
     * saved. Some values are fixed rather than copied: address is empty, email is marked
     * unconfirmed (0), phone confirmed (1), and privacy starts with its defaults.
     */
    private void createUserFromOldUser(UserOldVersion oldUser) {
        // Create a new userInfo
        SessionService.userInfo = new UserInfo();
        SessionService.userInfo.login_token = oldUser.login_token;
        SessionService.userInfo.user_id = oldUser.user_id;
        SessionService.userInfo.user_info = new User();
        SessionService.userInfo.user_info.id = oldUser.id;
        SessionService.userInfo.user_info.country_id = oldUser.countryCode;
        SessionService.userInfo.user_info.full_name = oldUser.full_name;
        SessionService.userInfo.user_info.email = oldUser.email;
        SessionService.userInfo.user_info.company = oldUser.company;
        SessionService.userInfo.user_info.description = oldUser.description;
        SessionService.userInfo.user_info.photo = oldUser.photo;
        SessionService.userInfo.user_info.phone = oldUser.phone;
        SessionService.userInfo.user_info.phone_prefix = oldUser.prefix;
        SessionService.userInfo.user_info.birthday = oldUser.birthday;
        SessionService.userInfo.user_info.address = "";
        SessionService.userInfo.user_info.twitter_username = oldUser.twitter_username;
        SessionService.userInfo.user_info.facebook_url = oldUser.facebook_url;
        SessionService.userInfo.user_info.linkedin_url = oldUser.linkedin_url;
        SessionService.userInfo.user_info.website_url = oldUser.website_url;
        SessionService.userInfo.user_info.is_email_confirmed = 0;
        SessionService.userInfo.user_info.is_phone_confirmed = 1;
        SessionService.userInfo.user_info.type = oldUser.type;
        SessionService.userInfo.user_info.fbuid = String.valueOf(oldUser.fbuid);
        // Integer.parseInt throws NumberFormatException if the old language id is not a decimal
        // integer, which would stop the migration.
        SessionService.userInfo.user_info.preferred_language_id = Integer.parseInt(oldUser.langPref.idLang);
        SessionService.userInfo.user_info.language_ids = LanguageUtils.getLanguageIds(oldUser.langs);
        SessionService.userInfo.user_info.thumbnails = new Thumbnails(oldUser.photo);
        SessionService.userInfo.user_info.privacy = new Privacy();
        SessionService.userInfo.user_info.user_id = oldUser.user_id;
        SessionService.userInfo.user_info.login_token = oldUser.login_token;

        // Create a new realm userInfo
        RUserInfo rUserInfo = new RUserInfo();
        rUserInfo = rUserInfo.Copy(SessionService.userInfo);

        // Set old user we can use it
        rUserInfo.realmSet$login_token(oldUser.login_token);
        rUserInfo.realmSet$user_id(oldUser.user_id);

        // Save user info
        Intent intent = new Intent().setAction("com.eldetra.eldetra.session.save.info");
        // Limiting the intent to this package keeps the save request inside the app. The user info
        // travels as a Parcels wrapper.
        intent.setPackage(getPackageName());
        intent.putExtra("userInfo", Parcels.wrap(UserInfo.class, SessionService.userInfo));
        sendBroadcast(intent);
    }

    /**
     * Any Message event posted while this screen is subscribed triggers a contact sync broadcast.
     */
    @Subscribe
    public void OnChatUpdated(Message message) {
        sendBroadcast(new Intent().setAction("com.eldetra.eldetra.contacts_sync"));
    }

    @Subscribe
    public void onPhonebookContacts(OnPhonebookContacts contacts) {
        // A failed contact list sends nothing further, so the flow stops at this point.
        if (contacts.success) {
            // A migrated user reloads countries and languages. An existing session user gets the
            // integrity check instead.
            if (syncAllData) {
                sendBroadcast(new Intent().setAction("com.eldetra.eldetra.session.load_countries"));
            } else {
                sendBroadcast(new Intent().setAction("com.eldetra.eldetra.session.check_integrity"));
            }
        } else {
            Logger.e("Error retrieving contacts.");
        }
    }

    @Subscribe
    public void onDataIntegrityChecked(OnDataIntegrityChecked onDataIntegrityChecked) {

        // Bad user data sends the user to registration. Bad language or country data is retried.
        // Only all-good data opens the main screen.
        if (!onDataIntegrityChecked.isUserDataOk) {
            showRegisterActivity();
        } else if (!onDataIntegrityChecked.isLanguageDataOk || !onDataIntegrityChecked.isCountryDataOk) {

            Log.d("check_integrity", String.valueOf(checkingIntegrationCounter));

            if (checkingIntegrationCounter < 3) {
                sendBroadcast(new Intent().setAction("com.eldetra.eldetra.session.check_integrity"));
                checkingIntegrationCounter++;
            } else {
                Toast.makeText(this, getString(R.string.error_default), Toast.LENGTH_LONG).show();
                finish();
            }
        } else {
            if (onDataIntegrityChecked.isUserDataOk) {
                showMainActivity();
            }
        }
    }

    private void showMainActivity() {
        // Unregistering before leaving stops later session events from driving this finishing
        // activity.
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }

        Intent i = new Intent(SplashActivity.this, MainActivity.class);

        // The extra is added only when it was true at launch.
        if(launchSelfiemojiCreation){
            i.putExtra("openSelfiemoji", true);
        }

        startActivity(i);
        finish();
    }

    @Subscribe
    public void onCountriesUpdated(OnCountriesUpdated countries) {
        // Second step of the post-migration chain: countries loaded, then languages are requested,
        // and OnLanguagesUpdated opens the main screen.
        sendBroadcast(new Intent().setAction("com.eldetra.eldetra.session.load_languages"));
    }

    @Subscribe
    public void onLanguagesUpdated(OnLanguagesUpdated languages) {
        if (progressDialog != null && progressDialog.isShowing()) {
            progressDialog.dismiss();
        }

        showMainActivity();
    }

    /**
     * From Android M, four permissions are checked but seven are requested with code 100, so
     * holding just those four skips the request. Below M, and when all four are held, the flow
     * checks for a user: with none, it goes to registration; otherwise it shows loading and runs
     * either the version check or startApp.
     */
    private void requestPermissions() {

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            // One missing permission out of the four is enough to trigger the request.
            if (AppDelegate.getInstance().checkSelfPermission(Manifest.permission.READ_CONTACTS) != PackageManager.PERMISSION_GRANTED ||
                    AppDelegate.getInstance().checkSelfPermission(Manifest.permission.GET_ACCOUNTS) != PackageManager.PERMISSION_GRANTED ||
                    AppDelegate.getInstance().checkSelfPermission(Manifest.permission.WRITE_CONTACTS) != PackageManager.PERMISSION_GRANTED ||
                    AppDelegate.getInstance().checkSelfPermission(Manifest.permission.WRITE_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED){

                requestPermissions(new String[]{Manifest.permission.READ_CONTACTS,
                        Manifest.permission.GET_ACCOUNTS,
                        Manifest.permission.WRITE_CONTACTS,
                        Manifest.permission.RECEIVE_SMS,
                        Manifest.permission.READ_SMS,
                        Manifest.permission.READ_PHONE_STATE,
                        Manifest.permission.WRITE_EXTERNAL_STORAGE
                }, 100);
            }else{

                // No session user and no old-version user to migrate means registration.
                // Otherwise the version check or startApp follows.
                if (SessionService.userInfo == null && UserController.getInstance().getUserActiveBD() == null) {
                    showRegisterActivity();
                }else{

                    // Reuses a loading dialog that is already showing, so repeated passes do not
                    // stack dialogs.
                    if (progressDialog == null || !progressDialog.isShowing()) {
                        progressDialog = new ProgressDialog(this);
                        progressDialog = ProgressDialog.show(this, "", getString(R.string.loading), true);
                    }

                    if (UpdateVersionUtils.isUpdateVersionNeeded()) {
                        // The answer comes back as OnVersionInfoDownloaded.
                        sendBroadcast(new Intent().setAction("com.eldetra.eldetra.session.get_version_control_file"));
                    } else {
                        startApp();
                    }
                }
            }
        }else{

            if (SessionService.userInfo == null && UserController.getInstance().getUserActiveBD() == null) {
                showRegisterActivity();
            }else{

                if (progressDialog == null || !progressDialog.isShowing()) {
                    progressDialog = new ProgressDialog(this);
                    progressDialog = ProgressDialog.show(this, "", getString(R.string.loading), true);
                }

                if (UpdateVersionUtils.isUpdateVersionNeeded()) {
                    sendBroadcast(new Intent().setAction("com.eldetra.eldetra.session.get_version_control_file"));
                } else {
                    startApp();
                }
            }
        }
    }

    private void showTermsLayout(){
        termsLayout.setVisibility(View.VISIBLE);
    }

    @OnClick({R.id.terms_tv, R.id.splash_accept_terms})
    public void onClick(View view) {

        // The terms text only opens the web page. The accept button saves acceptance, hides the
        // layout and starts the session process.
        switch (view.getId()){
            case R.id.terms_tv:
                Utils.showTermsAndConditionsWeb(SplashActivity.this);
                break;
            case R.id.splash_accept_terms:
                PreferenceSingleton.INSTANCE.saveTermsShowed(true);
                termsLayout.setVisibility(View.GONE);
                continueWithStartProcess();
                break;
        }
    }

    private void showRegisterActivity() {
        // The phonebook service is started on the registration path too, before RegisterActivity
        // opens.
        startPhonebookService();
        Intent i = new Intent(SplashActivity.this, RegisterActivity.class);
        overridePendingTransition(0, 0);
        startActivity(i);
        finish();
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {

        // Any loading dialog is closed first; the granted branch shows a new one if it needs one.
        if (progressDialog != null && progressDialog.isShowing()) {
            progressDialog.dismiss();
        }

        if (requestCode == 100) {
            // An interrupted request delivers empty results
            if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {

                if (SessionService.userInfo == null && UserController.getInstance().getUserActiveBD() == null) {
                    showRegisterActivity();
                }else{
                    if (progressDialog == null || !progressDialog.isShowing()) {
                        progressDialog = new ProgressDialog(this);
                        progressDialog = ProgressDialog.show(this, "", getString(R.string.loading), true);
                    }
                    if (UpdateVersionUtils.isUpdateVersionNeeded()) {
                        sendBroadcast(new Intent().setAction("com.eldetra.eldetra.session.get_version_control_file"));
                    } else {
                        startApp();
                    }
                }
            } else {
                // Closes the screen when contacts permission is denied or the result is empty.
                Toast.makeText(this, "No podemos recuperar contactos sin permisos", Toast.LENGTH_SHORT).show();
                // Nothing goes on without them; the next start asks again
                finish();
            }
        }
    }

    /**
     * On a connection error, the screen asks the session service to fetch languages and countries,
     * then opens MainActivity anyway. This skips integrity checks, update prompts and the
     * selfiemoji extra.
     */
    @Subscribe
    public void onInternetError(OnInternetError error) {

        if (progressDialog != null && progressDialog.isShowing()) {
            progressDialog.dismiss();
        }

        // Depends on continueWithStartProcess having built this toast.
        noInternet.show();
        sendBroadcast(new Intent().setAction("com.eldetra.eldetra.session.get_languages"));
        sendBroadcast(new Intent().setAction("com.eldetra.eldetra.session.get_countries"));

        Intent i = new Intent(SplashActivity.this, MainActivity.class);
        overridePendingTransition(0, 0);
        startActivity(i);
        finish();
    }
}
