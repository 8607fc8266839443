/*
 * Wires SelectLanguageActivity to its layout. bind finds each of the seven required views by id,
 * casts it to the field's type and stores it on target, and unbind clears all seven. The save
 * button and the back arrow also get click listeners that call onSave and onBack on the target.
 */
package com.eldetra.eldetra.ui;

import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.Button;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.eldetra.eldetra.R;
import com.eldetra.eldetra.widget.imageview.MImageView;

public class SelectLanguageActivity$$ViewBinder<T extends SelectLanguageActivity> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.toolbar, "field 'toolbar'");
    target.toolbar = finder.castView(view, R.id.toolbar, "field 'toolbar'");
    view = finder.findRequiredView(source, R.id.gridLanguages, "field 'gridLanguages'");
    target.gridLanguages = finder.castView(view, R.id.gridLanguages, "field 'gridLanguages'");
    // The label names both the field and onSave, so a missing button is reported against both
    // uses.
    view = finder.findRequiredView(source, R.id.btnSaveLanguages, "field 'btnSaveLanguages' and method 'onSave'");
    target.btnSaveLanguages = finder.castView(view, R.id.btnSaveLanguages, "field 'btnSaveLanguages'");
    // DebouncingOnClickListener filters rapid repeat clicks, so a double tap does not call onSave
    // twice in a row.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onSave();
      }
    });
    view = finder.findRequiredView(source, R.id.toolbar_chat_title, "field 'chatTitle'");
    target.chatTitle = finder.castView(view, R.id.toolbar_chat_title, "field 'chatTitle'");
    view = finder.findRequiredView(source, R.id.txtOnline, "field 'txtOnline'");
    target.txtOnline = finder.castView(view, R.id.txtOnline, "field 'txtOnline'");
    view = finder.findRequiredView(source, R.id.imgOwner, "field 'imgOwner'");
    target.imgOwner = finder.castView(view, R.id.imgOwner, "field 'imgOwner'");
    // unbind nulls this field but leaves the click listener set on the view.
    view = finder.findRequiredView(source, R.id.btnBack, "field 'btnBack' and method 'onBack'");
    target.btnBack = finder.castView(view, R.id.btnBack, "field 'btnBack'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onBack();
      }
    });
  }

  @Override public void unbind(T target) {
    target.toolbar = null;
    target.gridLanguages = null;
    target.btnSaveLanguages = null;
    target.chatTitle = null;
    target.txtOnline = null;
    target.imgOwner = null;
    target.btnBack = null;
  }
}
