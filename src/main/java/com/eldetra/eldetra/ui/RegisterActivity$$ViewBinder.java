/*
 * Connects RegisterActivity's four view fields to the views in its content layout, and clears them
 * again. bind looks up each id in source, requires it to exist, casts it to the field's declared
 * type and stores it on target. unbind sets the same four fields back to null, so the views are no
 * longer held.
 */
package com.eldetra.eldetra.ui;

import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;

import butterknife.ButterKnife;

import com.digits.sdk.android.DigitsAuthButton;
import com.eldetra.eldetra.R;

public class RegisterActivity$$ViewBinder<T extends RegisterActivity> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // The quoted text only labels the field in the error raised when the id is missing or the cast
    // fails.
    view = finder.findRequiredView(source, R.id.btnAuth, "field 'btnAuth'");
    target.btnAuth = finder.castView(view, R.id.btnAuth, "field 'btnAuth'");
    view = finder.findRequiredView(source, R.id.presentacion_next, "field 'btnRegister'");
    target.btnRegister = finder.castView(view, R.id.presentacion_next, "field 'btnRegister'");
    view = finder.findRequiredView(source, R.id.presentacion_pager, "field 'pager'");
    target.pager = finder.castView(view, R.id.presentacion_pager, "field 'pager'");
    view = finder.findRequiredView(source, R.id.presentacion_page_indicator, "field 'dots'");
    target.dots = finder.castView(view, R.id.presentacion_page_indicator, "field 'dots'");
  }

  @Override public void unbind(T target) {
    target.btnAuth = null;
    target.btnRegister = null;
    target.pager = null;
    target.dots = null;
  }
}
