/*
 * Shows one selfiemoji passed in through the intent: a static image with an animated GIF over it,
 * the like and download counts, and the description. Taps on the like and download icons go to
 * TimelineItemPresenter. The presenter reports back through the ITimelineItemView callbacks, which
 * update the icons and counts. A tapped icon changes at once and is dimmed to 0.4 alpha, then set
 * back to full alpha when its callback arrives. The selfiemoji object is shared state: the like
 * callbacks change its liked flag and like count only on success.
 */
package com.eldetra.eldetra.ui;

import android.graphics.Rect;
import android.graphics.drawable.Animatable;
import android.net.Uri;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.content.ContextCompat;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.ImageView;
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
import com.eldetra.eldetra.selfiemoji.utils.Utils;
import com.eldetra.eldetra.timeline.TimelineItemPresenter;
import com.eldetra.eldetra.timeline.interfaces.ITimelineItemView;

import org.parceler.Parcels;

public class SelfiemojiDetailActivity extends AppCompatActivity implements ITimelineItemView, View.OnClickListener {

    /**
     * Null until ButterKnife.bind in onCreate fills it through the generated ViewBinder.
     */
    @Bind(R.id.toolbar)
    Toolbar toolbar;

    @Bind(R.id.timeline_likes_count_tv)
    TextView likesTv;

    @Bind(R.id.timeline_downloads_count_tv)
    TextView downloadsTv;

    @Bind(R.id.timeline_like_iv)
    ImageView likesIv;

    @Bind(R.id.timeline_download_iv)
    ImageView downloadsIv;

    @Bind(R.id.timeline_item_selfiemoji_animated_iv)
    SimpleDraweeView selfiemojiAnimatedIv;

    @Bind(R.id.timeline_item_selfiemoji_iv)
    ImageView selfiemojiIv;

    @Bind(R.id.timeline_comment_tv)
    TextView description;

    /**
     * Created in onCreate with this activity as both the context and the view that receives the
     * callbacks.
     */
    private TimelineItemPresenter mPresenter;
    /**
     * Read from the intent in onCreate; setLike and setUnlike change its like flag and count.
     */
    private Selfiemoji selfiemoji;

    private DraweeController draweeController;

