// Stand-in for FirebaseUI's phone sign-in screen (com.firebase.ui.auth), a sign-in service: the
// user types a phone number with its country prefix and confirms; the screen returns RESULT_OK
// with an IdpResponse carrying that number and a random secret. Nothing is verified. Back
// returns RESULT_CANCELED.
package com.firebase.ui.auth;

import android.app.Activity;
import android.os.Bundle;
import android.text.InputType;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import java.util.UUID;

public class SignInActivity extends Activity {

    static final String ACTION_SIGN_IN = "com.firebase.ui.auth.SIGN_IN";
    static final String EXTRA_PROVIDER = "extra_provider";

    private EditText mPhone;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        int padding = (int) (16 * getResources().getDisplayMetrics().density);
        LinearLayout layout = new LinearLayout(this);
        layout.setOrientation(LinearLayout.VERTICAL);
        layout.setPadding(padding, padding, padding, padding);

        TextView label = new TextView(this);
        label.setText("Phone number, with its country prefix");
        layout.addView(label);

        mPhone = new EditText(this);
        mPhone.setTag("phone");
        mPhone.setHint("+34 600 000 000");
        mPhone.setInputType(InputType.TYPE_CLASS_PHONE);
        layout.addView(mPhone);

        Button confirm = new Button(this);
        confirm.setTag("confirm");
        confirm.setText("Confirm");
        confirm.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                confirm();
            }
        });
        layout.addView(confirm);
        setContentView(layout);
    }

    /**
     * Returns the number as "+" and its digits; asks again when there are no digits.
     */
    private void confirm() {
        String digits = mPhone.getText().toString().replaceAll("[^0-9]", "");
        if (digits.isEmpty()) {
            mPhone.setError("Enter a phone number");
            return;
        }
        String provider = getIntent().getStringExtra(EXTRA_PROVIDER);
        IdpResponse response = new IdpResponse(provider != null ? provider : "phone", "+" + digits,
                UUID.randomUUID().toString(), 0);
        setResult(RESULT_OK, IdpResponse.getIntent(response));
        finish();
    }
}
