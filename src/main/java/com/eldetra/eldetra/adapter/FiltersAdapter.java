package com.eldetra.eldetra.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;

import com.bumptech.glide.Glide;
import com.eldetra.eldetra.selfiemoji.interfaces.OnFilterSelectedListener;
import com.eldetra.eldetra.selfiemoji.model.BasicFilterItem;
import com.eldetra.eldetra.selfiemoji.ui.FilterItemView;

import java.lang.ref.WeakReference;
import java.util.ArrayList;

/**
 * One row per filter name in dataSet. The listener is shared by all items.
 */
public class FiltersAdapter extends RecyclerView.Adapter<FiltersAdapter.ViewHolder> {

    // Provide a reference to the views for each data item
    public class ViewHolder extends RecyclerView.ViewHolder {
        // the item view itself is the filter view
        public FilterItemView filterItem;
        public ViewHolder(View itemView) {
            super(itemView);
            filterItem = (FilterItemView) itemView;
        }
    }

    public FiltersAdapter(Context context, ArrayList<String> dataset, OnFilterSelectedListener listener) {
        this.dataSet = dataset;
        this.listener = listener;
        this.contextWeakReference = new WeakReference<>(context);
    }

    private ArrayList<String> dataSet;
    private OnFilterSelectedListener listener;
    private WeakReference<Context> contextWeakReference;

    // Create new views (invoked by the layout manager)
    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // create a new view
        ViewHolder itemView = new ViewHolder(new FilterItemView(contextWeakReference.get()));
        return itemView;
    }

    // Replace the contents of a view (invoked by the layout manager)
    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        holder.filterItem.getTitleFilterTv().setText(dataSet.get(position));
        // Basic items load a drawable whose resource name equals the dataset string. getIdentifier
        // returns 0 when no such drawable exists.
        if(holder.filterItem instanceof BasicFilterItem){
            Glide.with(contextWeakReference.get())
                    .load(contextWeakReference.get().getResources().getIdentifier(dataSet.get(position), "drawable", contextWeakReference.get().getPackageName()))
                    .into(holder.filterItem.getImageFilterIv());
        }
        else{
            // Other items take their type by position from ORDER_TYPE_LIST, which must be at least
            // as long as dataSet.
            holder.filterItem.setFilterType(BasicFilterItem.ORDER_TYPE_LIST.get(position));
        }

        // The first item is clicked once when it gets its listener for the first time
        if(holder.filterItem.getListener() == null && position == 0){
            holder.filterItem.setListener(listener);
            holder.filterItem.performClick();
        }
        else{
            holder.filterItem.setListener(listener);
        }

    }

    // Return the size of your dataset (invoked by the layout manager)
    @Override
    public int getItemCount() {
        return dataSet.size();
    }


}
