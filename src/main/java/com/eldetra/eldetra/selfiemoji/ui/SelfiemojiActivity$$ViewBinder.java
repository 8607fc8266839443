/*
 * Binds the required R.id.toolbar view into the activity's toolbar field, which
 * ButterKnife.bind(this) in SelfiemojiActivity triggers, and clears that field again on unbind.
 */
package com.eldetra.eldetra.selfiemoji.ui;

import android.support.v7.widget.Toolbar;
import android.view.View;

import butterknife.ButterKnife;

import com.eldetra.eldetra.R;

public class SelfiemojiActivity$$ViewBinder<T extends SelfiemojiActivity> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // findRequiredView fails binding at once when the layout lacks R.id.toolbar, so the field is
    // never left silently null.
    view = finder.findRequiredView(source, R.id.toolbar, "field 'toolbar'");
    target.toolbar = finder.castView(view, R.id.toolbar, "field 'toolbar'");
  }

  @Override public void unbind(T target) {
    target.toolbar = null;
  }
}
