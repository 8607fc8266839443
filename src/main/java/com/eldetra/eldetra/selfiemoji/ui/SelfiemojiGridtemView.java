/*
 * Shows one selfiemoji as a grid cell. When the image path from getPath128() is set, that file is
 * decoded into the image view and the overlay is hidden. Otherwise the placeholder file is shown
 * under a 0.7-alpha overlay with a progress bar. The constructors inflate nothing: init() must run
 * before setSelfiemoji, because it is the only place the child view fields are assigned.
 */
package com.eldetra.eldetra.selfiemoji.ui;

import android.content.Context;
import android.graphics.BitmapFactory;
import android.support.annotation.AttrRes;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ProgressBar;

import com.eldetra.eldetra.R;
import com.eldetra.eldetra.model.selfiemoji.Selfiemoji;

public class SelfiemojiGridtemView extends FrameLayout {

    private ImageView selfiemojiIv;
    private Selfiemoji selfiemoji;
    private FrameLayout rootView;
    private View fadeView;
    private ProgressBar progressBar;

    public SelfiemojiGridtemView(@NonNull Context context) {
        super(context);
    }

    public SelfiemojiGridtemView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    public SelfiemojiGridtemView(@NonNull Context context, @Nullable AttributeSet attrs, @AttrRes int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    /**
     * Inflates the item layout into this view, since the inflate call passes attachToRoot true,
     * and caches the overlay, the progress bar and the image view.
     */
    public void init() {
        rootView = (FrameLayout) ((LayoutInflater) getContext()
                .getSystemService(Context.LAYOUT_INFLATER_SERVICE))
                .inflate(R.layout.view_selfiemoji_grid_item, this, true);
        fadeView = rootView.findViewById(R.id.fade_gif_v);
        progressBar = (ProgressBar) rootView.findViewById(R.id.progressBar_gif);
        selfiemojiIv = (ImageView) rootView.findViewById(R.id.selfiemoji_image_iv);
    }

    public void setSelfiemoji(Selfiemoji selfiemoji) {
        this.selfiemoji = selfiemoji;

        // A null path is the case chosen as not yet ready; BitmapFactory.decodeFile returns null
        // for an unreadable file, which simply clears the image.
        if (this.selfiemoji.getSelfiemojiUrls().getPath128() != null) {

            selfiemojiIv.setImageBitmap(BitmapFactory.decodeFile(this.selfiemoji.getSelfiemojiUrls().getPath128()));

            // Hide progress of download gif
            showHideFadeView(fadeView, progressBar, 0.0f, 200, View.GONE);
        } else {

            selfiemojiIv.setImageBitmap(BitmapFactory.decodeFile(this.selfiemoji.getPlaceholderSelfiemoji()));

            // Show progress of download gif
            showHideFadeView(fadeView, progressBar, 0.7f, 200, View.VISIBLE);
        }

    }

    /**
     * Visibility changes at once while the alpha animation runs over the given duration in
     * milliseconds; the progress bar receives the same visibility as the overlay.
     */
    protected void showHideFadeView(View fadeV, ProgressBar pb, float alpha, int duration, int visibility) {
        // view fade
        fadeV.animate()
                .alpha(alpha)
                .setDuration(duration)
                .start();
        fadeV.setVisibility(visibility);

        // progressBar
        pb.setVisibility(visibility);
    }
}
