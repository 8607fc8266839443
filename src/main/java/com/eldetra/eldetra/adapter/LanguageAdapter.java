/*
 * Lists languages in LanguageItemView rows, each given the shared LanguageListener and shown
 * without a remove button. Rows for languages in languagesPreselected are checked. The one whose
 * id matches preferredLanguage also gets the second setChecked flag. Rows are built in code rather
 * than inflated, so textViewResourceId is used only by the superclass. setPreferredLanguage only
 * stores the new value; rows show it once they are drawn again.
 */
package com.eldetra.eldetra.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;

import com.eldetra.eldetra.listeners.LanguageListener;
import com.eldetra.eldetra.model.language.Language;
import com.eldetra.eldetra.widget.LanguageItemView;

import java.util.List;

public class LanguageAdapter extends ArrayAdapter<Language> {

    private List<Language> mResults;
    private LanguageListener mListener;
    private List<Language> languagesPreselected;
    private Language preferredLanguage;

    public LanguageAdapter(Context context, List<Language> results, int textViewResourceId, LanguageListener listener, List<Language> languagesPreselected, Language preferredLanguage) {
        super(context, textViewResourceId, results);
        mResults = results;
        mListener = listener;
        this.languagesPreselected = languagesPreselected;
        this.preferredLanguage = preferredLanguage;
    }

    @Override
    public int getCount() {
        return mResults.size();
    }

    public void setPreferredLanguage(Language preferredLanguage) {
        this.preferredLanguage = preferredLanguage;
    }

    @Override
    public Language getItem(int position) {
        return mResults.get(position);
    }

    @Override
    public long getItemId(int position) {
        return mResults.get(position).hashCode();
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {

        if (convertView == null) {
            // A new LanguageItemView is built only when nothing is recycled; the cast below
            // assumes every convertView is a LanguageItemView.
            convertView = new LanguageItemView(getContext());
        }
        ((LanguageItemView)convertView).setLanguage(mResults.get(position));
        ((LanguageItemView)convertView).setLanguageListener(mListener);
        ((LanguageItemView)convertView).setShowRemoveBtn(false);

        Language lng = getItem(position);
        // Membership uses Language.equals, while the preferred check compares ids.
        // preferredLanguage must be non-null whenever a preselected row is drawn. For example,
        // preselected {id 1, id 2} with preferred id 2 gives row 2 (true, true), row 1 (true,
        // false), and others (false, false).
        if (languagesPreselected.contains(lng)) {
            if(lng.id == preferredLanguage.id) {
                ((LanguageItemView)convertView).setChecked(true, true);
            } else {
                ((LanguageItemView)convertView).setChecked(true, false);
            }
        } else {
            ((LanguageItemView)convertView).setChecked(false, false);
        }

        return convertView;
    }
}
