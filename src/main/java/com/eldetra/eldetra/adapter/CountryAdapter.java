package com.eldetra.eldetra.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.TextView;

import com.eldetra.eldetra.model.country.Country;

import java.util.List;

/**
 * Country names for a list; position i is countries.get(i). Each row is the given layout, which
 * holds a TextView with id android.R.id.text1.
 */
public class CountryAdapter extends ArrayAdapter<Country> {

    public CountryAdapter(Context context, List<Country> countries, int layoutResId) {
        super(context, layoutResId, android.R.id.text1, countries);
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        View view = super.getView(position, convertView, parent);
        ((TextView) view.findViewById(android.R.id.text1)).setText(getItem(position).name);
        return view;
    }
}
