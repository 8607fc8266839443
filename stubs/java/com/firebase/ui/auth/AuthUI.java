// Stand-in for FirebaseUI's AuthUI (com.firebase.ui.auth), a sign-in service: the Intent it
// builds opens SignInActivity, a plain screen where the user types a phone number. Nothing is
// verified.
package com.firebase.ui.auth;

import android.content.Context;
import android.content.Intent;

import java.util.ArrayList;
import java.util.List;

public class AuthUI {

    private static final AuthUI INSTANCE = new AuthUI();

    private AuthUI() {
    }

    public static AuthUI getInstance() {
        return INSTANCE;
    }

    public SignInIntentBuilder createSignInIntentBuilder() {
        return new SignInIntentBuilder();
    }

    /**
     * A sign-in provider, e.g. "phone".
     */
    public static class IdpConfig {

        private final String mProviderId;

        private IdpConfig(String providerId) {
            mProviderId = providerId;
        }

        public String getProviderId() {
            return mProviderId;
        }

        public static class Builder {

            private final String mProviderId;

            public Builder(String providerId) {
                mProviderId = providerId;
            }

            public IdpConfig build() {
                return new IdpConfig(mProviderId);
            }
        }
    }

    public class SignInIntentBuilder {

        private final List<IdpConfig> mProviders = new ArrayList<>();

        public SignInIntentBuilder setProviders(List<IdpConfig> providers) {
            mProviders.clear();
            mProviders.addAll(providers);
            return this;
        }

        /**
         * Opens SignInActivity of the running application. The screen offers the phone provider,
         * the one provider it knows, under the first provider id given.
         */
        public Intent build() {
            Intent intent = new Intent(SignInActivity.ACTION_SIGN_IN);
            Context app = currentApplication();
            if (app != null) {
                intent.setClassName(app, SignInActivity.class.getName());
            }
            if (!mProviders.isEmpty()) {
                intent.putExtra(SignInActivity.EXTRA_PROVIDER, mProviders.get(0).getProviderId());
            }
            return intent;
        }
    }

    /** The running application; this builder is given no Context. */
    private static Context currentApplication() {
        try {
            return (Context) Class.forName("android.app.ActivityThread")
                    .getMethod("currentApplication").invoke(null);
        } catch (Exception e) {
            return null;
        }
    }
}
