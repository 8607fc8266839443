package com.eldetra.eldetra.widget;

import android.content.Context;
import android.graphics.Color;
import android.widget.LinearLayout;
import android.widget.TextView;

/**
 * Row of dots, one per page, with the current page's dot highlighted.
 */
public class DotsPageIndicator {

    private static final String DOT = "\u2022";
    private static final int COLOR_CURRENT = Color.parseColor("#1E88E5");
    private static final int COLOR_OTHER = Color.parseColor("#BDBDBD");

    /**
     * Adds numPages dots to the layout; the caller clears it first.
     */
    public static void createDotScrollBar(Context context, LinearLayout dotsLayout, int currentPage, int numPages) {
        for (int i = 0; i < numPages; i++) {
            TextView dot = new TextView(context);
            dot.setText(DOT);
            dot.setTextSize(35);
            dot.setTextColor(i == currentPage ? COLOR_CURRENT : COLOR_OTHER);
            dotsLayout.addView(dot);
        }
    }
}