    /**
     * Hides the static image once the GIF's final image is set, so the animation takes its place.
     * If imageInfo is null, or the load fails and onFailure only calls super, the static image
     * stays visible.
     */
    private ControllerListener controllerListener = new BaseControllerListener<ImageInfo>() {
        @Override
        public void onFinalImageSet(String id, ImageInfo imageInfo, Animatable anim) {
            if (imageInfo != null) {
                selfiemojiIv.setVisibility(View.GONE);
            }
        }
        @Override
        public void onFailure(String id, Throwable throwable) {
            super.onFailure(id, throwable);
        }
    };

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_selfiemoji_detail);

        // The "selfiemoji" extra must hold a Parcels-wrapped Selfiemoji, because the code below
        // uses it without null checks.
        selfiemoji = Parcels.unwrap(getIntent().getParcelableExtra("selfiemoji"));
        // Must follow setContentView, since bind searches the inflated view tree for required
        // views.
        ButterKnife.bind(this);

        //Toolbar
        setSupportActionBar(toolbar);
        // getSupportActionBar returns the toolbar only because setSupportActionBar ran just
        // before.
        getSupportActionBar().setDisplayShowTitleEnabled(false);
        toolbar.setNavigationIcon(ContextCompat.getDrawable(this, R.drawable.ic_action_navigation_arrow_back));
        toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                onBackPressed();
            }
        });
        toolbar.setTitle("");

        mPresenter = new TimelineItemPresenter(this, this);

        likesIv.setOnClickListener(this);
        downloadsIv.setOnClickListener(this);

        // Both image views become squares whose side is half the area's width. For a width of 1080
        // that gives 540 by 540, and the height is also taken from the width.
        Rect size = Utils.getImageAreaRec(this);
        selfiemojiAnimatedIv.getLayoutParams().width = size.width()/2;
        selfiemojiAnimatedIv.getLayoutParams().height = size.width()/2;

        selfiemojiIv.getLayoutParams().width = size.width()/2;
        selfiemojiIv.getLayoutParams().height = size.width()/2;

        // The controller is built here but attached only at the end of the image setup, and the
        // GIF plays automatically once it loads.
        draweeController = Fresco.newDraweeControllerBuilder()
                .setControllerListener(controllerListener)
                .setAutoPlayAnimations(true)
                .setUri(Uri.parse(selfiemoji.getSelfiemojiUrls().getGifTimeline()))
                .build();

        // Loads the larger static image first. If it fails, onException starts the 128 version in
        // the same view. Returning true there tells Glide the failure is handled, so it does not
        // apply its own failure handling to the view. The fallback request has no listener, so a
        // second failure does not start another request.
        Glide.with(this)
                .load(selfiemoji.getSelfiemojiUrls().getStatic414())
                .listener(new RequestListener<String, GlideDrawable>() {
                    @Override
                    public boolean onException(Exception e, String model, Target<GlideDrawable> target, boolean isFirstResource) {
                        Glide.with(SelfiemojiDetailActivity.this)
                                .load(selfiemoji.getSelfiemojiUrls().getStatic128())
                                .listener(null)
                                .into(selfiemojiIv);
                        return true;
                    }
                    @Override
                    public boolean onResourceReady(GlideDrawable resource, String model, Target<GlideDrawable> target, boolean isFromMemoryCache, boolean isFirstResource) {
                        // Returning false lets Glide put the loaded image into the view as usual.
                        return false;
                    }
                })
                .into(selfiemojiIv);
        selfiemojiAnimatedIv.setController(draweeController);

        likesTv.setText(String.valueOf(selfiemoji.getLikesCount()));
        downloadsTv.setText(String.valueOf(selfiemoji.getDownloadsCount()));

        description.setText(selfiemoji.getDescription());
        // The icon shows the like state the selfiemoji had when the screen opened.
        likesIv.setImageResource(selfiemoji.isLikedByRequested() ? R.drawable.ic_like : R.drawable.ic_like_off);

        // The answer arrives later through isSelfiemojiDownloaded, which picks the download icon.
        mPresenter.checkIfDownloaded(selfiemoji.getId());
    }

    /**
     * Brings the icon back to full alpha. On success it records the like, so a count of 5 becomes
     * 6. On failure it sets the icon back from the one chosen in onClick and shows an error.
     */
    @Override
    public void setLike(boolean result) {
        likesIv.animate().alpha(1.0f).setDuration(200).start();
        if(result){
            selfiemoji.setLikedByRequested(true);
            selfiemoji.setLikesCount(selfiemoji.getLikesCount() + 1);
            likesTv.setText(String.valueOf(selfiemoji.getLikesCount()));
        }else{
            likesIv.setImageResource(R.drawable.ic_like_off);
            Toast.makeText(this, getString(R.string.error_default), Toast.LENGTH_LONG).show();
        }
    }

    /**
     * Mirrors setLike: on success a count of 6 becomes 5, and on failure the filled like icon is
     * shown again.
     */
    @Override
    public void setUnlike(boolean result) {
        if(result){
            selfiemoji.setLikedByRequested(false);
            selfiemoji.setLikesCount(selfiemoji.getLikesCount() - 1);
            likesTv.setText(String.valueOf(selfiemoji.getLikesCount()));
        }else{
            likesIv.setImageResource(R.drawable.ic_like);
            Toast.makeText(this, getString(R.string.error_default), Toast.LENGTH_LONG).show();
        }
        likesIv.animate().alpha(1.0f).setDuration(200).start();
    }

    /**
     * The count shown is the stored count plus one. The stored value is not changed, so this only
     * alters the text. On false the text stays as it was.
     */
    @Override
    public void onDownloadedSelfiemoji(boolean isDownloaded) {
        if(isDownloaded){
            downloadsTv.setText(String.valueOf(selfiemoji.getDownloadsCount()+1));
        }
        downloadsIv.animate().alpha(1.0f).setDuration(200).start();
    }

    @Override
    public void shareReady() {

    }

    @Override
    public void isSelfiemojiDownloaded(boolean isDownloaded) {
        if(isDownloaded){
            downloadsIv.setImageResource(R.drawable.ic_downloaded);
        }else{
            downloadsIv.setImageResource(R.drawable.ic_download);
        }
    }

    /**
     * Like or unlike is chosen from the stored flag. The icon flips before the request is sent and
     * stays dimmed until setLike or setUnlike runs. Without a connection nothing is sent and the
     * icon is left as it is.
     */
    @Override
    public void onClick(View view) {
        switch (view.getId()){
            case R.id.timeline_like_iv:
                // Fully qualified because the imported Utils is a different class.
                if(com.eldetra.eldetra.utils.Utils.availableConnection(this)) {
                    if (selfiemoji.isLikedByRequested()) {
                        mPresenter.sendUnlike(selfiemoji.getId());
                        likesIv.setImageResource(R.drawable.ic_like_off);
                    } else {
                        mPresenter.sendLike(selfiemoji.getId());
                        likesIv.setImageResource(R.drawable.ic_like);
                    }
                    likesIv.animate().alpha(0.4f).setDuration(200).start();
                }else{
                    Toast.makeText(this, getString(R.string.connection_error), Toast.LENGTH_SHORT).show();
                }
                break;
            case R.id.timeline_download_iv:
                if(com.eldetra.eldetra.utils.Utils.availableConnection(this)) {
                    // The flag is set before the selfiemoji is passed to the presenter, and the
                    // downloaded icon is shown before any result arrives.
                    selfiemoji.setDownloadedFromTimeline(true);
                    downloadsIv.animate().alpha(0.4f).setDuration(200).start();
                    mPresenter.downloadSelfiemoji(this, selfiemoji);
                    downloadsIv.setImageResource(R.drawable.ic_downloaded);
                }else{
                    Toast.makeText(this, getString(R.string.connection_error), Toast.LENGTH_SHORT).show();
                }
                break;
        }
    }
}
