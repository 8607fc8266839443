/*
 * Connects a chat row's ViewHolder to its layout for ButterKnife. bind looks up ten views by
 * resource id in the row and stores each one, cast to the type of its holder field. unbind sets
 * those same ten fields back to null. ChatsAdapter.ViewHolder's constructor starts bind through
 * ButterKnife.bind, so the ids used here must match the @Bind annotations on the holder's fields.
 */
package com.eldetra.eldetra.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.eldetra.eldetra.R;
import com.eldetra.eldetra.emojis.view.EldeTraTextView;
import com.eldetra.eldetra.widget.imageview.MImageView;

public class ChatsAdapter$ViewHolder$$ViewBinder<T extends ChatsAdapter.ViewHolder> implements ButterKnife.ViewBinder<T> {

  /**
   * Each pair of calls first finds a required view and then casts it, with the target type
   * inferred from the field being assigned. findRequiredView fails with an exception naming the
   * quoted field when the id is absent, so every id must exist in the inflated row layout.
   */
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.txtChatOwner, "field 'chatOwner'");
    target.chatOwner = finder.castView(view, R.id.txtChatOwner, "field 'chatOwner'");
    view = finder.findRequiredView(source, R.id.txtChatLastMessage, "field 'lastMessage'");
    target.lastMessage = finder.castView(view, R.id.txtChatLastMessage, "field 'lastMessage'");
    view = finder.findRequiredView(source, R.id.txtChatUnreadMessages, "field 'unreadMessages'");
    target.unreadMessages = finder.castView(view, R.id.txtChatUnreadMessages, "field 'unreadMessages'");
    view = finder.findRequiredView(source, R.id.txtChatLanguage, "field 'language'");
    target.language = finder.castView(view, R.id.txtChatLanguage, "field 'language'");
    view = finder.findRequiredView(source, R.id.txtChatDate, "field 'date'");
    target.date = finder.castView(view, R.id.txtChatDate, "field 'date'");
    view = finder.findRequiredView(source, R.id.imgOwner, "field 'imgOwner'");
    target.imgOwner = finder.castView(view, R.id.imgOwner, "field 'imgOwner'");
    view = finder.findRequiredView(source, R.id.imgMessageStatus, "field 'imgMessageStatus'");
    target.imgMessageStatus = finder.castView(view, R.id.imgMessageStatus, "field 'imgMessageStatus'");
    view = finder.findRequiredView(source, R.id.txtCommonLanguage, "field 'txtCommonLanguage'");
    target.txtCommonLanguage = finder.castView(view, R.id.txtCommonLanguage, "field 'txtCommonLanguage'");
    view = finder.findRequiredView(source, R.id.llLastMessage, "field 'llLastMessage'");
    target.llLastMessage = finder.castView(view, R.id.llLastMessage, "field 'llLastMessage'");
    view = finder.findRequiredView(source, R.id.llChatItem, "field 'llChatItem'");
    target.llChatItem = finder.castView(view, R.id.llChatItem, "field 'llChatItem'");
  }

  /**
   * Drops every view reference bound above so the holder no longer keeps the row's views;
   * countLanguages is left alone because it is not bound.
   */
  @Override public void unbind(T target) {
    target.chatOwner = null;
    target.lastMessage = null;
    target.unreadMessages = null;
    target.language = null;
    target.date = null;
    target.imgOwner = null;
    target.imgMessageStatus = null;
    target.txtCommonLanguage = null;
    target.llLastMessage = null;
    target.llChatItem = null;
  }
}
