/*
 * Binds three SplashActivity fields to the views with ids splashIv, terms_layout and terms_tv, and
 * sends taps on terms_tv and splash_accept_terms to the activity's onClick. unbind clears those
 * fields again.
 */
package com.eldetra.eldetra.ui;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.eldetra.eldetra.R;

public class SplashActivity$$ViewBinder<T extends com.eldetra.eldetra.ui.SplashActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.splashIv, "field 'splashImage'");
    target.splashImage = (ImageView) finder.castView(view, R.id.splashIv, "field 'splashImage'");
    view = finder.findRequiredView(source, R.id.terms_layout, "field 'termsLayout'");
    target.termsLayout = (LinearLayout) finder.castView(view, R.id.terms_layout, "field 'termsLayout'");
    // One lookup of terms_tv serves both the field cast and the click listener, so the view must
    // exist for both.
    view = finder.findRequiredView(source, R.id.terms_tv, "field 'termsTv' and method 'onClick'");
    target.termsTv = (TextView) finder.castView(view, R.id.terms_tv, "field 'termsTv'");
    // The debouncing listener drops taps that come in too quickly after a previous one before they
    // reach onClick.
    view.setOnClickListener(new butterknife.internal.DebouncingOnClickListener() {
      @Override
      public void doClick(
        android.view.View p0
      ) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.splash_accept_terms, "method 'onClick'");
    view.setOnClickListener(new butterknife.internal.DebouncingOnClickListener() {
      @Override
      public void doClick(
        android.view.View p0
      ) {
        target.onClick(p0);
      }
    });
  }

  /**
   * Only the three field references are cleared here. The click listeners stay attached to their
   * views.
   */
  @Override
  public void unbind(T target) {
    target.splashImage = null;
    target.termsLayout = null;
    target.termsTv = null;
  }
}
