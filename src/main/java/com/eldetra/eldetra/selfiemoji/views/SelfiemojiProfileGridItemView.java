/*
 * A square grid cell that shows one selfiemoji thumbnail with a loading overlay and, for the
 * signed-in user's own items, a privacy icon. Callers set the cell size and the loading mode
 * before binding. setItemsSize is read when the view is attached to a window. setLoadSelfiemojiUrl
 * decides in setSelfiemoji whether Glide loads the image from a remote URL or from a local file
 * into the same ImageView.
 */
package com.eldetra.eldetra.selfiemoji.views;

import android.content.Context;
import android.net.Uri;
import android.support.annotation.AttrRes;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ProgressBar;

import com.bumptech.glide.Glide;
import com.eldetra.eldetra.R;
import com.eldetra.eldetra.model.selfiemoji.Selfiemoji;
import com.eldetra.eldetra.selfiemoji.utils.Utils;
import com.eldetra.eldetra.service.SessionService;

import java.io.File;

public class SelfiemojiProfileGridItemView extends FrameLayout {

    private ImageView selfiemojiIv, privacyIv;
    private View rootView;
    private View fade;
    private ProgressBar progressBar;

    private int itemSize;

    private Selfiemoji selfiemoji;

    private boolean loadSelfiemojiUrl;

    public SelfiemojiProfileGridItemView(@NonNull Context context) {
        super(context);
        init();
    }

    public SelfiemojiProfileGridItemView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        init();
    }


    public SelfiemojiProfileGridItemView(@NonNull Context context, @Nullable AttributeSet attrs,
                                         @AttrRes int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    private void init(){
        LayoutInflater inflater = (LayoutInflater) getContext().getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        rootView =  inflater.inflate(R.layout.view_selfiemoji_profile_item, this, true);

        selfiemojiIv = rootView.findViewById(R.id.selfiemoji_profile_item_iv);
        fade = rootView.findViewById(R.id.fade_gif_v);
        progressBar = rootView.findViewById(R.id.progressbar_gif);

        privacyIv = rootView.findViewById(R.id.selfiemoji_profile_privacy_iv);

    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        // Writes the stored size straight into the parent-supplied layout params, so setItemsSize
        // must be called before attachment; otherwise both dimensions become 0.
        getLayoutParams().width = itemSize;
        getLayoutParams().height = itemSize;
    }

    public void setSelfiemoji(Selfiemoji selfiemoji) {
        this.selfiemoji = selfiemoji;
        // Remote mode loads the static 128 URL and leaves the fade overlay and progress bar as
        // they were.
        if(loadSelfiemojiUrl){
            Glide.with(getContext())
                    .load(Uri.parse(this.selfiemoji.getSelfiemojiUrls().getStatic128()))
                    .into(selfiemojiIv);
        }else{

            // Local mode shows the 128 file and hides the overlay when that path is set. Without a
            // path it loads the file from Utils.getPlaceholderPath and shows the overlay at 0.7
            // alpha together with the progress bar.
            if(this.selfiemoji.getSelfiemojiUrls().getPath128() != null) {
                showHideFadeView(0f,200, View.GONE);
                Glide.with(getContext())
                        .load(new File(this.selfiemoji.getSelfiemojiUrls().getPath128()))
                        .into(selfiemojiIv);
            }else{
                showHideFadeView(0.7f,200, View.VISIBLE);
                String path = Utils.getPlaceholderPath(this.selfiemoji.getPlaceholderSelfiemoji(), this.selfiemoji);
                Glide.with(getContext())
                        .load(new File(path))
                        .into(selfiemojiIv);
            }

        }

        // Only the session user's own selfiemojis get their privacy icon set; for others privacyIv
        // keeps whatever image it already had.
        if(selfiemoji.getUserId() == SessionService.userInfo.user_id){
            setPrivacyIcon();
        }
    }

    private void setPrivacyIcon(){

        // 0 = private, 1 = followers, 2 = public
        switch(selfiemoji.getPrivacy().getLevel()){
            // A level other than 0, 1 or 2 matches no case and leaves the icon unchanged.
            case 0:
                privacyIv.setImageResource(R.drawable.ic_selfiemoji_private);
                break;
            case 1:
                privacyIv.setImageResource(R.drawable.ic_selfiemoji_followers);
                break;
            case 2:
                privacyIv.setImageResource(R.drawable.ic_selfiemoji_public);
                break;
        }
    }

    public void setItemsSize(int size){
        itemSize = size;
    }

    protected void showHideFadeView(float alpha, int duration, int visibility){
        // The alpha animates over duration milliseconds, while the new visibility of the overlay
        // and progress bar applies at once.
        fade.animate().alpha(alpha)
                .setDuration(duration).start();
        fade.setVisibility(visibility);
        progressBar.setVisibility(visibility);
    }

    public void setLoadSelfiemojiUrl(boolean loadSelfiemojiUrl) {
        this.loadSelfiemojiUrl = loadSelfiemojiUrl;
    }
}
