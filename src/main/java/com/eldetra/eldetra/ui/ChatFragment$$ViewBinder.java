/*
 * Connects ChatFragment to its layout through ButterKnife: bind looks up each id under source,
 * stores the cast view in the matching fragment field and, where the fragment has a handler,
 * attaches a click listener that calls it, and unbind clears those fields again. The handlers
 * capture target, so every click goes to the fragment this binder was bound to. The description
 * text passed with each id is what the thrown error names when a view is absent or of the wrong
 * type.
 */
package com.eldetra.eldetra.ui;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.eldetra.eldetra.R;

/**
 * Binds the views and click handlers of ChatFragment. Every id is required, so the chat layout
 * must hold all of them; the method-only ids (delete_img_iv, btnCancel, btnAccept) get just a
 * click listener.
 */
public class ChatFragment$$ViewBinder<T extends com.eldetra.eldetra.ui.ChatFragment> implements ButterKnife.ViewBinder<T> {
  /**
   * source is the root the finder searches; lookups run in a fixed order, so the first absent or
   * mistyped id throws and leaves every later field unset.
   */
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.lstMessages, "field 'mListView'");
    // castView checks the found view against the field's declared type; its text only goes into
    // the exception message.
    target.mListView = finder.castView(view, R.id.lstMessages, "field 'mListView'");
    view = finder.findRequiredView(source, R.id.editMessage, "field 'editMessage'");
    target.editMessage = finder.castView(view, R.id.editMessage, "field 'editMessage'");
    // One lookup serves both the field and its click listener, as the description text says.
    view = finder.findRequiredView(source, R.id.btnAddMessage, "field 'btnAddMessage' and method 'onAddMessage'");
    target.btnAddMessage = finder.castView(view, R.id.btnAddMessage, "field 'btnAddMessage'");
    // DebouncingOnClickListener ignores a click that comes before the main thread has handled the
    // last accepted one, so a fast double tap runs onAddMessage once.
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        // p0 is the clicked view; this handler does not pass it on.
        @Override public void doClick(
          android.view.View p0
        ) {
          target.onAddMessage();
        }
      });
    view = finder.findRequiredView(source, R.id.btnTranslate, "field 'btnTranslate' and method 'onTranslate'");
    target.btnTranslate = finder.castView(view, R.id.btnTranslate, "field 'btnTranslate'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override public void doClick(
          android.view.View p0
        ) {
          target.onTranslate();
        }
      });
    view = finder.findRequiredView(source, R.id.lstLanguages, "field 'lstLanguages'");
    target.lstLanguages = finder.castView(view, R.id.lstLanguages, "field 'lstLanguages'");
    view = finder.findRequiredView(source, R.id.llLanguageSelector, "field 'llLanguageSelector'");
    target.llLanguageSelector = finder.castView(view, R.id.llLanguageSelector, "field 'llLanguageSelector'");
    view = finder.findRequiredView(source, R.id.llLayoutMessage, "field 'llLayoutMessage' and method 'onClickMessage'");
    target.llLayoutMessage = finder.castView(view, R.id.llLayoutMessage, "field 'llLayoutMessage'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override public void doClick(
          android.view.View p0
        ) {
          target.onClickMessage();
        }
      });
    // The field name does not follow the id: llLayoutOptions holds the view with id
    // llEmojisContainerLayout.
    view = finder.findRequiredView(source, R.id.llEmojisContainerLayout, "field 'llLayoutOptions'");
    target.llLayoutOptions = finder.castView(view, R.id.llEmojisContainerLayout, "field 'llLayoutOptions'");
    view = finder.findRequiredView(source, R.id.llToast, "field 'llToast'");
    target.llToast = finder.castView(view, R.id.llToast, "field 'llToast'");
    view = finder.findRequiredView(source, R.id.txtToast, "field 'txtToast'");
    target.txtToast = finder.castView(view, R.id.txtToast, "field 'txtToast'");
    view = finder.findRequiredView(source, R.id.keyboard_change_keyboard_iv, "field 'changeKeyboardIv' and method 'onChangeKeyboardClick'");
    target.changeKeyboardIv = finder.castView(view, R.id.keyboard_change_keyboard_iv, "field 'changeKeyboardIv'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override public void doClick(
          android.view.View p0
        ) {
          target.onChangeKeyboardClick();
        }
      });
    // The field chat_bar_emojis comes from the id chat_bar_emoji, without the final s.
    view = finder.findRequiredView(source, R.id.chat_bar_emoji, "field 'chat_bar_emojis' and method 'onShowEmoji'");
    target.chat_bar_emojis = finder.castView(view, R.id.chat_bar_emoji, "field 'chat_bar_emojis'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override public void doClick(
          android.view.View p0
        ) {
          target.onShowEmoji();
        }
      });
    view = finder.findRequiredView(source, R.id.chat_bar_picture, "field 'chat_bar_picture' and method 'onSendImage'");
    target.chat_bar_picture = finder.castView(view, R.id.chat_bar_picture, "field 'chat_bar_picture'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override public void doClick(
          android.view.View p0
        ) {
          // Both the picture and the camera buttons call onSendImage with the clicked view, which
          // is the only thing here that tells the two apart.
          target.onSendImage(p0);
        }
      });
    view = finder.findRequiredView(source, R.id.chat_bar_camera, "field 'chat_bar_camera' and method 'onSendImage'");
    target.chat_bar_camera = finder.castView(view, R.id.chat_bar_camera, "field 'chat_bar_camera'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override public void doClick(
          android.view.View p0
        ) {
          target.onSendImage(p0);
        }
      });
    view = finder.findRequiredView(source, R.id.chat_bar_micro, "field 'chat_bar_micro' and method 'onShowRecordAudio'");
    target.chat_bar_micro = finder.castView(view, R.id.chat_bar_micro, "field 'chat_bar_micro'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override public void doClick(
          android.view.View p0
        ) {
          target.onShowRecordAudio();
        }
      });
    // emojiWidget is cast to whatever type the fragment declares; a layout view of another type
    // makes castView throw.
    view = finder.findRequiredView(source, R.id.emoji_widget, "field 'emojiWidget'");
    target.emojiWidget = finder.castView(view, R.id.emoji_widget, "field 'emojiWidget'");
    view = finder.findRequiredView(source, R.id.llRecordAudio, "field 'llRecordAudio'");
    target.llRecordAudio = finder.castView(view, R.id.llRecordAudio, "field 'llRecordAudio'");
    view = finder.findRequiredView(source, R.id.btnCancelAudio, "field 'btnCancelAudio' and method 'onCancelAudioButton'");
    target.btnCancelAudio = finder.castView(view, R.id.btnCancelAudio, "field 'btnCancelAudio'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override public void doClick(
          android.view.View p0
        ) {
          target.onCancelAudioButton();
        }
      });
    view = finder.findRequiredView(source, R.id.btnPlayAudio, "field 'btnPlayAudio'");
    target.btnPlayAudio = finder.castView(view, R.id.btnPlayAudio, "field 'btnPlayAudio'");
    view = finder.findRequiredView(source, R.id.chat_message_fl, "field 'messageFl'");
    target.messageFl = finder.castView(view, R.id.chat_message_fl, "field 'messageFl'");
    view = finder.findRequiredView(source, R.id.audio_duration_tv, "field 'audioDurationTv'");
    target.audioDurationTv = finder.castView(view, R.id.audio_duration_tv, "field 'audioDurationTv'");
    view = finder.findRequiredView(source, R.id.txtSlideToCancelText, "field 'txtSlideToCancelText'");
    target.txtSlideToCancelText = finder.castView(view, R.id.txtSlideToCancelText, "field 'txtSlideToCancelText'");
    // delete_img_iv, btnCancel and btnAccept get no field, so nothing for them appears in unbind.
    view = finder.findRequiredView(source, R.id.delete_img_iv, "method 'onDeleteClick'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override public void doClick(
          android.view.View p0
        ) {
          target.onDeleteClick();
        }
      });
    view = finder.findRequiredView(source, R.id.btnCancel, "method 'onButton'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override public void doClick(
          android.view.View p0
        ) {
          // btnCancel and btnAccept share onButton, which receives the clicked view, the only sign
          // here of which button fired.
          target.onButton(p0);
        }
      });
    view = finder.findRequiredView(source, R.id.btnAccept, "method 'onButton'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override public void doClick(
          android.view.View p0
        ) {
          target.onButton(p0);
        }
      });
  }

  /**
   * Sets each field bound above to null so the fragment drops its views; the click listeners stay
   * on the views and still hold target, so unbind alone does not detach them.
   */
  @Override public void unbind(T target) {
    target.mListView = null;
    target.editMessage = null;
    target.btnAddMessage = null;
    target.btnTranslate = null;
    target.lstLanguages = null;
    target.llLanguageSelector = null;
    target.llLayoutMessage = null;
    target.llLayoutOptions = null;
    target.llToast = null;
    target.txtToast = null;
    target.changeKeyboardIv = null;
    target.chat_bar_emojis = null;
    target.chat_bar_picture = null;
    target.chat_bar_camera = null;
    target.chat_bar_micro = null;
    target.emojiWidget = null;
    target.llRecordAudio = null;
    target.btnCancelAudio = null;
    target.btnPlayAudio = null;
    target.messageFl = null;
    target.audioDurationTv = null;
    target.txtSlideToCancelText = null;
  }
}
