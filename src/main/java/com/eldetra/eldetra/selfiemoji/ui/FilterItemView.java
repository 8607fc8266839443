/*
 * A tappable filter tile built from a layout, with a title, an icon and a progress spinner. A tap
 * shows the spinner and passes the tile to the listener, and the caller hides the spinner later
 * with hideProgressBar. The selection state sets the title colour and, once a filter type is set,
 * picks the normal or selected icon for that type. The icon is recomputed by setBackgroundIcon
 * from filterType and isSelected, so setFilterType and setSelected can be called in either order.
 */
package com.eldetra.eldetra.selfiemoji.ui;

import android.content.Context;
import android.support.v4.content.ContextCompat;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.facebook.drawee.view.SimpleDraweeView;
import com.eldetra.eldetra.R;
import com.eldetra.eldetra.selfiemoji.interfaces.OnFilterSelectedListener;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

public class FilterItemView extends LinearLayout implements View.OnClickListener {

    /**
     * Filter type keys that setBackgroundIcon switches on; a new type needs a case there, or the
     * tile keeps its previous background.
     */
    public static final String BRIGHTNESS = "brightness";
    public static final String CONTRAST = "contrast";
    public static final String STRUCTURE = "structure";
    public static final String COLOR = "color";
    public static final String SATURATION = "saturation";
    public static final String WARMTH = "warmth";
    public static final String FADE = "fade";
    public static final String HIGHLIGHTS = "highlights";
    public static final String SHADOWS = "shadows";
    public static final String SHARPEN = "sharpen";

    @Retention(RetentionPolicy.SOURCE)
    public @interface FilterType {}

    protected View view;
    protected TextView titleFilterTv;
    protected SimpleDraweeView imageFilterIv;
    protected OnFilterSelectedListener listener;
    protected String filterType;
    protected ProgressBar progressBar;
    /**
     * Selection flag read and written by the isSelected and setSelected overrides; super is not
     * called, so only this field and the visuals change.
     */
    private boolean isSelected = false;

    public FilterItemView(Context context) {
        super(context);
        init();
    }

    public FilterItemView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public FilterItemView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    private void init() {
        // attachToRoot is true, so the returned view is this layout and the children are looked up
        // inside it.
        view = LayoutInflater.from(getContext()).inflate(R.layout.view_filter_item, this, true);
        titleFilterTv = (TextView) view.findViewById(R.id.filter_name_tv);
        imageFilterIv = (SimpleDraweeView) view.findViewById(R.id.image_filter_iv);
        progressBar = (ProgressBar) view.findViewById(R.id.filter_progressBar);
        this.setOnClickListener(this);
    }

    public SimpleDraweeView getImageFilterIv() {
        return imageFilterIv;
    }

    @Override
    public void onClick(View view) {
        // The spinner is shown even without a listener and stays until hideProgressBar is called.
        progressBar.setVisibility(View.VISIBLE);
        if(listener != null) {
            listener.onFilterSelectedListener(this);
        }
    }

    /**
     * Resets only the title colour; the icon changes only through setSelected or setFilterType.
     */
    public void unCheckFilter() {
        titleFilterTv.setTextColor(ContextCompat.getColor(getContext(), R.color.selfiemoji_text_gray_color));
    }

    public void hideProgressBar() {
        progressBar.setVisibility(View.GONE);
    }

    public void showProgressBar() {
        progressBar.setVisibility(View.VISIBLE);
    }

    public void setListener(OnFilterSelectedListener listener) {
        this.listener = listener;
    }

    public TextView getTitleFilterTv() {
        return titleFilterTv;
    }

    public String getFilterType() {
        return filterType;
    }

    @Override
    public boolean isSelected() {
        return isSelected;
    }

    @Override
    public void setSelected(boolean isSelected) {
        this.isSelected = isSelected;
        if (isSelected) {
            titleFilterTv.setTextColor(ContextCompat.getColor(getContext(), R.color.eldetra_base_color));
        } else {
            unCheckFilter();
        }
        // Guards the string switch in setBackgroundIcon, which would throw NullPointerException on
        // a null type.
        if(filterType != null) {
            setBackgroundIcon();
        }
    }

    public void setFilterType(@FilterType String filterType) {
        this.filterType = filterType;
        // The icon is applied at once using the current selection state.
        setBackgroundIcon();
    }

    private void setBackgroundIcon(){
        // Each known type has a normal and a selected drawable; an unknown type leaves the
        // background unchanged.
        switch (filterType){
            case BRIGHTNESS:
                if(isSelected){
                    imageFilterIv.setBackgroundResource(R.drawable.ic_filter_brightness_selected);
                }else{
                    imageFilterIv.setBackgroundResource(R.drawable.ic_filter_brightness);
                }
                break;
            case CONTRAST:
                if(isSelected){
                    imageFilterIv.setBackgroundResource(R.drawable.ic_filter_contrast_selected);
                }else{
                    imageFilterIv.setBackgroundResource(R.drawable.ic_filter_contrast);
                }
                break;
            case STRUCTURE:
                if(isSelected){
                    imageFilterIv.setBackgroundResource(R.drawable.ic_filter_structure_selected);
                }else{
                    imageFilterIv.setBackgroundResource(R.drawable.ic_filter_structure);
                }
                break;
            case WARMTH:
                if(isSelected){
                    imageFilterIv.setBackgroundResource(R.drawable.ic_filter_warm_selected);
                }else{
                    imageFilterIv.setBackgroundResource(R.drawable.ic_filter_warm);
                }
                break;
            case SATURATION:
                if(isSelected){
                    imageFilterIv.setBackgroundResource(R.drawable.ic_filter_saturation_selected);
                }else{
                    imageFilterIv.setBackgroundResource(R.drawable.ic_filter_saturation);
                }
                break;
            case COLOR:
                if(isSelected){
                    imageFilterIv.setBackgroundResource(R.drawable.ic_filter_color_selected);
                }else{
                    imageFilterIv.setBackgroundResource(R.drawable.ic_filter_color);
                }
                break;
            case FADE:
                if(isSelected){
                    imageFilterIv.setBackgroundResource(R.drawable.ic_filter_fade_selected);
                }else{
                    imageFilterIv.setBackgroundResource(R.drawable.ic_filter_fade);
                }
                break;
            case HIGHLIGHTS:
                if(isSelected){
                    imageFilterIv.setBackgroundResource(R.drawable.ic_filter_highlights_selected);
                }else{
                    imageFilterIv.setBackgroundResource(R.drawable.ic_filter_highlights);
                }
                break;
            case SHADOWS:
                if(isSelected){
                    imageFilterIv.setBackgroundResource(R.drawable.ic_filter_shadows_selected);
                }else{
                    imageFilterIv.setBackgroundResource(R.drawable.ic_filter_shadows);
                }
                break;
            case SHARPEN:
                if(isSelected){
                    imageFilterIv.setBackgroundResource(R.drawable.ic_filter_sharpen_selected);
                }else{
                    imageFilterIv.setBackgroundResource(R.drawable.ic_filter_sharpen);
                }
                break;
        }
    }

    public OnFilterSelectedListener getListener() {
        return listener;
    }
}
