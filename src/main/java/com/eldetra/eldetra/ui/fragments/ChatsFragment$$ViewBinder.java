/*
 * Attaches the chats screen's views to their fields by id and routes sync button clicks to the
 * fragment's onClick. bind must run before those fields are used, and unbind clears them so the
 * fragment keeps no references to a discarded view.
 */
package com.eldetra.eldetra.ui.fragments;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.eldetra.eldetra.R;
import com.eldetra.eldetra.widget.ChatsListView;

public class ChatsFragment$$ViewBinder<T extends com.eldetra.eldetra.ui.fragments.ChatsFragment> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // findRequiredView fails if the id is absent from the layout, so each of these four views must
    // exist in it.
    view = finder.findRequiredView(source, R.id.btnSync, "field 'mSync' and method 'onClick'");
    target.mSync = (Button) finder.castView(view, R.id.btnSync, "field 'mSync'");
    // The debouncing listener drops clicks that arrive in quick succession, so rapid taps do not
    // send several sync requests.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.lstChats, "field 'mListView'");
    target.mListView = (ChatsListView) finder.castView(view, R.id.lstChats, "field 'mListView'");
    view = finder.findRequiredView(source, R.id.editChat, "field 'mEditChat'");
    target.mEditChat = (EditText) finder.castView(view, R.id.editChat, "field 'mEditChat'");
    view = finder.findRequiredView(source, R.id.llNoChats, "field 'llNoChats'");
    target.llNoChats = (LinearLayout) finder.castView(view, R.id.llNoChats, "field 'llNoChats'");
  }

  @Override public void unbind(T target) {
    target.mSync = null;
    target.mListView = null;
    target.mEditChat = null;
    target.llNoChats = null;
  }
}
