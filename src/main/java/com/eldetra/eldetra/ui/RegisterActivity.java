/*
 * Runs the phone sign-in screen: a four-page intro pager with a dot indicator, and a button that
 * opens the FirebaseUI phone sign-in flow. A successful sign-in shows a blocking progress dialog
 * and broadcasts a user-create request carrying the provider type, secret and phone number. The
 * @Subscribe handlers then each react to one event by broadcasting the next request: session,
 * contacts, countries, languages, chats. Synchronized chats close the dialog and open
 * SplashActivity. The progressDialog field is shared by all these steps, so it is created before
 * the chain starts and dismissed at its end or on certain failures.
 */
package com.eldetra.eldetra.ui;

import android.app.ProgressDialog;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.view.ViewPager;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.Toast;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.crashlytics.android.Crashlytics;
import com.digits.sdk.android.DigitsAuthButton;
import com.facebook.appevents.AppEventsLogger;
import com.firebase.ui.auth.AuthUI;
import com.firebase.ui.auth.IdpResponse;
import com.eldetra.eldetra.AppDelegate;
import com.eldetra.eldetra.R;
import com.eldetra.eldetra.adapter.RegisterAdapter;
import com.eldetra.eldetra.event.OnChatsSynchronized;
import com.eldetra.eldetra.event.OnCountriesUpdated;
import com.eldetra.eldetra.event.OnLanguagesUpdated;
import com.eldetra.eldetra.event.OnPhonebookContacts;
import com.eldetra.eldetra.event.OnSession;
import com.eldetra.eldetra.singletons.PreferenceSingleton;
import com.eldetra.eldetra.ui.fragments.BaseActivity;
import com.eldetra.eldetra.utils.Utils;
import com.eldetra.eldetra.widget.DotsPageIndicator;

import java.util.Arrays;

import org.greenrobot.eventbus.Subscribe;

public class RegisterActivity extends BaseActivity implements ViewPager.OnPageChangeListener, AppDelegate.OnDigitsValidationDone {

    @Bind(R.id.btnAuth)
    DigitsAuthButton btnAuth;
    @Bind(R.id.presentacion_next)
    Button btnRegister;
    @Bind(R.id.presentacion_pager)
    ViewPager pager;
    @Bind(R.id.presentacion_page_indicator)
    LinearLayout dots;
    /**
     * Number of intro pages drawn by the dot indicator; it is passed to every redraw regardless of
     * what the adapter holds.
     */
    private final int NUM_PAGS = 4;

