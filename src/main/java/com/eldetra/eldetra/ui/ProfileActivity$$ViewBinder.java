/*
 * Binds the eighteen views of ProfileActivity into their fields and wires three click sources. The
 * start-chat button goes to onCreateChat, and both the toolbar title and the back button go to
 * onBack. Every lookup is required, so the layout must define each id. unbind nulls the same
 * eighteen fields.
 */
package com.eldetra.eldetra.ui;

import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.eldetra.eldetra.R;
import com.eldetra.eldetra.widget.imageview.MImageView;
import com.eldetra.eldetra.widget.imageview.MLinkImageView;

public class ProfileActivity$$ViewBinder<T extends ProfileActivity> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    // A single local is reused for every lookup, so each listener is attached right after its own
    // view is found and before view is reassigned.
    View view;
    view = finder.findRequiredView(source, R.id.toolbar, "field 'toolbar'");
    target.toolbar = finder.castView(view, R.id.toolbar, "field 'toolbar'");
    view = finder.findRequiredView(source, R.id.imgProfile, "field 'imgProfile'");
    target.imgProfile = finder.castView(view, R.id.imgProfile, "field 'imgProfile'");
    view = finder.findRequiredView(source, R.id.txtName, "field 'txtName'");
    target.txtName = finder.castView(view, R.id.txtName, "field 'txtName'");
    view = finder.findRequiredView(source, R.id.txtWebsite, "field 'txtWebsite'");
    target.txtWebsite = finder.castView(view, R.id.txtWebsite, "field 'txtWebsite'");
    view = finder.findRequiredView(source, R.id.txtEmail, "field 'txtEmail'");
    target.txtEmail = finder.castView(view, R.id.txtEmail, "field 'txtEmail'");
    view = finder.findRequiredView(source, R.id.txtCompany, "field 'txtCompany'");
    target.txtCompany = finder.castView(view, R.id.txtCompany, "field 'txtCompany'");
    view = finder.findRequiredView(source, R.id.txtBirthday, "field 'txtBirthday'");
    target.txtBirthday = finder.castView(view, R.id.txtBirthday, "field 'txtBirthday'");
    view = finder.findRequiredView(source, R.id.txtDescription, "field 'txtDescription'");
    target.txtDescription = finder.castView(view, R.id.txtDescription, "field 'txtDescription'");
    view = finder.findRequiredView(source, R.id.txtCountry, "field 'txtCountry'");
    target.txtCountry = finder.castView(view, R.id.txtCountry, "field 'txtCountry'");
    view = finder.findRequiredView(source, R.id.txtLanguages, "field 'txtLanguages'");
    target.txtLanguages = finder.castView(view, R.id.txtLanguages, "field 'txtLanguages'");
    // The Facebook, LinkedIn and Twitter views are bound as fields only and get no listener from
    // this binder.
    view = finder.findRequiredView(source, R.id.btnFacebook, "field 'btnFacebook'");
    target.btnFacebook = finder.castView(view, R.id.btnFacebook, "field 'btnFacebook'");
    view = finder.findRequiredView(source, R.id.btnLinkedin, "field 'btnLinkedin'");
    target.btnLinkedin = finder.castView(view, R.id.btnLinkedin, "field 'btnLinkedin'");
    view = finder.findRequiredView(source, R.id.btnTwitter, "field 'btnTwitter'");
    target.btnTwitter = finder.castView(view, R.id.btnTwitter, "field 'btnTwitter'");
    // The message names both the field and the method, so a missing id is reported for both of its
    // uses.
    view = finder.findRequiredView(source, R.id.btnStartChat, "field 'btnStartChat' and method 'onCreateChat'");
    target.btnStartChat = finder.castView(view, R.id.btnStartChat, "field 'btnStartChat'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(
        View p0
      ) {
        target.onCreateChat();
      }
    });
    // The toolbar title is clickable and acts as a back button, because the activity lists this id
    // together with btnBack on onBack.
    view = finder.findRequiredView(source, R.id.toolbar_chat_title, "field 'chatTitle' and method 'onBack'");
    target.chatTitle = finder.castView(view, R.id.toolbar_chat_title, "field 'chatTitle'");
    // A title click forwards to onBack, just as btnBack does further down.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(
        View p0
      ) {
        target.onBack();
      }
    });
    view = finder.findRequiredView(source, R.id.txtOnline, "field 'txtOnline'");
    target.txtOnline = finder.castView(view, R.id.txtOnline, "field 'txtOnline'");
    view = finder.findRequiredView(source, R.id.imgOwner, "field 'imgOwner'");
    target.imgOwner = finder.castView(view, R.id.imgOwner, "field 'imgOwner'");
    // This is the second view wired to onBack, so back and the title lead to the same action.
    view = finder.findRequiredView(source, R.id.btnBack, "field 'btnBack' and method 'onBack'");
    target.btnBack = finder.castView(view, R.id.btnBack, "field 'btnBack'");
    // The listener calls onBack with no argument, so the handler cannot tell which of the two
    // views was clicked.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(
        View p0
      ) {
        target.onBack();
      }
    });
  }

  /**
   * Clears the fields in the order bind set them. The views keep their listeners, which still
   * reference target.
   */
  @Override public void unbind(T target) {
    target.toolbar = null;
    target.imgProfile = null;
    target.txtName = null;
    target.txtWebsite = null;
    target.txtEmail = null;
    target.txtCompany = null;
    target.txtBirthday = null;
    target.txtDescription = null;
    target.txtCountry = null;
    target.txtLanguages = null;
    target.btnFacebook = null;
    target.btnLinkedin = null;
    target.btnTwitter = null;
    target.btnStartChat = null;
    target.chatTitle = null;
    target.txtOnline = null;
    target.imgOwner = null;
    target.btnBack = null;
  }
}
