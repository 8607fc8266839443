/*
 * Binds the six view fields of a ContactsAdapter row holder to views looked up by id in a source
 * object, and clears them again in unbind. For each field, bind finds the required view and then
 * casts it to the field's declared type. The quoted field name is passed along as the description
 * for errors.
 */
package com.eldetra.eldetra.adapter;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.facebook.drawee.view.SimpleDraweeView;
import com.eldetra.eldetra.R;

public class ContactsAdapter$ViewHolder$$ViewBinder<T extends ContactsAdapter.ViewHolder> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // Each field takes two steps: findRequiredView looks up the id in the source, and castView
    // converts the result to the field's type. The same id and description go to both calls.
    view = (View) finder.findRequiredView(source, R.id.txtNameEldetra, "field 'eldetra_name'");
    target.eldetra_name = finder.castView(view, R.id.txtNameEldetra, "field 'eldetra_name'");
    view = (View) finder.findRequiredView(source, R.id.imgOwner, "field 'imgOwner'");
    target.imgOwner = finder.castView(view, R.id.imgOwner, "field 'imgOwner'");
    view = (View) finder.findRequiredView(source, R.id.layout_eldetra_member, "field 'layout_eldetra_member'");
    target.layout_eldetra_member = finder.castView(view, R.id.layout_eldetra_member, "field 'layout_eldetra_member'");
    view = (View) finder.findRequiredView(source, R.id.btnInvite, "field 'btnInvite'");
    target.btnInvite = finder.castView(view, R.id.btnInvite, "field 'btnInvite'");
    view = (View) finder.findRequiredView(source, R.id.chkSelected, "field 'chkSelected'");
    target.chkSelected = finder.castView(view, R.id.chkSelected, "field 'chkSelected'");
    view = (View) finder.findRequiredView(source, R.id.btnChat, "field 'btnChat'");
    target.btnChat = finder.castView(view, R.id.btnChat, "field 'btnChat'");
  }

  @Override
  public void unbind(T target) {
    // Nulls the same six fields that bind set, so the holder no longer holds the row's views.
    target.eldetra_name = null;
    target.imgOwner = null;
    target.layout_eldetra_member = null;
    target.btnInvite = null;
    target.chkSelected = null;
    target.btnChat = null;
  }
}
