/*
 * A selectable color swatch view: it inflates a layout with a base image and an overlay that is
 * shown only while selected, and it picks the drawables for both from the color resource id it was
 * given. Taps and long presses anywhere on the view are forwarded to the two listener interfaces,
 * passing the swatch itself so the receiver can read getColor or call setSelected. The color,
 * selection flag and listeners must be assigned before init runs, which only the five-argument
 * constructor does.
 */
package com.eldetra.eldetra.selfiemoji.views;

import android.content.Context;
import android.support.annotation.AttrRes;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.content.ContextCompat;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import com.eldetra.eldetra.R;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

public class FilterColor extends FrameLayout implements View.OnClickListener, View.OnLongClickListener {

    /**
     * These constants are color resource ids, not ARGB values; init switches on them and getColor
     * returns them.
     */
    public final static int DEFAULT = android.R.color.black;
    public final static int RED = R.color.red_filter;
    public final static int ORANGE = R.color.orange_filter;
    public final static int YELLOW = R.color.yellow_filter;
    public final static int GREEN = R.color.green_filter;
    public final static int BLUE = R.color.blue_filter;
    public final static int PURPLE = R.color.purple_filter;
    public final static int PINK = R.color.pink_filter;
    public final static int FUCHSIA = R.color.fucsia_filter;


    protected View view;

    private ImageView colorBaseIv, colorSelectedIv;

    /**
     * Drives only the overlay visibility; setSelected updates the flag and the overlay together.
     */
    private boolean isSelected = false;

    private int color;

    private OnColorFilterSelectedListener onColorFilterSelected;
    private OnLongPressColorFilterListener onLongPressColorFilterListener;



    @Retention(RetentionPolicy.SOURCE)
    public @interface ColorFilter {}

    /**
     * Leaves color at 0, which is not a valid resource id and matches none of the constants, so
     * init sets no backgrounds and the overlay starts hidden.
     */
    public FilterColor(@NonNull Context context) {
        super(context);
        init();
    }

    /**
     * The fields are assigned before init because init reads color and isSelected to choose the
     * drawables and the overlay visibility. Calling init first would render an unselected swatch
     * with no backgrounds.
     */
    public FilterColor(@NonNull Context context, int color, boolean isSelected,
                       OnColorFilterSelectedListener onColorFilterSelected, OnLongPressColorFilterListener onLongPressColorFilterListener) {
        super(context);
        this.color = color;
        this.isSelected = isSelected;
        this.onColorFilterSelected = onColorFilterSelected;
        this.onLongPressColorFilterListener = onLongPressColorFilterListener;

        init();
    }

    public FilterColor(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        init();
    }


    public FilterColor(@NonNull Context context, @Nullable AttributeSet attrs, @AttrRes int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    private void init(){

        // Inflating with attachToRoot set to true adds the layout as a child of this FrameLayout
        // and returns this view, so the findViewById calls below search the inflated children.
        view = LayoutInflater.from(getContext()).inflate(R.layout.color_filter_view, this, true);
        // The listeners are set on the whole swatch, so a tap anywhere in it reaches onClick or
        // onLongClick.
        this.setOnClickListener(this);
        this.setOnLongClickListener(this);

        colorBaseIv = view.findViewById(R.id.color_base_iv);
        colorSelectedIv = view.findViewById(R.id.color_selected_iv);
        if(isSelected) {
            colorSelectedIv.setVisibility(VISIBLE);
        }else{
            colorSelectedIv.setVisibility(INVISIBLE);
        }
        // Each case pairs a base drawable with an overlay drawable of the same color. A value
        // outside the eight constants matches no case and leaves both images without a background.
        switch (color){

            case DEFAULT:
                colorBaseIv.setBackground(ContextCompat.getDrawable(getContext(), R.drawable.color_base_black));
                colorSelectedIv.setBackground(ContextCompat.getDrawable(getContext(), R.drawable.color_unselected_black));
                break;

            case RED:
                colorBaseIv.setBackground(ContextCompat.getDrawable(getContext(), R.drawable.color_base_red));
                colorSelectedIv.setBackground(ContextCompat.getDrawable(getContext(), R.drawable.color_unselected_red));
                break;

            case ORANGE:
                colorBaseIv.setBackground(ContextCompat.getDrawable(getContext(), R.drawable.color_base_orange));
                colorSelectedIv.setBackground(ContextCompat.getDrawable(getContext(), R.drawable.color_unselected_orange));
                break;

            case YELLOW:
                colorBaseIv.setBackground(ContextCompat.getDrawable(getContext(), R.drawable.color_base_yellow));
                colorSelectedIv.setBackground(ContextCompat.getDrawable(getContext(), R.drawable.color_unselected_yellow));
                break;

            case GREEN:
                colorBaseIv.setBackground(ContextCompat.getDrawable(getContext(), R.drawable.color_base_green));
                colorSelectedIv.setBackground(ContextCompat.getDrawable(getContext(), R.drawable.color_unselected_green));
                break;

            case BLUE:
                colorBaseIv.setBackground(ContextCompat.getDrawable(getContext(), R.drawable.color_base_blue));
                colorSelectedIv.setBackground(ContextCompat.getDrawable(getContext(), R.drawable.color_unselected_blue));
                break;

            case PURPLE:
                colorBaseIv.setBackground(ContextCompat.getDrawable(getContext(), R.drawable.color_base_purple));
                colorSelectedIv.setBackground(ContextCompat.getDrawable(getContext(), R.drawable.color_unselected_purple));
                break;

            case PINK:
                colorBaseIv.setBackground(ContextCompat.getDrawable(getContext(), R.drawable.color_base_pink));
                colorSelectedIv.setBackground(ContextCompat.getDrawable(getContext(), R.drawable.color_unselected_pink));
                break;

            case FUCHSIA:
                colorBaseIv.setBackground(ContextCompat.getDrawable(getContext(), R.drawable.color_base_fuchsia));
                colorSelectedIv.setBackground(ContextCompat.getDrawable(getContext(), R.drawable.color_unselected_fuchsia));
                break;



        }

    }

    @Override
    public void onClick(View view) {
        if(onColorFilterSelected != null){
            onColorFilterSelected.onColorFilterSelected ( FilterColor.this);
        }
    }

    @Override
    public boolean onLongClick(View view) {
        if(onLongPressColorFilterListener != null){
            onLongPressColorFilterListener.onLongPressColorFilterListener(FilterColor.this);
        }
        // Returning true consumes the long press, so Android does not also deliver a click for it.
        // The press is consumed even when no listener is set.
        return true;
    }

    @Override
    public void setSelected(boolean selected) {
        // INVISIBLE rather than GONE keeps the overlay's layout space, so toggling selection does
        // not shift the swatch's contents.
        isSelected = selected;
        if(isSelected) {
            colorSelectedIv.setVisibility(VISIBLE);
        }else{
            colorSelectedIv.setVisibility(INVISIBLE);
        }
    }

    public interface OnColorFilterSelectedListener{
        void onColorFilterSelected(FilterColor filterColor);
    }

    public interface OnLongPressColorFilterListener{
        void onLongPressColorFilterListener(FilterColor colorFilter);
    }

    /**
     * Returns the color resource id passed to the five-argument constructor, or 0 for the other
     * constructors.
     */
    public int getColor() {
        return color;
    }
}
