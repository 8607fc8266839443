/*
 * Connects the edit-profile fragment's fields to the views in its inflated layout and sends four
 * of those views' clicks to the fragment's single onClick method. bind looks up each required view
 * by id, casts it to the field's declared type and stores it on the target; the clickable views
 * also get a listener. unbind nulls every field that bind set, so the fragment keeps no views once
 * its layout is released. bind must run after the layout is inflated and before any field is read.
 */
package com.eldetra.eldetra.ui;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.eldetra.eldetra.R;

public class EditProfileFragment$$ViewBinder<T extends com.eldetra.eldetra.ui.EditProfileFragment> implements ButterKnife.ViewBinder<T> {
  /**
   * findRequiredView throws if the id is absent from source, and the description string names the
   * field in that error. So a layout without any of these eight ids fails here at bind time, not
   * later as a null field.
   */
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.imgProfile, "field 'imgProfile'");
    target.imgProfile = finder.castView(view, R.id.imgProfile, "field 'imgProfile'");
    view = finder.findRequiredView(source, R.id.edit_profile_languajes_tv, "field 'changeLanguagesTv' and method 'onClick'");
    target.changeLanguagesTv = finder.castView(view, R.id.edit_profile_languajes_tv, "field 'changeLanguagesTv'");
    // The debouncing listener drops a repeat click that arrives while an earlier one is still
    // being handled. Language, username, country and change-image clicks all go to onClick, which
    // tells them apart by view id.
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override public void doClick(
          android.view.View p0
        ) {
          target.onClick(p0);
        }
      });
    view = finder.findRequiredView(source, R.id.edit_profile_name_tv, "field 'editFullname'");
    target.editFullname = finder.castView(view, R.id.edit_profile_name_tv, "field 'editFullname'");
    view = finder.findRequiredView(source, R.id.edit_profile_username_tv, "field 'usernameTv' and method 'onClick'");
    target.usernameTv = finder.castView(view, R.id.edit_profile_username_tv, "field 'usernameTv'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override public void doClick(
          android.view.View p0
        ) {
          target.onClick(p0);
        }
      });
    view = finder.findRequiredView(source, R.id.edit_profile_birthday_tv, "field 'editBirthday'");
    target.editBirthday = finder.castView(view, R.id.edit_profile_birthday_tv, "field 'editBirthday'");
    view = finder.findRequiredView(source, R.id.edit_profile_country_tv, "field 'editCountry' and method 'onClick'");
    target.editCountry = finder.castView(view, R.id.edit_profile_country_tv, "field 'editCountry'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override public void doClick(
          android.view.View p0
        ) {
          target.onClick(p0);
        }
      });
    view = finder.findRequiredView(source, R.id.edit_profile_biography_tv, "field 'editDescription'");
    target.editDescription = finder.castView(view, R.id.edit_profile_biography_tv, "field 'editDescription'");
    view = finder.findRequiredView(source, R.id.edit_profile_change_name_tv, "field 'btnChangeImage' and method 'onClick'");
    target.btnChangeImage = finder.castView(view, R.id.edit_profile_change_name_tv, "field 'btnChangeImage'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override public void doClick(
          android.view.View p0
        ) {
          target.onClick(p0);
        }
      });
  }

  /**
   * Clears exactly the eight fields that bind assigned. After this call any handler that still
   * touches these views would meet null.
   */
  @Override public void unbind(T target) {
    target.imgProfile = null;
    target.changeLanguagesTv = null;
    target.editFullname = null;
    target.usernameTv = null;
    target.editBirthday = null;
    target.editCountry = null;
    target.editDescription = null;
    target.btnChangeImage = null;
  }
}
