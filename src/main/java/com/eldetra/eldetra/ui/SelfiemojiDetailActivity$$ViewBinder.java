/*
 * Binds the detail screen's views to the activity's fields by resource id, and clears them again
 * on unbind. bind looks up each required view in the source and casts it to the type of the field
 * it fills. unbind sets the same eight fields back to null. bind has to run after the layout has
 * been inflated, because every lookup is required.
 */
package com.eldetra.eldetra.ui;

import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.facebook.drawee.view.SimpleDraweeView;
import com.eldetra.eldetra.R;

public class SelfiemojiDetailActivity$$ViewBinder<T extends SelfiemojiDetailActivity> implements ButterKnife.ViewBinder<T> {
  /**
   * Each lookup carries a string naming the field, so a missing view can be reported by name.
   * castView casts the found view to the field's declared type, for example a SimpleDraweeView for
   * selfiemojiAnimatedIv.
   */
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.toolbar, "field 'toolbar'");
    target.toolbar = finder.castView(view, R.id.toolbar, "field 'toolbar'");
    view = finder.findRequiredView(source, R.id.timeline_likes_count_tv, "field 'likesTv'");
    target.likesTv = finder.castView(view, R.id.timeline_likes_count_tv, "field 'likesTv'");
    view = finder.findRequiredView(source, R.id.timeline_downloads_count_tv, "field 'downloadsTv'");
    target.downloadsTv = finder.castView(view, R.id.timeline_downloads_count_tv, "field 'downloadsTv'");
    view = finder.findRequiredView(source, R.id.timeline_like_iv, "field 'likesIv'");
    target.likesIv = finder.castView(view, R.id.timeline_like_iv, "field 'likesIv'");
    view = finder.findRequiredView(source, R.id.timeline_download_iv, "field 'downloadsIv'");
    target.downloadsIv = finder.castView(view, R.id.timeline_download_iv, "field 'downloadsIv'");
    view = finder.findRequiredView(source, R.id.timeline_item_selfiemoji_animated_iv, "field 'selfiemojiAnimatedIv'");
    target.selfiemojiAnimatedIv = finder.castView(view, R.id.timeline_item_selfiemoji_animated_iv, "field 'selfiemojiAnimatedIv'");
    view = finder.findRequiredView(source, R.id.timeline_item_selfiemoji_iv, "field 'selfiemojiIv'");
    target.selfiemojiIv = finder.castView(view, R.id.timeline_item_selfiemoji_iv, "field 'selfiemojiIv'");
    view = finder.findRequiredView(source, R.id.timeline_comment_tv, "field 'description'");
    target.description = finder.castView(view, R.id.timeline_comment_tv, "field 'description'");
  }

  /**
   * Clears every field that bind set, so the activity stops holding view references. Any read of
   * these fields after this call yields null.
   */
  @Override public void unbind(T target) {
    target.toolbar = null;
    target.likesTv = null;
    target.downloadsTv = null;
    target.likesIv = null;
    target.downloadsIv = null;
    target.selfiemojiAnimatedIv = null;
    target.selfiemojiIv = null;
    target.description = null;
  }
}
