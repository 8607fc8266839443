/*
 * Screen where the user chooses a username, saves it to the server and then closes. Typing is
 * filtered to letters, digits and underscore, and the send button's look follows the length, which
 * must be 4 to 20 characters. The button, the Enter key and the request callback all lead to
 * configureInfoViews, which reads sentUsername as it was captured when the request was sent. On
 * status 200 it updates the shared SessionService user info, broadcasts it, records the account
 * creation in preferences and closes the screen. Any other result shows an error message.
 */
package com.eldetra.eldetra.ui;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.content.ContextCompat;
import android.support.v7.app.AppCompatActivity;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.Menu;
import android.view.MotionEvent;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.eldetra.eldetra.R;
import com.eldetra.eldetra.model.user.UserInfo;
import com.eldetra.eldetra.network.RetrofitService;
import com.eldetra.eldetra.network.request.CreateUserNameAccountRequest;
import com.eldetra.eldetra.network.response.CreateUserNameAccountResponse;
import com.eldetra.eldetra.selfiemoji.interfaces.SelfiemojiAPI;
import com.eldetra.eldetra.service.SessionService;
import com.eldetra.eldetra.singletons.PreferenceSingleton;
import com.eldetra.eldetra.utils.Utils;

import java.util.Locale;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.parceler.Parcels;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class CreateUserAccountActivity extends AppCompatActivity implements TextWatcher, View.OnClickListener {

    @Bind(R.id.create_user_account_et)
    EditText userNameEt;
    @Bind(R.id.username_send_btn)
    Button sendBtn;
    @Bind(R.id.username_already_exist_tv)
    TextView alreadyExistTv;
    @Bind(R.id.username_checking_ll)
    LinearLayout checkingLl;

    private Pattern pattern;
    private Matcher matcher;
    /**
     * Anchored at both ends, so find() succeeds only when the whole text is made of allowed
     * characters. The empty string also matches.
     */
    private String usernameRegex = "^[a-zA-Z0-9_]*$";

    /**
     * Sent as the privacy argument of every username request.
     */
    private final static int PRIVACY = 1;

    private SelfiemojiAPI retrofitService;
    private Menu menuOption;

    public static final int USER_ACCOUNT_REQUEST_CODE = 20;

    private boolean canExit;

    /**
     * The text captured at send time, so that the success handler stores what was sent even if the
     * field changes while the request runs.
     */
    private String sentUsername;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_create_user_account);
        // Must run before any of the bound fields below are used.
        ButterKnife.bind(this);
        retrofitService = new RetrofitService().getmAPI();

        pattern = Pattern.compile(usernameRegex);
        sendBtn.setOnClickListener(this);
        userNameEt.addTextChangedListener(this);
        // Tapping the right compound drawable clears the field
        userNameEt.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                // Index 2 of getCompoundDrawables() is the right-hand drawable.
                final int DRAWABLE_RIGHT = 2;
                if (event.getAction() == MotionEvent.ACTION_UP) {
                    // Counts the tap as a hit on the icon when x lies within the icon's width of
                    // the right edge. With a width of 600 and a 48-wide icon, any x of 552 or more
                    // clears the field.
                    if(event.getX() >= (userNameEt.getWidth() - userNameEt.getCompoundDrawables()[DRAWABLE_RIGHT].getBounds().width())) {
                        userNameEt.setText("");
                        enableDisableSendButton(false);
                        return true;
                    }
                }
                return false;
            }
        });

        // The watcher is already attached, so a prefilled name is filtered and sets the button
        // state the same way typed text does.
        if (SessionService.userInfo.user_info.username != null){
            userNameEt.setText(SessionService.userInfo.user_info.username);
        }
    }

    @Override
    public void onBackPressed() {
        if(canExit) {
            super.onBackPressed();
        }else finish();
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
        // Detaching the watcher keeps the setText below from calling onTextChanged again from
        // inside itself.
        userNameEt.removeTextChangedListener(this);
        matcher = pattern.matcher(s);
        // For example, "ab-c" fails the match and is replaced by "abc".
        if(!matcher.find()) {
            // Removes every character outside the allowed set.
            userNameEt.setText(s.toString().replaceAll("[^a-zA-Z0-9_]", ""));
        }
        userNameEt.addTextChangedListener(this);
    }

    @Override
    public void afterTextChanged(Editable s) {
        // setText puts the cursor back at the start, so it is moved to the end.
        userNameEt.setSelection(userNameEt.length());
        int size = userNameEt.length();
        // The send button's look is enabled for lengths 4 to 20 inclusive. A 3-character name
        // stays disabled.
        if(size>3 && size<21){
            enableDisableSendButton(true);
            sendBtn.setClickable(true);
        }else{
            enableDisableSendButton(false);
            sendBtn.setClickable(false);
        }
    }

    @Override
    public boolean dispatchKeyEvent(KeyEvent event) {
        // Enter on key-up sends the request when the length is allowed and is consumed. An
        // exception also leaves the event consumed.
        boolean consume = true;
        try
        {
            // Enter uses the same 4 to 20 length bounds as afterTextChanged. Enter with any other
            // length does nothing.
            if(event.getAction() == KeyEvent.ACTION_UP && event.getKeyCode() == KeyEvent.KEYCODE_ENTER)
            {
                if (userNameEt.length() > 3 && userNameEt.length() < 21) sendRequest();
            }else consume = super.dispatchKeyEvent(event);
        }catch (Exception ex) {
            ex.printStackTrace();
        }
        return consume;
    }

    @Override
    public void onClick(View v) {
        sendRequest();
    }

    /**
     * 200 is success and 422 means the name is taken. 500 and every other code show the same
     * generic error.
     */
    private void configureInfoViews(int responseCode) {
        switch (responseCode){
            case 200:
                // The stored name is trimmed, although the request sent it untrimmed.
                SessionService.userInfo.user_info.username = sentUsername.trim();
                Intent sessionService = new Intent();
                sessionService.setAction("com.eldetra.eldetra.session.save.info");
                sessionService.putExtra("userInfo", Parcels.wrap(UserInfo.class, SessionService.userInfo));
                // Publishes the updated session info under this action, with the UserInfo wrapped
                // in the "userInfo" extra.
                sendBroadcast(sessionService);
                PreferenceSingleton.INSTANCE.saveUserAccountCreation(true);
                onBackPressed();
                break;

            case 422:
                alreadyExistTv.setVisibility(View.VISIBLE);
                alreadyExistTv.setText(getString(R.string.selfiemoji_username_in_use));
                break;

            case 500:
                alreadyExistTv.setVisibility(View.VISIBLE);
                alreadyExistTv.setText(getString(R.string.error_default));
                break;

            default:
                alreadyExistTv.setVisibility(View.VISIBLE);
                alreadyExistTv.setText(getString(R.string.error_default));
                break;
        }
    }

    private void sendRequest() {
        Utils.hideKeyboard(userNameEt, this);
        checkingLl.setVisibility(View.VISIBLE);
        alreadyExistTv.setVisibility(View.GONE);
        // Builds the URL as base plus "/v5/users/<id>". With user_id 42 the path ends in
        // "/v5/users/42". Locale.US keeps the digits ASCII.
        String url = String.format(Locale.US, "%s/v5/users/%d", Utils.WEBSERVICE_URL(), SessionService.userInfo.user_id);
        // Must be set before enqueue, because the callback reads it.
        sentUsername = userNameEt.getText().toString();
        CreateUserNameAccountRequest request = new CreateUserNameAccountRequest(sentUsername, PRIVACY);
        retrofitService.sendUsername(url, request).enqueue(new Callback<CreateUserNameAccountResponse>() {
            @Override
            public void onResponse(Call<CreateUserNameAccountResponse> call, Response<CreateUserNameAccountResponse> response) {
                checkingLl.setVisibility(View.GONE);
                // The status code from the body is preferred. Retrofit gives no body for non-2xx
                // replies, so in that case the HTTP code decides.
                if (response.body() != null){
                    configureInfoViews(response.body().getStatus().code);
                }else configureInfoViews(response.code());
            }

            @Override
            public void onFailure(Call<CreateUserNameAccountResponse> call, Throwable t) {
                checkingLl.setVisibility(View.GONE);
                alreadyExistTv.setVisibility(View.VISIBLE);
                alreadyExistTv.setText(getString(R.string.error_default));
            }
        });
    }

    private void enableDisableSendButton(boolean enabled){
        // Only the background changes here. Clickability is set separately in afterTextChanged.
        if(enabled) sendBtn.setBackground(ContextCompat.getDrawable(this, R.drawable.username_button));
        else sendBtn.setBackground(ContextCompat.getDrawable(this, R.drawable.username_button_disabled));
    }

}
