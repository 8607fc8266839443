package com.eldetra.eldetra.widget.imageview;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.util.AttributeSet;

import com.facebook.drawee.view.SimpleDraweeView;

/**
 * Image view that loads the picture at a URL with Fresco. setImage shows the given placeholder
 * until the picture arrives, or in its place when there is no URL or it cannot be loaded.
 */
public class MImageView extends SimpleDraweeView {

    public MImageView(Context context) {
        super(context);
    }

    public MImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public MImageView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    public void setImage(String url, int placeholderResId) {
        getHierarchy().setPlaceholderImage(placeholderResId);
        getHierarchy().setFailureImage(placeholderResId);
        load(url);
    }

    public void setImage(String url, Drawable placeholder) {
        getHierarchy().setPlaceholderImage(placeholder);
        getHierarchy().setFailureImage(placeholder);
        load(url);
    }

    private void load(String url) {
        // A null URI leaves only the placeholder on screen.
        setImageURI(url == null || url.length() == 0 ? null : Uri.parse(url));
    }
}
