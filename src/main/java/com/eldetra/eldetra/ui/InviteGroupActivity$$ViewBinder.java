/*
 * Looks up each view that InviteGroupActivity needs by its id and stores it, cast, in the matching
 * field. It also gives the back, invite and cancel buttons click listeners that call the
 * activity's onBack or onClick. bind must run after the layout is inflated, because every lookup
 * is required. unbind nulls the same five fields.
 */
package com.eldetra.eldetra.ui;

import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.eldetra.eldetra.R;
import com.eldetra.eldetra.widget.imageview.MImageView;

public class InviteGroupActivity$$ViewBinder<T extends InviteGroupActivity> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    // A single local holds each looked-up view in turn, so a listener has to be attached right
    // after its own lookup and before the next one overwrites view.
    View view;
    view = finder.findRequiredView(source, R.id.toolbar, "field 'toolbar'");
    target.toolbar = finder.castView(view, R.id.toolbar, "field 'toolbar'");
    view = finder.findRequiredView(source, R.id.imgOwner, "field 'imgOwner'");
    target.imgOwner = finder.castView(view, R.id.imgOwner, "field 'imgOwner'");
    view = finder.findRequiredView(source, R.id.btnBack, "field 'btnBack' and method 'onBack'");
    target.btnBack = finder.castView(view, R.id.btnBack, "field 'btnBack'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(
        View p0
      ) {
        target.onBack();
      }
    });
    // Invite and cancel share one handler, and p0 passes on the clicked view so that onClick can
    // tell them apart by id.
    view = finder.findRequiredView(source, R.id.btnInvite, "field 'btnInvite' and method 'onClick'");
    target.btnInvite = finder.castView(view, R.id.btnInvite, "field 'btnInvite'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(
        View p0
      ) {
        target.onClick(
          p0
        );
      }
    });
    view = finder.findRequiredView(source, R.id.btnCancel, "field 'btnCancel' and method 'onClick'");
    target.btnCancel = finder.castView(view, R.id.btnCancel, "field 'btnCancel'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(
        View p0
      ) {
        target.onClick(
          p0
        );
      }
    });
  }

  /**
   * Nulls every field that bind set, so the activity stops holding the views, but the click
   * listeners stay on them.
   */
  @Override public void unbind(T target) {
    target.toolbar = null;
    target.imgOwner = null;
    target.btnBack = null;
    target.btnInvite = null;
    target.btnCancel = null;
  }
}
