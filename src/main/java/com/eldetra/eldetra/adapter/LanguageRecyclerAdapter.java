/*
 * Shows a list of Language entries as LanguageItemView rows and passes every row's events to one
 * shared LanguageListener. Each row is marked by comparing its id with the preferred language's
 * id. addData swaps both the list and the preferred language, then redraws every row. The editable
 * flag, set at construction, decides together with the list size whether remove buttons appear.
 */
package com.eldetra.eldetra.adapter;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;

import com.eldetra.eldetra.listeners.LanguageListener;
import com.eldetra.eldetra.model.language.Language;
import com.eldetra.eldetra.widget.LanguageItemView;

import java.util.List;

public class LanguageRecyclerAdapter extends RecyclerView.Adapter<LanguageRecyclerAdapter.LanguageViewHolder> {

    private List<Language> datos;
    private LanguageListener mListener;
    private Language preferred;

    /**
     * Defaults to true; only the four-argument constructor can turn it off.
     */
    private boolean editable = true;

    public LanguageRecyclerAdapter(List<Language> datos, LanguageListener mListener, Language preferredLanguage) {
        this.datos = datos;
        this.mListener = mListener;
        this.preferred = preferredLanguage;

        editable = true;
    }

    public LanguageRecyclerAdapter(List<Language> datos, LanguageListener mListener, Language preferredLanguage,boolean isEditable) {
        this.datos = datos;
        this.mListener = mListener;
        this.preferred = preferredLanguage;

        this.editable = isEditable;
    }

    /**
     * Keeps the caller's list itself, not a copy, and notifyDataSetChanged makes every visible row
     * bind again.
     */
    public void addData(List<Language> datos, Language preferredLanguage) {
        this.datos = datos;
        this.preferred = preferredLanguage;
        notifyDataSetChanged();
    }

    @Override
    public LanguageViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
        LanguageItemView itemView = new LanguageItemView(viewGroup.getContext());

        LanguageViewHolder tvh = new LanguageViewHolder(itemView);

        return tvh;
    }

    @Override
    public void onBindViewHolder(LanguageViewHolder viewHolder, int pos) {

        viewHolder.itemView.setLanguage(datos.get(pos));
        viewHolder.itemView.setLanguageListener(mListener);
        // preferred must be non-null by the time a row binds, because its id is read for every
        // row.
        viewHolder.itemView.setPreferred(datos.get(pos).id == preferred.id);
        // With a single language left no remove button is shown, so a one-entry list hides it even
        // when editable is true.
        viewHolder.itemView.setShowRemoveBtn(editable && datos.size() > 1);

           if(datos.get(pos).id == preferred.id) {
            viewHolder.itemView.setChecked(true, true);
        } else {
               viewHolder.itemView.setChecked(true, false);
           }

    }

    @Override
    public int getItemCount() {
        return datos.size();
    }

    public static class LanguageViewHolder extends RecyclerView.ViewHolder {
        public LanguageItemView itemView;

        public LanguageViewHolder(View view) {
            super(view);

            itemView = (LanguageItemView) view;
        }
    }
}
