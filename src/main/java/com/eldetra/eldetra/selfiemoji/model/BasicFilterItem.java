/*
 * A selectable filter item view for one basic image adjustment, created with the adjustment's type
 * string, plus a fixed sequence of the ten basic type names.
 */
package com.eldetra.eldetra.selfiemoji.model;

import android.content.Context;

import com.eldetra.eldetra.selfiemoji.ui.FilterItemView;

import java.util.ArrayList;
import java.util.Arrays;

public class BasicFilterItem extends FilterItemView{

    /**
     * The ten adjustment type names; each one matches a case label in BasicFilterView.applyFilter.
     */
    public static final ArrayList<String> ORDER_TYPE_LIST = new ArrayList<>(Arrays.asList("brightness", "contrast",
            "structure", "warmth", "saturation", "color", "fade", "highlights",
            "shadows", "sharpen"));

    public BasicFilterItem(Context context) {
        super(context);
    }

    public BasicFilterItem(Context context, String filterType) {
        super(context);
        // This sets the field inherited from FilterItemView, which BasicFilterView reads back
        // through getFilterType().
        this.filterType = filterType;
    }


}
