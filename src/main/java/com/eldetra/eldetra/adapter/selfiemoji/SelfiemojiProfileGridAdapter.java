/*
 * Shows a list of Selfiemoji in a RecyclerView, each cell a SelfiemojiProfileGridItemView built in
 * code. The URL-loading flag is applied once, when a cell is created. The selfiemoji, the cell
 * size and a click handler are applied again on every bind. Taps report the bound item to the
 * listener when one was given.
 */
package com.eldetra.eldetra.adapter.selfiemoji;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.ViewGroup;

import com.eldetra.eldetra.model.selfiemoji.Selfiemoji;
import com.eldetra.eldetra.selfiemoji.views.SelfiemojiProfileGridItemView;
import com.eldetra.eldetra.timeline.interfaces.OnSelfiemojiSelected;

import java.lang.ref.WeakReference;
import java.util.List;

public class SelfiemojiProfileGridAdapter extends RecyclerView.Adapter<SelfiemojiProfileGridAdapter.ViewHolder> {
    /**
     * Held weakly so the adapter does not keep the context alive; onCreateViewHolder reads it each
     * time a cell is built.
     */
    private WeakReference<Context> context;

    private List<Selfiemoji> list;
    private OnSelfiemojiSelected onSelfiemojiSelected;
    private int itemSize;
    private boolean loadSelfiemojiUrl;


    public SelfiemojiProfileGridAdapter(Context context, List<Selfiemoji> list, OnSelfiemojiSelected onSelfiemojiSelected, int size, boolean loadSelfiemojiUrl) {
        this.context = new WeakReference<>(context);
        this.list = list;
        this.onSelfiemojiSelected = onSelfiemojiSelected;
        this.itemSize = size;
        this.loadSelfiemojiUrl = loadSelfiemojiUrl;
    }

    /**
     * Provide a reference to the views for each data item.
     * Complex data items may need more than one view per item,
     * and you provide access to all the views for a data item in a view holder
     */
    public class ViewHolder extends RecyclerView.ViewHolder {
        SelfiemojiProfileGridItemView item;

        public ViewHolder(SelfiemojiProfileGridItemView itemView) {
            super(itemView);
            this.item    = itemView;
        }
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        SelfiemojiProfileGridItemView view = new SelfiemojiProfileGridItemView(context.get());
        ViewHolder viewHolder = new ViewHolder(view);
        // Set once here because the flag is assigned only in the constructor, so recycled cells
        // keep the right value.
        viewHolder.item.setLoadSelfiemojiUrl( this.loadSelfiemojiUrl);
        return viewHolder;
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        holder.item.setSelfiemoji(list.get(position));
        // The same size given to the constructor is applied to every cell.
        holder.item.setItemsSize(this.itemSize);
        // Replacing the listener on each bind ties a recycled cell to its new position; with a
        // null listener, taps do nothing.
        holder.item.setOnClickListener(view->{
            if(onSelfiemojiSelected!=null) {
                onSelfiemojiSelected.onSelfiemojiSelected(list.get(position));
            }
        });
    }

    @Override
    public int getItemCount() {
        return list.size();
    }
}
