/*
 * Span that draws a GIF resource as a square of side mSize. The GIF is decoded on the first
 * getDrawable call and cached in mDrawable, and the resources come from the AppDelegate instance.
 */
package com.eldetra.eldetra.emojis.helper;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.text.style.DynamicDrawableSpan;

import com.eldetra.eldetra.AppDelegate;

import java.io.IOException;

import pl.droidsonroids.gif.GifDrawable;
import pl.droidsonroids.gif.GifDrawableBuilder;

class IEmojiconSpan extends DynamicDrawableSpan {
    private final Context mContext;
    private final int mResourceId;
    private final int mSize;
    private Drawable mDrawable;

    public IEmojiconSpan(Context context, int resourceId, int size) {
        super();
        mContext = context;
        mResourceId = resourceId;
        mSize = size;
    }

    /**
     * IOException from build is caught by the inner block and any other exception by the outer
     * one. In both cases mDrawable stays null, so the method returns null and tries to decode
     * again on the next call.
     */
    @Override
    public Drawable getDrawable() {
        if (mDrawable == null) {
            try {
                GifDrawableBuilder br = new GifDrawableBuilder();
                br.from(AppDelegate.getInstance().getResources(), mResourceId);
                GifDrawable girf;
                try {
                    girf = br.build();
                    mDrawable = girf;
                    // bounds follow the size passed in
                    mDrawable.setBounds(0, 0, mSize, mSize);
                } catch (IOException e) {
                    e.printStackTrace();
                }
            } catch (Exception e) {

            }
        }

        return mDrawable;
    }
}
