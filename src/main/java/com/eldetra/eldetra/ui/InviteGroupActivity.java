/*
 * Shows the contacts list in invite mode and hands the contacts the user picks back to the
 * activity that started it. onCreate inflates the layout, binds the views, and installs the
 * toolbar as an action bar with an empty title. It then puts a ContactsFragment, given an "invite"
 * argument, into the container. Invite reads the fragment's selected ids, adds them to the result
 * under "ids" and finishes with result code 100. Cancel and the back button only go back.
 */
package com.eldetra.eldetra.ui;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.google.gson.Gson;
import com.eldetra.eldetra.R;
import com.eldetra.eldetra.ui.fragments.ContactsFragment;
import com.eldetra.eldetra.ui.fragments.base.BaseFragment;
import com.eldetra.eldetra.widget.imageview.MImageView;
import com.orhanobut.logger.Logger;

public class InviteGroupActivity extends AppCompatActivity implements BaseFragment.OnFragmentInteractionListener {

    @Bind(R.id.toolbar)
    Toolbar toolbar;
    public Toolbar getToolbar(){ return toolbar;}

    /**
     * This must stay the same instance that was committed in onCreate, because onClick reads the
     * user's selection from it.
     */
    private ContactsFragment mContactsFragment;
    @Bind(R.id.imgOwner)
    MImageView imgOwner;

    @Bind(R.id.btnBack)
    ImageView btnBack;

    @Bind(R.id.btnInvite)
    Button btnInvite;
    @Bind(R.id.btnCancel)
    Button btnCancel;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_invite_group);

        // Binding has to follow setContentView, since the required views are looked up in the
        // inflated layout; otherwise toolbar is still null at setSupportActionBar.
        ButterKnife.bind(this);

        setSupportActionBar(toolbar);

        getSupportActionBar().setTitle("");
        getSupportActionBar().setDisplayHomeAsUpEnabled(false);

        mContactsFragment = ContactsFragment.newInstance();
        Bundle bundle = new Bundle();
        // The fragment gets the key "invite" with the same string as its value; any change in the
        // fragment's behaviour is decided inside the fragment.
        bundle.putString("invite","invite");
        mContactsFragment.setArguments(bundle);
        getSupportFragmentManager().beginTransaction().replace(R.id.container, mContactsFragment).commit();
    }

    @OnClick(R.id.btnBack)
    public void onBack(){
        onBackPressed();
    }
    @OnClick({R.id.btnInvite,R.id.btnCancel})
    public void onClick(View v){
        if(v.getId()==R.id.btnInvite){
            Logger.d("SELECTED IDS: " + new Gson().toJson(mContactsFragment.getSelectedIds()));
            // The intent that started this activity is reused as the result, so its original
            // extras go back to the caller along with "ids".
            Intent intent = getIntent();
            intent.putExtra("ids", mContactsFragment.getSelectedIds());
            // The caller has to test for result code 100, which is not RESULT_OK.
            setResult(100,intent);
            finish();
        }
        else if(v.getId()==R.id.btnCancel){
           onBackPressed();
        }
    }

    @Override
    public void onStart() {
        super.onStart();

    }

    @Override
    public void onStop() {

        super.onStop();

    }

    @Override
    public void onFragmentInteraction(Bundle arguments) {
        Logger.d("On fragment!");
    }
}
