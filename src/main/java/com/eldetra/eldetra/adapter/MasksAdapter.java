package com.eldetra.eldetra.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.ViewGroup;

import com.eldetra.eldetra.selfiemoji.model.MaskGridItemView;
import com.eldetra.eldetra.selfiemoji.utils.Utils;
import com.eldetra.eldetra.singletons.EldeTraSingleton;

import java.lang.ref.WeakReference;
import java.util.List;

/**
 * Grid of mask cells. The context is held weakly so the adapter does not keep its screen alive.
 */
public class MasksAdapter extends RecyclerView.Adapter<MasksAdapter.ViewHolder> {
    private WeakReference<Context> weakContext;

    private List<MaskGridItemView> maskList;
    private MaskGridItemView.OnMaskItemSelected      maskListener;


    public MasksAdapter(Context context, List<MaskGridItemView> dataSet, MaskGridItemView.OnMaskItemSelected maskListener) {
        this.weakContext = new WeakReference<>(context);

        this.maskList    = dataSet;
        this.maskListener= maskListener;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        ViewHolder item = new ViewHolder(new MaskGridItemView(weakContext.get()));
        // The listener is set once per holder because recycled holders keep it between binds.
        item.mask.setOnMaskItemSelected(this.maskListener);
        return item;
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        // The mask type is the adapter position, so maskList must be in the same order as the mask
        // types.
        holder.mask.setMaskType(position);
        //Seteo el listener para todos, si ya esta enganchado no pasa nada.
        holder.mask.subscribeIfNecessary();
        //Si está desuscripto, lo vuelvo a suscribir.
        if(holder.mask.getScaleSubscription().isUnsubscribed()) {
            EldeTraSingleton.getInstance().getCompositeSubscription().add(holder.mask.getScaleSubscription());
        }
        if (position >= 4 || position <= 45) {
            holder.mask.getImageView().setImageResource(Utils.getMaskSelectorResource(position));
        }
    }

    @Override
    public int getItemCount() {
        return maskList.size();
    }

    /**
     * Provide a reference to the views for each data item
     * Complex data items may need more than one view per item, and
     * you provide access to all the views for a data item in a view holder
     */
    public class ViewHolder extends RecyclerView.ViewHolder {

        public MaskGridItemView mask;

        public ViewHolder(MaskGridItemView itemView) {
            super(itemView);
            mask = itemView;
        }

    }
}
