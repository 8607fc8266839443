/*
 * Binds the publish screen's views by resource id onto the fields of a SelfiemojiPublishFragment
 * and clears them again. bind() looks up each view in the given source through the ButterKnife
 * finder and casts it to the field's declared type. unbind() sets the same fields back to null.
 */
package com.eldetra.eldetra.ui.fragments.selfiemoji;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.Switch;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.eldetra.eldetra.R;

public class SelfiemojiPublishFragment$$ViewBinder<T extends SelfiemojiPublishFragment> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    // Reused for each lookup. Each findRequiredView call is followed by the cast and assignment of
    // the view it found.
    View view;
    // The quoted "field '…'" text is only a description passed to the finder for its report when
    // the id can't be found. It plays no part in the binding.
    view = finder.findRequiredView(source, R.id.selfiemoji_publish_image_iv, "field 'selfiemojiIv'");
    target.selfiemojiIv = finder.castView(view, R.id.selfiemoji_publish_image_iv, "field 'selfiemojiIv'");
    view = finder.findRequiredView(source, R.id.selfiemoji_publish_comment_tv, "field 'commentEt'");
    target.commentEt = finder.castView(view, R.id.selfiemoji_publish_comment_tv, "field 'commentEt'");
    // These switch ids are spelled as they are declared in R and in the fragment's annotations.
    // All three places must stay identical for the lookup to succeed.
    view = finder.findRequiredView(source, R.id.selfeimoji_publish_public_switch, "field 'publicSwitch'");
    target.publicSwitch = finder.castView(view, R.id.selfeimoji_publish_public_switch, "field 'publicSwitch'");
    view = finder.findRequiredView(source, R.id.selfeimoji_publish_private_switch, "field 'privateSwitch'");
    target.privateSwitch = finder.castView(view, R.id.selfeimoji_publish_private_switch, "field 'privateSwitch'");
    view = finder.findRequiredView(source, R.id.selfeimoji_publish_followers_switch, "field 'followersSwitch'");
    target.followersSwitch = finder.castView(view, R.id.selfeimoji_publish_followers_switch, "field 'followersSwitch'");
    view = finder.findRequiredView(source, R.id.selfeimoji_publish_top_secret_switch, "field 'topSecretSwitch'");
    target.topSecretSwitch = finder.castView(view, R.id.selfeimoji_publish_top_secret_switch, "field 'topSecretSwitch'");
    view = finder.findRequiredView(source, R.id.selfiemoji_public_tv, "field 'publicTv'");
    target.publicTv = finder.castView(view, R.id.selfiemoji_public_tv, "field 'publicTv'");
    view = finder.findRequiredView(source, R.id.selfiemoji_only_i_tv, "field 'privateTv'");
    target.privateTv = finder.castView(view, R.id.selfiemoji_only_i_tv, "field 'privateTv'");
    view = finder.findRequiredView(source, R.id.selfiemoji_my_followers_tv, "field 'myFollowersTv'");
    target.myFollowersTv = finder.castView(view, R.id.selfiemoji_my_followers_tv, "field 'myFollowersTv'");
    view = finder.findRequiredView(source, R.id.selfiemoji_top_secret_tv, "field 'topSecretTv'");
    target.topSecretTv = finder.castView(view, R.id.selfiemoji_top_secret_tv, "field 'topSecretTv'");
    // fadeView is a plain View field, so the found view is assigned directly without castView.
    // gifFadeView below is handled the same way.
    view = finder.findRequiredView(source, R.id.fade_v, "field 'fadeView'");
    target.fadeView = view;
    view = finder.findRequiredView(source, R.id.progressBar, "field 'progressBar'");
    target.progressBar = finder.castView(view, R.id.progressBar, "field 'progressBar'");
    view = finder.findRequiredView(source, R.id.fade_gif_v, "field 'gifFadeView'");
    target.gifFadeView = view;
    view = finder.findRequiredView(source, R.id.progressBar_gif, "field 'gifProgressBar'");
    target.gifProgressBar = finder.castView(view, R.id.progressBar_gif, "field 'gifProgressBar'");
  }

  /**
   * Nulls exactly the fourteen fields that bind() set. After this call the fragment must not touch
   * those views until it is bound again.
   */
  @Override
  public void unbind(T target) {
    target.selfiemojiIv = null;
    target.commentEt = null;
    target.publicSwitch = null;
    target.privateSwitch = null;
    target.followersSwitch = null;
    target.topSecretSwitch = null;
    target.publicTv = null;
    target.privateTv = null;
    target.myFollowersTv = null;
    target.topSecretTv = null;
    target.fadeView = null;
    target.progressBar = null;
    target.gifFadeView = null;
    target.gifProgressBar = null;
  }
}
