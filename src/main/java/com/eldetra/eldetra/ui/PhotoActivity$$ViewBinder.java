/*
 * Binds the six views of PhotoActivity into their fields and wires the back button to onBack;
 * unbind clears them again. Every lookup is required, so the layout must define each of these ids.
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

import me.relex.photodraweeview.PhotoDraweeView;

public class PhotoActivity$$ViewBinder<T extends PhotoActivity> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.toolbar, "field 'toolbar'");
    target.toolbar = finder.castView(view, R.id.toolbar, "field 'toolbar'");
    // The field mPhoto does not share its name with the id photo_drawee_view, and the message
    // strings name the field.
    view = finder.findRequiredView(source, R.id.photo_drawee_view, "field 'mPhoto'");
    target.mPhoto = finder.castView(view, R.id.photo_drawee_view, "field 'mPhoto'");
    view = finder.findRequiredView(source, R.id.toolbar_chat_title, "field 'chatTitle'");
    target.chatTitle = finder.castView(view, R.id.toolbar_chat_title, "field 'chatTitle'");
    view = finder.findRequiredView(source, R.id.txtOnline, "field 'txtOnline'");
    target.txtOnline = finder.castView(view, R.id.txtOnline, "field 'txtOnline'");
    view = finder.findRequiredView(source, R.id.imgOwner, "field 'imgOwner'");
    target.imgOwner = finder.castView(view, R.id.imgOwner, "field 'imgOwner'");
    view = finder.findRequiredView(source, R.id.btnBack, "field 'btnBack' and method 'onBack'");
    target.btnBack = finder.castView(view, R.id.btnBack, "field 'btnBack'");
    // Only btnBack gets a listener; the title, online text and owner image are bound without any
    // click handling.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(
        View p0
      ) {
        target.onBack();
      }
    });
  }

  /**
   * Nulls all six fields that bind set.
   */
  @Override public void unbind(T target) {
    target.toolbar = null;
    target.mPhoto = null;
    target.chatTitle = null;
    target.txtOnline = null;
    target.imgOwner = null;
    target.btnBack = null;
  }
}
