/*
 * Shows the profile of one contact, passed as a parcel under the "contact" extra, and lets the
 * user start a chat with them. onCreate binds the views and calls setData, which fills the text
 * fields, link buttons, country line and joined language list from the contact and the
 * SessionService tables. The start-chat button sends a broadcast with the contact's user id. An
 * OnChatSelected event that arrives over EventBus between onStart and onStop opens MainActivity
 * with that chat. onPause and onResume keep AppDelegate.isBackground up to date.
 */
package com.eldetra.eldetra.ui;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.Toolbar;
import android.text.util.Linkify;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.amulyakhare.textdrawable.TextDrawable;
import com.eldetra.eldetra.AppDelegate;
import com.eldetra.eldetra.MainActivity;
import com.eldetra.eldetra.R;
import com.eldetra.eldetra.event.OnChatSelected;
import com.eldetra.eldetra.model.contact.Contact;
import com.eldetra.eldetra.service.SessionService;
import com.eldetra.eldetra.utils.Utils;
import com.eldetra.eldetra.widget.imageview.MImageView;
import com.eldetra.eldetra.widget.imageview.MLinkImageView;

import java.util.Locale;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.joda.time.DateTime;
import org.joda.time.format.DateTimeFormat;
import org.joda.time.format.DateTimeFormatter;
import org.parceler.Parcels;

public class ProfileActivity extends AppCompatActivity {

    @Bind(R.id.toolbar)
    public Toolbar toolbar;
    @Bind(R.id.imgProfile)
    public MImageView imgProfile;
    @Bind(R.id.txtName)
    public TextView txtName;
    @Bind(R.id.txtWebsite)
    public TextView txtWebsite;
    @Bind(R.id.txtEmail)
    public TextView txtEmail;
    @Bind(R.id.txtCompany)
    public TextView txtCompany;
    @Bind(R.id.txtBirthday)
    public TextView txtBirthday;
    @Bind(R.id.txtDescription)
    public TextView txtDescription;
    @Bind(R.id.txtCountry)
    public TextView txtCountry;
    @Bind(R.id.txtLanguages)
    public TextView txtLanguages;
    @Bind(R.id.btnFacebook)
    public MLinkImageView btnFacebook;
    @Bind(R.id.btnLinkedin)
    public MLinkImageView btnLinkedin;
    @Bind(R.id.btnTwitter)
    public MLinkImageView btnTwitter;
    @Bind(R.id.btnStartChat)
    public ImageView btnStartChat;

    @Bind(R.id.toolbar_chat_title)
    TextView chatTitle;

    @Bind(R.id.txtOnline)
    TextView txtOnline;

    @Bind(R.id.imgOwner)
    MImageView imgOwner;

    @Bind(R.id.btnBack)
    ImageView btnBack;