    ProgressDialog progressDialog;
    /**
     * Request code that ties the sign-in result in onActivityResult back to the launch in the
     * button's listener.
     */
    private static final int RC_SIGN_IN = 100;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_register);
        // Binding must come before initDigitsAuthButton, which dereferences btnRegister, pager and
        // dots.
        ButterKnife.bind(this);
        initDigitsAuthButton();
        Utils.track("Intro Telefono");
    }

    private void initDigitsAuthButton() {
        btnRegister.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                startActivityForResult(
                        AuthUI.getInstance()
                                .createSignInIntentBuilder()
                                .setProviders(
                                        Arrays.asList(
                                                new AuthUI.IdpConfig.Builder("phone").build()))
                                .build(),
                        RC_SIGN_IN);
            }
        });
        // The activity listens to its own pager so onPageSelected can track the page and redraw
        // the dots.
        pager.setOnPageChangeListener(this);
        RegisterAdapter adap = new RegisterAdapter(this);
        pager.setAdapter(adap);
        // Page 1 is tracked and drawn here by hand because the pager does not call onPageSelected
        // for the initial page.
        Utils.track("Slide "+String.valueOf(1));
        updateIndicator(0);
        removeDigitsSession();
    }

    @Subscribe
    public void onSession(OnSession event) {
        // An invalid session logs, closes any progress dialog shown after sign-in and shows an
        // error.
        if (!event.valid) {
            Log.e("EldeTra", "Error loading session");
            Crashlytics.logException(new Exception("onSession error"));
            if (progressDialog != null) {
                progressDialog.dismiss();
            }
            Toast.makeText(this, getString(R.string.error_default), Toast.LENGTH_SHORT).show();
        } else {
            AppEventsLogger logger = AppEventsLogger.newLogger(this);
            logger.logEvent("registro_alta");
            // A valid session moves on to contact sync by broadcast, and the progress dialog stays
            // up.
            sendBroadcast(new Intent().setAction("com.eldetra.eldetra.contacts_sync"));
        }
    }

    @Subscribe
    public void onCountriesUpdated(OnCountriesUpdated countries) {
        // Countries must have loaded and be non-empty before languages are requested; otherwise no
        // broadcast is sent and the chain stops here.
        if (countries.success && countries.countryList.size() != 0) {
            sendBroadcast(new Intent().setAction("com.eldetra.eldetra.session.load_languages"));
        }
    }

    @Subscribe
    public void onLanguagesUpdated(OnLanguagesUpdated languages) {
        // As with countries, a failed or empty language list sends nothing further.
        if (languages.success && languages.languageList.size() != 0) {
            sendBroadcast(new Intent().setAction("com.eldetra.eldetra.chats_sync"));
        }
    }

    @Subscribe
    public void onPhonebookContacts(OnPhonebookContacts contacts) {
        // Apart from an invalid session, this is the only failure in the chain that closes the
        // dialog and shows an error.
        if (contacts.success) {
            sendBroadcast(new Intent().setAction("com.eldetra.eldetra.session.load_countries"));
        } else {
            if (progressDialog != null) {
                progressDialog.dismiss();
            }
            Toast.makeText(this, getString(R.string.error_default), Toast.LENGTH_SHORT).show();
        }
    }

    @Subscribe
    public void onChatsSynchronized(OnChatsSynchronized chats) {
        // The null check covers arriving here without a sign-in having created the dialog.
        if(progressDialog!=null){
            progressDialog.dismiss();
        }
        // Chats are marked as synced before handing over to SplashActivity, and finish removes
        // this screen from the back stack.
        PreferenceSingleton.INSTANCE.saveSyncChatNeeded(false);
        Intent i = new Intent(this, SplashActivity.class);
        startActivity(i);
        finish();
    }

    private void removeDigitsSession(){
    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

    }

    @Override
    public void onPageSelected(int position) {
        // position is zero-based, so page 0 is tracked as Slide 1.
        Utils.track("Slide "+String.valueOf(position+1));
        updateIndicator(position);

    }

    @Override
    public void onPageScrollStateChanged(int state) {

    }

    public void updateIndicator(int currentPage) {
        // Old dots are removed first so each redraw starts from an empty container instead of
        // appending NUM_PAGS more.
        dots.removeAllViews();
        DotsPageIndicator.createDotScrollBar(this, dots, currentPage, NUM_PAGS);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == RC_SIGN_IN) {
            // A null response means the flow ended without a result, which the cancel branch below
            // treats as backing out.
            IdpResponse response = IdpResponse.fromResultIntent(data);
            if (resultCode == RESULT_OK) {
                String loadingMsg = getString(R.string.loading);
                progressDialog = new ProgressDialog(this);
                progressDialog = ProgressDialog.show(this, "", loadingMsg, true);
                IdpResponse idpResponse = IdpResponse.fromResultIntent(data);
                // setPackage limits delivery to this app's own package, since the extras carry the
                // sign-in secret and phone number.
                sendBroadcast(new Intent().setAction("com.eldetra.eldetra.session.user_create")
                        .setPackage(getPackageName())
                        .putExtra("X-Auth-Service-Provider", idpResponse.getProviderType())
                        .putExtra("X-Verify-Credentials-Authorization", idpResponse.getIdpSecret())
                        .putExtra("phone",idpResponse.getPhoneNumber()
                        ));
            } else{
                if (response == null) {
                    // User pressed back button
                    return;
                }
                // 10: no network
                if (response.getErrorCode() == 10) {
                    Toast.makeText(this, getString(R.string.connection_error), Toast.LENGTH_SHORT).show();
                    return;
                }

                // 20: unknown error
                if (response.getErrorCode() == 20) {
                    Toast.makeText(this, getString(R.string.error_default), Toast.LENGTH_SHORT).show();
                    return;
                }
                // Any other error code ends here with a generic message.
                Toast.makeText(this, "Error", Toast.LENGTH_SHORT).show();
            }
        }
    }

    @Override
    public void onDigitsValidationDone(boolean isDone) {
        // Shows the same blocking dialog as a successful sign-in; a false result does nothing.
        if(isDone){
            String loadingMsg = getString(R.string.loading);
            progressDialog = new ProgressDialog(this);
            progressDialog = ProgressDialog.show(this, "", loadingMsg, true);
        }
    }
}
