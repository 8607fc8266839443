/*
 * Binds the five view fields of a ContactsRecyclerAdapter row holder to views found by id in a
 * source object, and nulls them again in unbind. For each field, bind finds the required view and
 * casts it to the field's declared type, with the quoted field name as the error description.
 */
package com.eldetra.eldetra.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.eldetra.eldetra.R;
import com.eldetra.eldetra.widget.imageview.MImageView;

public class ContactsRecyclerAdapter$ContactsViewHolder$$ViewBinder<T extends ContactsRecyclerAdapter.ContactsViewHolder> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // The same id is passed to both lookup and cast. imgOwner is cast to MImageView, adminTv to
    // TextView, and btnKick to ImageView, matching the holder's declarations.
    view = (View) finder.findRequiredView(source, R.id.txtNameEldetra, "field 'txtNameEldetra'");
    target.txtNameEldetra = finder.castView(view, R.id.txtNameEldetra, "field 'txtNameEldetra'");
    view = (View) finder.findRequiredView(source, R.id.imgOwner, "field 'imgOwner'");
    target.imgOwner = finder.castView(view, R.id.imgOwner, "field 'imgOwner'");
    view = (View) finder.findRequiredView(source, R.id.txtChatLanguage, "field 'txtChatLanguage'");
    target.txtChatLanguage = finder.castView(view, R.id.txtChatLanguage, "field 'txtChatLanguage'");
    view = (View) finder.findRequiredView(source, R.id.btnKick, "field 'btnKick'");
    target.btnKick = finder.castView(view, R.id.btnKick, "field 'btnKick'");
    view = (View) finder.findRequiredView(source, R.id.adminTv, "field 'adminTv'");
    target.adminTv = finder.castView(view, R.id.adminTv, "field 'adminTv'");
  }

  @Override
  public void unbind(T target) {
    // Clears exactly the fields set in bind, in the same order.
    target.txtNameEldetra = null;
    target.imgOwner = null;
    target.txtChatLanguage = null;
    target.btnKick = null;
    target.adminTv = null;
  }
}
