package com.eldetra.eldetra.widget.emoji;

import android.support.v4.view.PagerAdapter;
import android.view.View;
import android.view.ViewGroup;

import java.util.List;

/**
 * Pages of the emoji widget: one EmojiGridView per tab, each page being the grid's root view.
 */
public class EmojiPageAdapter extends PagerAdapter {
    private List<EmojiGridView> views;

    public EmojiPageAdapter(List<EmojiGridView> views) {
        this.views = views;
    }

    /**
     * Replaces the grids, e.g. after the storage permission was granted.
     */
    public void setListViews(List<EmojiGridView> views) {
        // The grids replaced are discarded
        for (EmojiGridView old : this.views)
            old.release();
        this.views = views;
        notifyDataSetChanged();
    }

    public EmojiGridView getItemAtPosition(int position) {
        return views.get(position);
    }

    @Override
    public int getCount() {
        return views.size();
    }

    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        View view = views.get(position).rootView;
        container.addView(view, 0);
        return view;
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object view) {
        container.removeView((View) view);
    }

    @Override
    public boolean isViewFromObject(View view, Object key) {
        return key == view;
    }

    /**
     * The grids may have been replaced by setListViews, so every page is rebuilt.
     */
    @Override
    public int getItemPosition(Object object) {
        return POSITION_NONE;
    }
}
