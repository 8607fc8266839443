/*
 * Copies the views of an inflated ContactsFragment layout into the fragment's fields and connects
 * four buttons to its single click handler. bind looks up each required view by id in source,
 * casts it to the field's type and stores it on target. btnSync, btnNewGroup, btnStartChat and
 * btnCancelChat each get a listener that forwards to target.onClick, which then branches on the
 * view id. unbind sets the same eleven fields to null, so bind must run before the fragment
 * touches any of them.
 */
package com.eldetra.eldetra.ui.fragments;

import android.view.View;

import com.eldetra.eldetra.R;

public class ContactsFragment$$ViewBinder<T extends  com.eldetra.eldetra.ui.fragments.ContactsFragment> implements butterknife.ButterKnife.ViewBinder<T> {
  /**
   * Runs once per inflated root: source is the view tree, and finder resolves ids within it.
   */
  @Override public void bind(final butterknife.ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // A required lookup fails with an error naming this description when the id is absent from the
    // layout, so a renamed or removed view is caught here rather than as a later
    // NullPointerException.
    view = finder.findRequiredView(source, R.id.btnSync, "field 'mSync' and method 'onClick'");
    target.mSync = finder.castView(view, R.id.btnSync, "field 'mSync'");
    // The debouncing listener drops a repeat click that arrives before the previous one has been
    // handled, so a double tap on Sync does not send two broadcasts.
    view.setOnClickListener(
      new butterknife.internal.DebouncingOnClickListener() {
        @Override public void doClick(
          android.view.View p0
        ) {
          target.onClick(p0);
        }
      });
    // The list, search field and layout containers are bound for direct use only and get no
    // listener.
    view = finder.findRequiredView(source, R.id.lstContacts, "field 'mListView'");
    target.mListView = finder.castView(view, R.id.lstContacts, "field 'mListView'");
    view = finder.findRequiredView(source, R.id.editContact, "field 'mEditContact'");
    target.mEditContact = finder.castView(view, R.id.editContact, "field 'mEditContact'");
    view = finder.findRequiredView(source, R.id.btnNewGroup, "field 'btnNewGroup' and method 'onClick'");
    target.btnNewGroup = finder.castView(view, R.id.btnNewGroup, "field 'btnNewGroup'");
    view.setOnClickListener(
      new butterknife.internal.DebouncingOnClickListener() {
        @Override public void doClick(
          android.view.View p0
        ) {
          target.onClick(p0);
        }
      });
    view = finder.findRequiredView(source, R.id.btnStartChat, "field 'btnStartChat' and method 'onClick'");
    target.btnStartChat = finder.castView(view, R.id.btnStartChat, "field 'btnStartChat'");
    view.setOnClickListener(
      new butterknife.internal.DebouncingOnClickListener() {
        @Override public void doClick(
          android.view.View p0
        ) {
          target.onClick(p0);
        }
      });
    view = finder.findRequiredView(source, R.id.btnCancelChat, "field 'btnCancelChat' and method 'onClick'");
    target.btnCancelChat = finder.castView(view, R.id.btnCancelChat, "field 'btnCancelChat'");
    view.setOnClickListener(
      new butterknife.internal.DebouncingOnClickListener() {
        @Override public void doClick(
          android.view.View p0
        ) {
          target.onClick(p0);
        }
      });
    view = finder.findRequiredView(source, R.id.layoutButtons, "field 'layoutButtons'");
    target.layoutButtons = finder.castView(view, R.id.layoutButtons, "field 'layoutButtons'");
    view = finder.findRequiredView(source, R.id.layoutEditChatName, "field 'layoutEditChatName'");
    target.layoutEditChatName = finder.castView(view, R.id.layoutEditChatName, "field 'layoutEditChatName'");
    view = finder.findRequiredView(source, R.id.llSearchContacts, "field 'llSearchContacts'");
    target.llSearchContacts = finder.castView(view, R.id.llSearchContacts, "field 'llSearchContacts'");
    view = finder.findRequiredView(source, R.id.editChatName, "field 'editChatName'");
    target.editChatName = finder.castView(view, R.id.editChatName, "field 'editChatName'");
    view = finder.findRequiredView(source, R.id.txtChatName, "field 'txtChatName'");
    target.txtChatName = finder.castView(view, R.id.txtChatName, "field 'txtChatName'");
  }

  /**
   * Clears every field assigned in bind; a field added there must also be cleared here, or the
   * fragment keeps a view after it is gone.
   */
  @Override public void unbind(T target) {
    target.mSync = null;
    target.mListView = null;
    target.mEditContact = null;
    target.btnNewGroup = null;
    target.btnStartChat = null;
    target.btnCancelChat = null;
    target.layoutButtons = null;
    target.layoutEditChatName = null;
    target.llSearchContacts = null;
    target.editChatName = null;
    target.txtChatName = null;
  }
}
