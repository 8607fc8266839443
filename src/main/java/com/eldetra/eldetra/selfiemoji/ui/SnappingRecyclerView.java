package com.eldetra.eldetra.selfiemoji.ui;

import android.content.Context;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.LinearSnapHelper;
import android.support.v7.widget.RecyclerView;
import android.util.AttributeSet;
import android.view.View;

import java.lang.ref.WeakReference;

/**
 * Horizontal list (it sets its own layout manager) that settles with the item nearest its centre
 * in the centre. When scrolling stops, the adapter position of that item is reported through
 * onPositionChange, once per new position; every scroll step goes to onScroll. The listener is
 * held weakly.
 */
public class SnappingRecyclerView extends RecyclerView {

    public interface SnappingRecyclerViewListener {
        void onPositionChange(int position);

        void onScroll(int dx, int dy);
    }

    private WeakReference<SnappingRecyclerViewListener> listener;
    private LinearSnapHelper snapHelper;
    private int lastPosition = NO_POSITION;

    public SnappingRecyclerView(Context context) {
        super(context);
        init();
    }

    public SnappingRecyclerView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public SnappingRecyclerView(Context context, @Nullable AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        init();
    }

    private void init() {
        setLayoutManager(new LinearLayoutManager(getContext(), LinearLayoutManager.HORIZONTAL, false));
        // The snap helper scrolls the nearest item to the centre after a drag or a fling.
        snapHelper = new LinearSnapHelper();
        snapHelper.attachToRecyclerView(this);
    }

    public void setListener(SnappingRecyclerViewListener listener) {
        this.listener = new WeakReference<>(listener);
    }

    @Override
    public void onScrollStateChanged(int state) {
        super.onScrollStateChanged(state);
        if (state == SCROLL_STATE_IDLE) {
            View centerView = snapHelper.findSnapView(getLayoutManager());
            if (centerView != null) {
                int position = getChildAdapterPosition(centerView);
                if (position != NO_POSITION && position != lastPosition) {
                    lastPosition = position;
                    SnappingRecyclerViewListener l = listener != null ? listener.get() : null;
                    if (l != null) {
                        l.onPositionChange(position);
                    }
                }
            }
        }
    }

    @Override
    public void onScrolled(int dx, int dy) {
        super.onScrolled(dx, dy);
        SnappingRecyclerViewListener l = listener != null ? listener.get() : null;
        if (l != null) {
            l.onScroll(dx, dy);
        }
    }
}