    /**
     * Set once in onCreate; setData and onCreateChat read its fields without checking for null.
     */
    private Contact contact;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_profile);

        ButterKnife.bind(this);

        setSupportActionBar(toolbar);

        // Parcels.unwrap rebuilds the Contact from the parcel; getExtras must not be null, and
        // setData runs right after this.
        contact = Parcels.unwrap(getIntent().getExtras().getParcelable("contact"));
        setData();
    }

    private void setData() {

        imgProfile.setImage(contact.photo, R.drawable.defaul_cto_img);
        txtName.setText(contact.full_name);
        txtDescription.setText(contact.description);
        txtBirthday.setText(toDate(contact.birthday));
        txtCompany.setText(contact.company);
        txtEmail.setText(contact.email);
        // The email is set and linkified but the view is then hidden, so it never shows.
        txtEmail.setVisibility(View.GONE);
        txtWebsite.setText(contact.website_url);

        // Linkify.ALL makes web addresses, email addresses, phone numbers and map addresses in the
        // text tappable.
        Linkify.addLinks(txtEmail, Linkify.ALL);
        Linkify.addLinks(txtWebsite, Linkify.ALL);

        btnFacebook.setLink(contact.facebook_url, R.drawable.ic_fc_perfil);
        btnLinkedin.setLink(contact.linkedin_url, R.drawable.ic_in_perfil);
        btnTwitter.setLink(contact.twitter_username, R.drawable.ic_tw_perfil);


        // Shows the country name and the formatted birthday joined by "  |  ". For example, name X
        // and birthday "1990-03-05 00:00:00" give "X  |  05 March 1990" in an English locale. If
        // there is no matching key, the line is hidden.
        if (SessionService.countries.containsKey(contact.countryCode))
            txtCountry.setText(SessionService.countries.get(Integer.valueOf(contact.countryCode)).name + "  |  " + toDate(contact.birthday));
        else
            txtCountry.setVisibility(View.GONE);

        // language_ids is split on "@" and empty pieces are skipped. For example, "@3@7@" gives
        // "", "3" and "7", which become "name of 3 | name of 7". Each non-empty piece must parse
        // as an integer key that is present in SessionService.languages.
        String languages = "";
        if (contact.language_ids != null && contact.language_ids.length() > 0) {
            String[] languagesSplit = contact.language_ids.split("@");
            for (String lang : languagesSplit) {
                if (lang.isEmpty()) continue;
                if (languages.isEmpty())
                    languages = SessionService.languages.get(Integer.valueOf(lang)).name;
                else
                    languages += " | " + SessionService.languages.get(Integer.valueOf(lang)).name;
            }
        }


        chatTitle.setText(contact.name);

        txtLanguages.setText(languages);

        getSupportActionBar().setTitle("");
        getSupportActionBar().setDisplayHomeAsUpEnabled(false);

        txtOnline.setVisibility(View.GONE);

        // Builds a round drawable showing the contact's name, coloured by
        // Utils.getContactColorCircle, and gives it to imgOwner together with the photo, even
        // though imgOwner is hidden just below.
        TextDrawable acronynmd = TextDrawable.builder().buildRound(contact.name, Utils.getContactColorCircle(contact.name));
        imgOwner.setImage(contact.photo, acronynmd);

        imgOwner.setVisibility(View.GONE);

    }

    /**
     * Shared by the back button and the toolbar title.
     */
    @OnClick({R.id.btnBack, R.id.toolbar_chat_title})
    public void onBack() {
        onBackPressed();
    }


    @Override
    protected void onPause() {
        AppDelegate.isBackground = true;
        super.onPause();
    }

    @Override
    protected void onStart() {
        super.onStart();
        // Registered only while the activity is started, so onChatSelected is called only between
        // onStart and onStop.
        EventBus.getDefault().register(this);
    }

    @Override
    protected void onStop() {
        EventBus.getDefault().unregister(this);
        super.onStop();
    }

    @Override
    protected void onResume() {
        super.onResume();
        AppDelegate.isBackground = false;
        // The tracking event is recorded on every resume, not only the first time the profile is
        // shown.
        Utils.track("Ver Perfil Usuario Contactos");

    }

    /**
     * Parses "yyyy-MM-dd HH:mm:ss" and rewrites it as day, full month name and year in the device
     * locale. For example, "1990-03-05 00:00:00" becomes "05 March 1990" in English. Any failure,
     * including a null or malformed input, returns "".
     */
    private String toDate(String _date) {

        String date = "";

        try {
            DateTimeFormatter fmt = DateTimeFormat.forPattern("yyyy-MM-dd HH:mm:ss");
            DateTime dt = fmt.parseDateTime(_date);

            date = dt.toString("dd MMMM yyyy", Locale.getDefault());

        } catch (Exception exc) {

        }

        return date;

    }

    @Subscribe
    public void onChatSelected(OnChatSelected chat) {

        // CLEAR_TOP together with SINGLE_TOP reuses an existing MainActivity in the task and
        // removes the activities above it, this profile included, so the intent is delivered to
        // that instance.
        Intent chatIntent = new Intent(ProfileActivity.this,MainActivity.class).addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP);
        chatIntent.putExtra("chat",Parcels.wrap(chat.chat));
        startActivity(chatIntent);
    }

    @OnClick({R.id.btnStartChat})
    public void onCreateChat(){
        int indx[] = {contact.user_id};
        // Sends the contact's user id under "id" with a custom action. This activity opens a chat
        // only later, when an OnChatSelected event arrives.
        sendBroadcast(new Intent().setAction("com.eldetra.eldetra.chats_create_single").putExtra("id",contact.user_id));
    }


}
