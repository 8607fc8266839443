/*
 * Binds a list of Selfiemoji to RecyclerView rows. Each row is a TimelineItemView built in code,
 * full width and wrap-content height. Every bind gives the row the shared selection listener and
 * the entry at that position. The list is kept by reference and must be non-null, since
 * getItemCount reads its size.
 */
package com.eldetra.eldetra.timeline.adapters;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;

import com.eldetra.eldetra.model.selfiemoji.Selfiemoji;
import com.eldetra.eldetra.timeline.interfaces.OnSelfiemojiSelected;
import com.eldetra.eldetra.timeline.ui.TimelineItemView;

import java.lang.ref.WeakReference;
import java.util.List;

public class TimelineAdapter extends RecyclerView.Adapter<TimelineAdapter.ViewHolder>{

    private List<Selfiemoji> list;
    /**
     * Passed as is to each TimelineItemView rather than being dereferenced here.
     */
    private WeakReference<Context> mContext;
    private OnSelfiemojiSelected mListener;

    public TimelineAdapter(Context ctx, List<Selfiemoji> list, OnSelfiemojiSelected listener) {

        mContext = new WeakReference<>(ctx);
        this.list = list;
        mListener = listener;
    }

    @Override
    public TimelineAdapter.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        Log.d("timeline_","New timeline item");
        // viewType is ignored; every row is the same kind of view.
        final TimelineAdapter.ViewHolder item = new TimelineAdapter.ViewHolder(new TimelineItemView(mContext));
        TimelineItemView itemView = item.item;
        // Layout params are set by hand because the view is created directly, not inflated into
        // the parent.
        itemView.setLayoutParams(new RecyclerView.LayoutParams(RecyclerView.LayoutParams.MATCH_PARENT, RecyclerView.LayoutParams.WRAP_CONTENT));

        return item;
    }

    @Override
    public void onBindViewHolder(TimelineAdapter.ViewHolder holder, int position) {

        // The listener is set again on every bind because recycled holders are reused for other
        // positions.
        holder.item.setListener(mListener);
        holder.item.setData(list.get(position));
    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        TimelineItemView item;

        public ViewHolder(View itemView) {
            super(itemView);
            // The cast holds because onCreateViewHolder only ever passes a TimelineItemView.
            this.item = (TimelineItemView) itemView;
        }
    }
}
