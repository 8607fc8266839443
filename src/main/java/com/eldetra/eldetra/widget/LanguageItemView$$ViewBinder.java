/*
 * Binds the views of a LanguageItemView to its fields by resource id and routes clicks on two of
 * them to the target's onClick, as Butter Knife expects of a ViewBinder. bind looks up each id in
 * source with findRequiredView, casts the result to the field's type and assigns it, while unbind
 * nulls the same four fields so the target drops its view references.
 */
package com.eldetra.eldetra.widget;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.eldetra.eldetra.R;

public class LanguageItemView$$ViewBinder<T extends LanguageItemView> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = (View) finder.findRequiredView(source, R.id.txtName, "field 'nameTv'");
    target.nameTv = (TextView) finder.castView(view, R.id.txtName, "field 'nameTv'");
    view = (View) finder.findRequiredView(source, R.id.chat_idiomas_item_check, "field 'checkIv'");
    target.checkIv = (ImageView) finder.castView(view, R.id.chat_idiomas_item_check, "field 'checkIv'");
    // The same found view becomes the field value and the click target, so the listener is set on
    // view without a second lookup.
    view = (View) finder.findRequiredView(source, R.id.chat_idiomas_item_layout, "field 'rootLl' and method 'onClick'");
    target.rootLl = (FrameLayout) finder.castView(view, R.id.chat_idiomas_item_layout, "field 'rootLl'");
    // DebouncingOnClickListener ignores a click that comes too soon after the previous one.
    // Otherwise it calls doClick, and both the row layout and the remove button end in
    // target.onClick, which tells them apart by view id.
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override public void doClick(
          View p0
        ) {
          target.onClick(p0);
        }
      });
    view = (View) finder.findRequiredView(source, R.id.btnRemoveLanguage, "field 'removeIv' and method 'onClick'");
    target.removeIv = (LinearLayout) finder.castView(view, R.id.btnRemoveLanguage, "field 'removeIv'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override public void doClick(
          View p0
        ) {
          target.onClick(p0);
        }
      });
  }

  /**
   * Clears exactly the fields assigned in bind; the click listeners stay set on the views
   * themselves.
   */
  @Override public void unbind(T target) {
    target.nameTv = null;
    target.checkIv = null;
    target.rootLl = null;
    target.removeIv = null;
  }
}
