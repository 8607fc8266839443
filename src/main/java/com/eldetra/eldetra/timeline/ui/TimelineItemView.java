/*
 * Shows one timeline entry and forwards user actions to a TimelineItemPresenter created in init.
 * The entry has an owner name, avatar, flag, a static image with a tap-to-play animated version,
 * and like, download and share icons with counts. setData fills the views for an item and must run
 * before clicks are handled, because every click branch reads that item. Like, download and share
 * taps dim their icon and call the presenter. The ITimelineItemView methods at the end take the
 * outcome, restore the icon and update counts. buttonEnabled and likeTarget carry the pending-like
 * state between a tap and its result.
 */
package com.eldetra.eldetra.timeline.ui;

import android.content.Context;
import android.graphics.drawable.Animatable;
import android.net.Uri;
import android.support.constraint.ConstraintLayout;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.drawable.GlideDrawable;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.target.Target;
import com.facebook.drawee.backends.pipeline.Fresco;
import com.facebook.drawee.controller.BaseControllerListener;
import com.facebook.drawee.controller.ControllerListener;
import com.facebook.drawee.interfaces.DraweeController;
import com.facebook.drawee.view.SimpleDraweeView;
import com.facebook.imagepipeline.image.ImageInfo;
import com.eldetra.eldetra.R;
import com.eldetra.eldetra.model.selfiemoji.Selfiemoji;
import com.eldetra.eldetra.timeline.TimelineItemPresenter;
import com.eldetra.eldetra.timeline.interfaces.ITimelineItemView;
import com.eldetra.eldetra.timeline.interfaces.OnSelfiemojiSelected;
import com.eldetra.eldetra.utils.Utils;

import java.lang.ref.WeakReference;

/**
 * Listener and presenter are held per view. The bound fields below are package-private so the
 * binder in this package can assign them.
 */
