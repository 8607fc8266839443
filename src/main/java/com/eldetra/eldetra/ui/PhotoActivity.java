/*
 * Shows a single image, taken from the "url" extra, in a PhotoDraweeView under a toolbar whose
 * online text and owner image are hidden. An empty or missing url sends the activity back instead
 * of loading anything. onPause and onResume set and clear the shared AppDelegate.isBackground
 * flag.
 */
package com.eldetra.eldetra.ui;

import android.net.Uri;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.eldetra.eldetra.AppDelegate;
import com.eldetra.eldetra.R;
import com.eldetra.eldetra.widget.imageview.MImageView;

import me.relex.photodraweeview.PhotoDraweeView;

public class PhotoActivity extends AppCompatActivity {

    @Bind(R.id.toolbar)
    public Toolbar toolbar;
    String url = "";
    @Bind(R.id.toolbar_chat_title)
    TextView chatTitle;


    @Bind(R.id.txtOnline)
    TextView txtOnline;

    @Bind(R.id.imgOwner)
    MImageView imgOwner;

    @Bind(R.id.btnBack)
    ImageView btnBack;


    @Bind(R.id.photo_drawee_view)
    public PhotoDraweeView mPhoto;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_photo);

        ButterKnife.bind(this);

        setSupportActionBar(toolbar);

        // The default turns a missing key into "", but getExtras itself must not return null.
        url = getIntent().getExtras().getString("url", "");

        // When url is "", setData is skipped and onBackPressed runs, and the rest of onCreate
        // still runs after it.
        if (url.length() != 0)
            setData();
        else {
            onBackPressed();}

        getSupportActionBar().setTitle("");
        getSupportActionBar().setDisplayHomeAsUpEnabled(false);

        txtOnline.setVisibility(View.GONE);
        imgOwner.setVisibility(View.GONE);



    }

    private void setData(){
        // The view loads whatever the parsed uri points to.
        mPhoto.setPhotoUri(Uri.parse(url));

    }

    @OnClick(R.id.btnBack)
    public void onBack() {
        onBackPressed();
    }


    @Override
    protected void onPause() {
        // Set before super.onPause, so the flag reads true while the activity is leaving the
        // foreground.
        AppDelegate.isBackground = true;
        super.onPause();
    }
    @Override
    protected void onResume() {
        super.onResume();
        // Cleared only after super.onResume has finished.
        AppDelegate.isBackground = false;
    }


}
