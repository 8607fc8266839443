/*
 * Binds the views of a GroupProfileActivity to its fields and wires its click handlers. bind looks
 * up each view by resource id in the given source, casts it to the field's type and stores it on
 * the target. For buttons that also have a handler, it attaches a debouncing click listener that
 * forwards to the activity. unbind clears the same fields again so the activity no longer holds
 * the views.
 */
package com.eldetra.eldetra.ui;

import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.eldetra.eldetra.R;
import com.eldetra.eldetra.widget.imageview.MImageView;

public class GroupProfileActivity$$ViewBinder<T extends com.eldetra.eldetra.ui.GroupProfileActivity> implements butterknife.ButterKnife.ViewBinder<T> {
  /**
   * Each required view is looked up with findRequiredView and then cast with castView. The quoted
   * description in each call names the field, and the handler where there is one, for the failure
   * message when the id is missing from the layout or the view has the wrong type.
   */
  @Override public void bind(final butterknife.ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.toolbar, "field 'toolbar'");
    target.toolbar = finder.castView(view, R.id.toolbar, "field 'toolbar'");
    view = finder.findRequiredView(source, R.id.imgProfile, "field 'imgProfile'");
    target.imgProfile = finder.castView(view, R.id.imgProfile, "field 'imgProfile'");
    view = finder.findRequiredView(source, R.id.txtGroupName, "field 'txtGroupName'");
    target.txtGroupName = finder.castView(view, R.id.txtGroupName, "field 'txtGroupName'");
    view = finder.findRequiredView(source, R.id.txtParticipants, "field 'txtParticipants'");
    target.txtParticipants = finder.castView(view, R.id.txtParticipants, "field 'txtParticipants'");
    view = finder.findRequiredView(source, R.id.txtCreationDate, "field 'txtCreationDate'");
    target.txtCreationDate = finder.castView(view, R.id.txtCreationDate, "field 'txtCreationDate'");
    view = finder.findRequiredView(source, R.id.lstParticipants, "field 'lstParticipants'");
    target.lstParticipants = finder.castView(view, R.id.lstParticipants, "field 'lstParticipants'");
    // btnQuitGroup is both a bound field and a click source, so the listener goes on the same view
    // that was just stored.
    view = finder.findRequiredView(source, R.id.btnQuitGroup, "field 'btnQuitGroup' and method 'onClick'");
    target.btnQuitGroup = finder.castView(view, R.id.btnQuitGroup, "field 'btnQuitGroup'");
    // DebouncingOnClickListener drops rapid repeated clicks, so one fast double tap does not, for
    // example, open two leave-group dialogs.
    view.setOnClickListener(
      new butterknife.internal.DebouncingOnClickListener() {
        @Override public void doClick(
          android.view.View p0
        ) {
          // The four buttons other than btnBack all forward to the same onClick, which tells them
          // apart by view id.
          target.onClick(p0);
        }
      });
    view = finder.findRequiredView(source, R.id.toolbar_chat_title, "field 'chatTitle'");
    target.chatTitle = finder.castView(view, R.id.toolbar_chat_title, "field 'chatTitle'");
    view = finder.findRequiredView(source, R.id.txtOnline, "field 'txtOnline'");
    target.txtOnline = finder.castView(view, R.id.txtOnline, "field 'txtOnline'");
    view = finder.findRequiredView(source, R.id.imgOwner, "field 'imgOwner'");
    target.imgOwner = finder.castView(view, R.id.imgOwner, "field 'imgOwner'");
    view = finder.findRequiredView(source, R.id.btnBack, "field 'btnBack' and method 'onBack'");
    target.btnBack = finder.castView(view, R.id.btnBack, "field 'btnBack'");
    view.setOnClickListener(
      new butterknife.internal.DebouncingOnClickListener() {
        @Override public void doClick(
          android.view.View p0
        ) {
          // btnBack calls onBack, which takes no view argument, so the clicked view p0 is not
          // passed on.
          target.onBack();
        }
      });
    // btnChangeImage shares the onClick dispatch; onClick sees its id and starts the image pick
    // flow.
    view = finder.findRequiredView(source, R.id.btnChangeImage, "field 'btnChangeImage' and method 'onClick'");
    target.btnChangeImage = finder.castView(view, R.id.btnChangeImage, "field 'btnChangeImage'");
    view.setOnClickListener(
      new butterknife.internal.DebouncingOnClickListener() {
        @Override public void doClick(
          android.view.View p0
        ) {
          target.onClick(p0);
        }
      });
    // txtEditGroupName is a TextView, but it still gets a click listener here, and that click
    // opens the rename dialog.
    view = finder.findRequiredView(source, R.id.txtEditGroupName, "field 'txtEditGroupName' and method 'onClick'");
    target.txtEditGroupName = finder.castView(view, R.id.txtEditGroupName, "field 'txtEditGroupName'");
    view.setOnClickListener(
      new butterknife.internal.DebouncingOnClickListener() {
        @Override public void doClick(
          android.view.View p0
        ) {
          target.onClick(p0);
        }
      });
    // btnAddGroup is bound even when onCreate later hides it; the view exists in the layout either
    // way.
    view = finder.findRequiredView(source, R.id.btnAddGroup, "field 'btnAddGroup' and method 'onClick'");
    target.btnAddGroup = finder.castView(view, R.id.btnAddGroup, "field 'btnAddGroup'");
    view.setOnClickListener(
      new butterknife.internal.DebouncingOnClickListener() {
        @Override public void doClick(
          android.view.View p0
        ) {
          target.onClick(p0);
        }
      });
  }

  /**
   * Sets to null each of the fourteen fields that bind assigned. The click listeners stay on the
   * views themselves; only the activity's references are dropped.
   */
  @Override public void unbind(T target) {
    target.toolbar = null;
    target.imgProfile = null;
    target.txtGroupName = null;
    target.txtParticipants = null;
    target.txtCreationDate = null;
    target.lstParticipants = null;
    target.btnQuitGroup = null;
    target.chatTitle = null;
    target.txtOnline = null;
    target.imgOwner = null;
    target.btnBack = null;
    target.btnChangeImage = null;
    target.txtEditGroupName = null;
    target.btnAddGroup = null;
  }
}