public class TimelineItemView extends ConstraintLayout
        implements View.OnClickListener, ITimelineItemView {
    @Bind(R.id.timeline_downloads_count_tv)
    TextView downloadsTv;
    @Bind(R.id.timeline_comment_tv)
    TextView commentsTv;
    @Bind(R.id.timeline_item_username_tv)
    TextView ownerNameTv;
    @Bind(R.id.timeline_likes_count_tv)
    TextView likesTv;
    @Bind(R.id.timeline_avatar_iv)
    SimpleDraweeView avatarIv;
    @Bind(R.id.timeline_flag_iv)
    SimpleDraweeView flagIv;

    @Bind(R.id.timeline_item_selfiemoji_animated_iv)
    SimpleDraweeView selfiemojiAnimatedIv;

    @Bind(R.id.timeline_like_iv)
    ImageView likesIv;
    @Bind(R.id.timeline_item_selfiemoji_iv)
    ImageView selfiemojiIv;
    @Bind(R.id.timeline_download_iv)
    ImageView downloadsIv;
    @Bind(R.id.timeline_share_iv)
    ImageView shareIv;
    @Bind(R.id.timeline_time_ago_tv)
    TextView timeAgoTv;

    @Bind(R.id.fade_v)
    View fadeV;
    @Bind(R.id.progressBar)
    ProgressBar pb;

    /**
     * Same object as this view: inflate with attachToRoot true returns the parent it was given.
     * Clicks on it and binding through it therefore act on this view itself.
     */
    private ConstraintLayout rootView;
    private Selfiemoji selfiemoji;
    private OnSelfiemojiSelected listener;
    private TimelineItemPresenter mPresenter;

    /**
     * Gate for the like icon. It is cleared when a like or unlike request is sent and set again
     * only in setLike or setUnlike, so repeated taps while a request is pending are ignored.
     */
    private boolean buttonEnabled = true;

    /**
     * The item whose like or unlike request is pending, so the result is applied to it even if
     * the view has been bound to another item meanwhile.
     */
    private Selfiemoji likeTarget;

    /**
     * Controller for the animated image, rebuilt on every tap of the static image.
     */
    private DraweeController draweeController;

    /**
     * Ends the loading state started by a tap on the static image. On success it hides the static
     * image so the animation shows through. On failure it only removes the overlay and spinner,
     * leaving the static image in place.
     */
    private ControllerListener controllerListener = new BaseControllerListener<ImageInfo>() {
        @Override
        public void onFinalImageSet(String id,
                                    ImageInfo imageInfo,
                                    Animatable animatable) {
            if (imageInfo != null) {
                selfiemojiIv.setVisibility(GONE);

                showHideFadeView(fadeV, pb, 0f, 200, GONE);
            }
        }

        @Override
        public void onFailure(String id, Throwable throwable) {
            super.onFailure(id, throwable);
            showHideFadeView(fadeV, pb, 0f, 200, GONE);
        }
    };

    public TimelineItemView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public TimelineItemView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    /**
     * The reference is unwrapped immediately and super receives whatever get returns, so the
     * context must still be reachable at construction.
     */
    public TimelineItemView(WeakReference<Context> context) {
        super(context.get());
        init();
    }

    /**
     * Inflation has to come before binding, and binding before the listener calls, because the
     * bound fields stay null until ButterKnife.bind finds them in the inflated layout.
     */
    private void init() {
        LayoutInflater layoutInflater =
                (LayoutInflater) getContext()
                        .getSystemService(Context.LAYOUT_INFLATER_SERVICE);

        rootView = (ConstraintLayout) layoutInflater.inflate(
                R.layout.timeline_item_view,
                this, true);

        rootView.setOnClickListener(this);
        ButterKnife.bind(rootView);

        selfiemojiIv.setOnClickListener(this);
        likesIv.setOnClickListener(this);
        downloadsIv.setOnClickListener(this);
        shareIv.setOnClickListener(this);

        // The presenter is handed this view as its ITimelineItemView.
        mPresenter = new TimelineItemPresenter(getContext(), this);
    }

    public OnSelfiemojiSelected getListener() {
        return listener;
    }

    public void setListener(OnSelfiemojiSelected listener) {
        this.listener = listener;
    }

    /**
     * Icon taps dim their icon to 0.4 alpha as a pending marker, and the matching result method
     * later restores it to 1. Every branch uses the item from setData.
     */
    @Override
    public void onClick(View v) {
        switch (v.getId()) {

            // Shows the animated view and starts the timeline GIF with autoplay. The dim overlay
            // at 0.7 and the spinner stay up until controllerListener reports a final image or a
            // failure.
            case R.id.timeline_item_selfiemoji_iv:
                selfiemojiAnimatedIv.setVisibility(VISIBLE);

                draweeController = Fresco.newDraweeControllerBuilder()
                        .setControllerListener(controllerListener)
                        .setAutoPlayAnimations(true)
                        .setUri(Uri.parse(selfiemoji.getSelfiemojiUrls().getGifTimeline()))
                        .build();

                selfiemojiAnimatedIv.setController(draweeController);
                showHideFadeView(fadeV, pb, 0.7f, 200, VISIBLE);

                break;
            // The icon flips before the server answers: a liked item shows ic_like_off at once and
            // an unliked one shows ic_like. setLike or setUnlike flips it back if the request
            // fails. likeTarget is recorded first so that result applies to the tapped item.
            case R.id.timeline_like_iv:
                if (buttonEnabled) {
                    if (Utils.availableConnection(getContext())) {
                        buttonEnabled = false;
                        likeTarget = selfiemoji;
                        if (selfiemoji.isLikedByRequested()) {
                            mPresenter.sendUnlike(selfiemoji.getId());
                            likesIv.setImageResource(R.drawable.ic_like_off);
                        } else {
                            mPresenter.sendLike(selfiemoji.getId());
                            likesIv.setImageResource(R.drawable.ic_like);
                        }
                        likesIv.animate().alpha(0.4f).setDuration(200).start();
                    } else {
                        Toast.makeText(getContext(),
                                getContext().getString(R.string.connection_error),
                                Toast.LENGTH_SHORT).show();
                    }
                }
                break;
            // The downloaded icon and the item's downloaded-from-timeline flag are set right away
            // without waiting for the download. Only the count text and the undimming wait for
            // onDownloadedSelfiemoji.
            case R.id.timeline_download_iv:
                if (Utils.availableConnection(getContext())) {
                    selfiemoji.setDownloadedFromTimeline(true);
                    downloadsIv.animate().alpha(0.4f).setDuration(200).start();
                    mPresenter.downloadSelfiemoji(getContext(), selfiemoji);
                    downloadsIv.setImageResource(R.drawable.ic_downloaded);
                } else {
                    Toast.makeText(getContext(),
                            getContext().getString(R.string.connection_error),
                            Toast.LENGTH_SHORT).show();
                }
                break;
            // Shares using the item's token and its getGifKeyboardWm URL. shareIv stays dimmed
            // until shareReady is called.
            case R.id.timeline_share_iv:
                if (Utils.availableConnection(getContext())) {
                    shareIv.animate().alpha(0.4f).setDuration(200).start();
                    mPresenter.shareSelfiemoji(getContext(),
                            selfiemoji.getToken(),
                            selfiemoji.getSelfiemojiUrls().getGifKeyboardWm());
                } else {
                    Toast.makeText(getContext(),
                            getContext().getString(R.string.connection_error),
                            Toast.LENGTH_SHORT).show();
                }
                break;
            // Reached by clicks on the root view, whose id matches no case. With no listener set,
            // the tap does nothing.
            default:
                if (listener != null) {
                    listener.onSelfiemojiSelected(selfiemoji);
                }
                break;
        }
    }

    /**
     * Both views change visibility immediately while the alpha animates over duration
     * milliseconds. Callers pass 0.7 with VISIBLE to show the loading state and 0 with GONE to
     * hide it.
     */
    protected void showHideFadeView(View fadeV, ProgressBar pb, float alpha, int duration,
                                    int visibility) {
        fadeV.animate().alpha(alpha).setDuration(duration).start();
        fadeV.setVisibility(visibility);
        pb.setVisibility(visibility);
    }

    /**
     * A view can be rebound to a new item, so state from the previous item is reset first. Hiding
     * the animated view and dropping its controller keeps an earlier GIF from appearing, and the
     * static image is shown again.
     */
    public void setData(Selfiemoji data) {
        this.selfiemoji = data;
        selfiemojiAnimatedIv.setVisibility(GONE);
        selfiemojiIv.setVisibility(VISIBLE);

        selfiemojiAnimatedIv.setController(null);

        // Example: a user name abc is shown as @abc.
        ownerNameTv.setText(String.format("@%s", selfiemoji.getUserName()));
        // A null photo URL falls back to the bundled avatar drawable.
        if (selfiemoji.getUserPhoto() != null) {
            avatarIv.setImageURI(Uri.parse(selfiemoji.getUserPhoto()));
        } else {
            avatarIv.setImageResource(R.drawable.ic_profile_avatar);
        }
        // Loads the getStatic414 URL first and, if that fails, retries once with getStatic128. The
        // retry has no listener, so a second failure is not retried again.
        Glide.with(getContext())
                .load(selfiemoji.getSelfiemojiUrls().getStatic414())
                .listener(new RequestListener<String, GlideDrawable>() {
                    @Override
                    public boolean onException(Exception e, String model, Target<GlideDrawable> target, boolean isFirstResource) {
                        //on error try to use smaller image.
                        Glide.with(getContext())
                                .load(selfiemoji.getSelfiemojiUrls().getStatic128())
                                .listener(null)
                                .into(selfiemojiIv);
                        // Returning true marks the failure as handled, so Glide skips its own
                        // failure handling on selfiemojiIv while the fallback request loads.
                        return true;
                    }

                    @Override
                    public boolean onResourceReady(GlideDrawable resource, String model, Target<GlideDrawable> target, boolean isFromMemoryCache, boolean isFirstResource) {
                        // Returning false lets Glide put the loaded image into selfiemojiIv as
                        // usual.
                        return false;
                    }
                }).into(selfiemojiIv);
        likesTv.setText(String.valueOf(selfiemoji.getLikesCount()));
        downloadsTv.setText(String.valueOf(selfiemoji.getDownloadsCount()));
        commentsTv.setText(selfiemoji.getDescription());
        timeAgoTv.setText(selfiemoji.getCreated());

        if (selfiemoji.getFlagUrl() != null) {
            flagIv.setImageURI(Uri.parse(selfiemoji.getFlagUrl()));
        }
        // The icon follows the item's stored like state, which setLike and setUnlike update on
        // success.
        if (selfiemoji.isLikedByRequested()) {
            likesIv.setImageResource(R.drawable.ic_like);
        } else {
            likesIv.setImageResource(R.drawable.ic_like_off);
        }

        // Only the check is started here; isSelfiemojiDownloaded is what sets the download icon.
        mPresenter.checkIfDownloaded(selfiemoji.getId());
    }

    /**
     * Applies a like result to likeTarget, or to the current item if no like was ever sent. On
     * success the stored count rises by one, e.g. 5 to 6, and the text changes only if that item
     * is still shown. On failure an error toast appears and the icon reverts to ic_like_off, again
     * only for the shown item. Either way the button is re-enabled and undimmed.
     */
    @Override
    public void setLike(boolean isDone) {
        buttonEnabled = true;
        likesIv.animate().alpha(1f).setDuration(200).start();
        Selfiemoji target = likeTarget != null ? likeTarget : selfiemoji;
        if (isDone) {
            target.setLikedByRequested(true);
            target.setLikesCount(target.getLikesCount() + 1);
            if (target == selfiemoji) {
                likesTv.setText(String.valueOf(selfiemoji.getLikesCount()));
            }
        } else {
            if (target == selfiemoji) {
                likesIv.setImageResource(R.drawable.ic_like_off);
            }
            Toast.makeText(getContext(),
                    getContext().getString(R.string.error_default),
                    Toast.LENGTH_LONG).show();
        }
    }

    /**
     * Mirror of setLike for unliking. Success clears the liked flag and lowers the count by one,
     * e.g. 6 to 5; failure restores ic_like on the shown item and shows the error toast.
     */
    @Override
    public void setUnlike(boolean isDone) {
        buttonEnabled = true;
        Selfiemoji target = likeTarget != null ? likeTarget : selfiemoji;
        if (isDone) {
            target.setLikedByRequested(false);
            target.setLikesCount(target.getLikesCount() - 1);
            if (target == selfiemoji) {
                likesTv.setText(String.valueOf(selfiemoji.getLikesCount()));
            }
        } else {
            if (target == selfiemoji) {
                likesIv.setImageResource(R.drawable.ic_like);
            }
            Toast.makeText(getContext(),
                    getContext().getString(R.string.error_default),
                    Toast.LENGTH_LONG).show();
        }
        likesIv.animate().alpha(1f).setDuration(200).start();
    }

    /**
     * Sets the download icon from a downloaded-state answer, such as the one setData asks for.
     */
    @Override
    public void isSelfiemojiDownloaded(boolean isDownloaded) {
        if (isDownloaded) {
            downloadsIv.setImageResource(R.drawable.ic_downloaded);
        } else {
            downloadsIv.setImageResource(R.drawable.ic_download);
        }
    }

    /**
     * Only undims the share icon that the share tap dimmed.
     */
    @Override
    public void shareReady() {
        shareIv.animate().alpha(1f).setDuration(200).start();
    }

    /**
     * The text shows the current item's stored count plus one, e.g. 12 shown as 13, without
     * changing the stored count. A later setData on the same item therefore shows the stored value
     * again.
     */
    @Override
    public void onDownloadedSelfiemoji(boolean canIncrease) {
        if (canIncrease) {
            downloadsTv.setText(String.valueOf(selfiemoji.getDownloadsCount() + 1));
        }
        downloadsIv.animate().alpha(1f).setDuration(200).start();
    }
}
