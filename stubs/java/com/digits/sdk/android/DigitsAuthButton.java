// Stand-in for Digits' DigitsAuthButton (com.digits.sdk.android), a sign-in service no registry
// serves: a plain Button (RegisterActivity binds it; sign-in goes through com.firebase.ui.auth).
package com.digits.sdk.android;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.Button;

public class DigitsAuthButton extends Button {

    public DigitsAuthButton(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
