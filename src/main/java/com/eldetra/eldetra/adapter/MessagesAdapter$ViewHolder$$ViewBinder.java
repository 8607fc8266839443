/*
 * Connects the @Bind-annotated fields of MessagesAdapter.ViewHolder to the views of one inflated
 * row. bind looks up each view id in the row and casts the view to the field's declared type.
 * unbind sets the same fields back to null. ButterKnife.bind, called from the ViewHolder
 * constructor, supplies the finder and the row view as source. So bind runs once for every newly
 * inflated row, and it must finish before getView touches any holder field.
 */
package com.eldetra.eldetra.adapter;

import android.view.View;

import butterknife.ButterKnife;

import com.eldetra.eldetra.R;

/**
 * T is bounded by MessagesAdapter.ViewHolder, so the binder can assign the holder's public fields
 * directly with no reflection. The same binder instance can serve every row.
 */
public class MessagesAdapter$ViewHolder$$ViewBinder<T extends MessagesAdapter.ViewHolder> implements ButterKnife.ViewBinder<T> {
  /**
   * Each pair of lines first finds a required view, then casts it. findRequiredView fails with an
   * error that carries the quoted field description when the id is missing from source, so a
   * layout without any one of these ids cannot produce a holder. castView casts to the type of the
   * target field, which fixes the view class each id must have in the layout.
   */
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.txtMessage, "field 'txtMessage'");
    target.txtMessage = finder.castView(view, R.id.txtMessage, "field 'txtMessage'");
    view = finder.findRequiredView(source, R.id.imgContent, "field 'imgContent'");
    target.imgContent = finder.castView(view, R.id.imgContent, "field 'imgContent'");
    view = finder.findRequiredView(source, R.id.imgAudio, "field 'imgAudio'");
    target.imgAudio = finder.castView(view, R.id.imgAudio, "field 'imgAudio'");
    view = finder.findRequiredView(source, R.id.txtContent, "field 'txtContent'");
    target.txtContent = finder.castView(view, R.id.txtContent, "field 'txtContent'");
    // The id and the field name differ here: the layout id message_content fills llContent, the
    // bubble container whose gravity and margins getView changes.
    view = finder.findRequiredView(source, R.id.message_content, "field 'llContent'");
    target.llContent = finder.castView(view, R.id.message_content, "field 'llContent'");
    view = finder.findRequiredView(source, R.id.txtMessageDate, "field 'txtMessageDate'");
    target.txtMessageDate = finder.castView(view, R.id.txtMessageDate, "field 'txtMessageDate'");
    // The id order is reversed relative to the field name: the id txtMessageDateImage fills
    // txtMessageImageDate. The same holds for the audio date on the next pair.
    view = finder.findRequiredView(source, R.id.txtMessageDateImage, "field 'txtMessageImageDate'");
    target.txtMessageImageDate = finder.castView(view, R.id.txtMessageDateImage, "field 'txtMessageImageDate'");
    view = finder.findRequiredView(source, R.id.txtMessageDateAudio, "field 'txtMessageAudioDate'");
    target.txtMessageAudioDate = finder.castView(view, R.id.txtMessageDateAudio, "field 'txtMessageAudioDate'");
    view = finder.findRequiredView(source, R.id.imgContentData, "field 'imgContentData'");
    target.imgContentData = finder.castView(view, R.id.imgContentData, "field 'imgContentData'");
    view = finder.findRequiredView(source, R.id.imgMessageStatusText, "field 'imgMessageStatusText'");
    target.imgMessageStatusText = finder.castView(view, R.id.imgMessageStatusText, "field 'imgMessageStatusText'");
    view = finder.findRequiredView(source, R.id.imgMessageStatusImage, "field 'imgMessageStatusImage'");
    target.imgMessageStatusImage = finder.castView(view, R.id.imgMessageStatusImage, "field 'imgMessageStatusImage'");
    view = finder.findRequiredView(source, R.id.imgMessageStatusAudio, "field 'imgMessageStatusAudio'");
    target.imgMessageStatusAudio = finder.castView(view, R.id.imgMessageStatusAudio, "field 'imgMessageStatusAudio'");
    view = finder.findRequiredView(source, R.id.llTransformMessage, "field 'llTransformMessage'");
    target.llTransformMessage = finder.castView(view, R.id.llTransformMessage, "field 'llTransformMessage'");
    view = finder.findRequiredView(source, R.id.btnTextTranslation, "field 'btnTextTranslation'");
    target.btnTextTranslation = finder.castView(view, R.id.btnTextTranslation, "field 'btnTextTranslation'");
    view = finder.findRequiredView(source, R.id.txtTranslationContent, "field 'txtTranslationContent'");
    target.txtTranslationContent = finder.castView(view, R.id.txtTranslationContent, "field 'txtTranslationContent'");
    view = finder.findRequiredView(source, R.id.btnAudioAction, "field 'btnAudioAction'");
    target.btnAudioAction = finder.castView(view, R.id.btnAudioAction, "field 'btnAudioAction'");
    view = finder.findRequiredView(source, R.id.txtDayChange, "field 'txtDayChange'");
    target.txtDayChange = finder.castView(view, R.id.txtDayChange, "field 'txtDayChange'");
    view = finder.findRequiredView(source, R.id.imgAudioOwner, "field 'imgAudioOwner'");
    target.imgAudioOwner = finder.castView(view, R.id.imgAudioOwner, "field 'imgAudioOwner'");
    view = finder.findRequiredView(source, R.id.imgAudioOther, "field 'imgAudioOther'");
    target.imgAudioOther = finder.castView(view, R.id.imgAudioOther, "field 'imgAudioOther'");
    view = finder.findRequiredView(source, R.id.seekBar, "field 'seekBar'");
    target.seekBar = finder.castView(view, R.id.seekBar, "field 'seekBar'");
    view = finder.findRequiredView(source, R.id.txtDuration, "field 'txtDuration'");
    target.txtDuration = finder.castView(view, R.id.txtDuration, "field 'txtDuration'");
    view = finder.findRequiredView(source, R.id.imgBtnTextTranslation, "field 'imgBtnTextTranslation'");
    target.imgBtnTextTranslation = finder.castView(view, R.id.imgBtnTextTranslation, "field 'imgBtnTextTranslation'");
    view = finder.findRequiredView(source, R.id.llTranslationLayout, "field 'llTranslationLayout'");
    target.llTranslationLayout = finder.castView(view, R.id.llTranslationLayout, "field 'llTranslationLayout'");
    view = finder.findRequiredView(source, R.id.txt_chat_owner_tv, "field 'textChatOwnerTv'");
    target.textChatOwnerTv = finder.castView(view, R.id.txt_chat_owner_tv, "field 'textChatOwnerTv'");
    view = finder.findRequiredView(source, R.id.audio_chat_owner_tv, "field 'audioChatOwnerTv'");
    target.audioChatOwnerTv = finder.castView(view, R.id.audio_chat_owner_tv, "field 'audioChatOwnerTv'");
    view = finder.findRequiredView(source, R.id.image_chat_owner_tv, "field 'imageChatOwnerTv'");
    target.imageChatOwnerTv = finder.castView(view, R.id.image_chat_owner_tv, "field 'imageChatOwnerTv'");
  }

  /**
   * Clears the same fields that bind sets, so a holder that is no longer used does not keep its
   * row's views alive through these references.
   */
  @Override public void unbind(T target) {
    target.txtMessage = null;
    target.imgContent = null;
    target.imgAudio = null;
    target.txtContent = null;
    target.llContent = null;
    target.txtMessageDate = null;
    target.txtMessageImageDate = null;
    target.txtMessageAudioDate = null;
    target.imgContentData = null;
    target.imgMessageStatusText = null;
    target.imgMessageStatusImage = null;
    target.imgMessageStatusAudio = null;
    target.llTransformMessage = null;
    target.btnTextTranslation = null;
    target.txtTranslationContent = null;
    target.btnAudioAction = null;
    target.txtDayChange = null;
    target.imgAudioOwner = null;
    target.imgAudioOther = null;
    target.seekBar = null;
    target.txtDuration = null;
    target.imgBtnTextTranslation = null;
    target.llTranslationLayout = null;
    target.textChatOwnerTv = null;
    target.audioChatOwnerTv = null;
    target.imageChatOwnerTv = null;
  }
}
