/*
 * Connects each view field of a TimelineItemView to its child view by resource id, and later
 * releases those references. For every field, bind runs the same two steps: findRequiredView looks
 * the id up in source, then castView converts the result to the field's declared type. Each call
 * passes a description of the field, which is used in the error raised when the view is missing or
 * has the wrong type. unbind clears every field that bind sets, so it is meant to follow bind.
 */
package com.eldetra.eldetra.timeline.ui;

import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.facebook.drawee.view.SimpleDraweeView;
import com.eldetra.eldetra.R;

/**
 * Typed on T so the same binder also works for subclasses of TimelineItemView. The fields it
 * writes are package-private there, which is why this class sits in the same package.
 */
public class TimelineItemView$$ViewBinder<T extends com.eldetra.eldetra.timeline.ui.TimelineItemView>
        implements ButterKnife.ViewBinder<T> {

    @Override
    public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        // One local is reused for every lookup. Fields are bound in this order, so when a required
        // id is missing the exception stops binding at that field and later fields stay unset.
        View view;
        view = finder.findRequiredView(source, R.id.timeline_item_username_tv, "field 'ownerNameTv'");
        target.ownerNameTv = finder.castView(view, R.id.timeline_item_username_tv, "field 'ownerNameTv'");
        view = finder.findRequiredView(source, R.id.timeline_likes_count_tv, "field 'likesTv'");
        target.likesTv = finder.castView(view, R.id.timeline_likes_count_tv, "field 'likesTv'");
        view = finder.findRequiredView(source, R.id.timeline_downloads_count_tv, "field 'downloadsTv'");
        target.downloadsTv = finder.castView(view, R.id.timeline_downloads_count_tv, "field 'downloadsTv'");
        view = finder.findRequiredView(source, R.id.timeline_comment_tv, "field 'commentsTv'");
        target.commentsTv = finder.castView(view, R.id.timeline_comment_tv, "field 'commentsTv'");
        view = finder.findRequiredView(source, R.id.timeline_time_ago_tv, "field 'timeAgoTv'");
        target.timeAgoTv = finder.castView(view, R.id.timeline_time_ago_tv, "field 'timeAgoTv'");
        view = finder.findRequiredView(source, R.id.timeline_avatar_iv, "field 'avatarIv'");
        target.avatarIv = finder.castView(view, R.id.timeline_avatar_iv, "field 'avatarIv'");
        view = finder.findRequiredView(source, R.id.timeline_flag_iv, "field 'flagIv'");
        target.flagIv = finder.castView(view, R.id.timeline_flag_iv, "field 'flagIv'");
        view = finder.findRequiredView(source, R.id.timeline_item_selfiemoji_animated_iv, "field 'selfiemojiAnimatedIv'");
        target.selfiemojiAnimatedIv = finder.castView(view, R.id.timeline_item_selfiemoji_animated_iv, "field 'selfiemojiAnimatedIv'");
        view = finder.findRequiredView(source, R.id.timeline_item_selfiemoji_iv, "field 'selfiemojiIv'");
        target.selfiemojiIv = finder.castView(view, R.id.timeline_item_selfiemoji_iv, "field 'selfiemojiIv'");
        view = finder.findRequiredView(source, R.id.timeline_like_iv, "field 'likesIv'");
        target.likesIv = finder.castView(view, R.id.timeline_like_iv, "field 'likesIv'");
        view = finder.findRequiredView(source, R.id.timeline_download_iv, "field 'downloadsIv'");
        target.downloadsIv = finder.castView(view, R.id.timeline_download_iv, "field 'downloadsIv'");
        view = finder.findRequiredView(source, R.id.timeline_share_iv, "field 'shareIv'");
        target.shareIv = finder.castView(view, R.id.timeline_share_iv, "field 'shareIv'");
        // fadeV is declared as a plain View, so the found view is assigned directly with no cast
        // step.
        view = finder.findRequiredView(source, R.id.fade_v, "field 'fadeV'");
        target.fadeV = view;
        view = finder.findRequiredView(source, R.id.progressBar, "field 'pb'");
        target.pb = finder.castView(view, R.id.progressBar, "field 'pb'");
    }

    /**
     * Nulls the same fourteen fields that bind assigns, so the target no longer holds its child
     * views.
     */
    @Override
    public void unbind(T target) {
        target.ownerNameTv = null;
        target.likesTv = null;
        target.downloadsTv = null;
        target.commentsTv = null;
        target.timeAgoTv = null;
        target.avatarIv = null;
        target.flagIv = null;
        target.selfiemojiAnimatedIv = null;
        target.selfiemojiIv = null;
        target.likesIv = null;
        target.downloadsIv = null;
        target.shareIv = null;
        target.fadeV = null;
        target.pb = null;
    }
}
