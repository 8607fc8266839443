/*
 * Feeds a fixed four-page intro slider. The constructor loads one text resource and one drawable
 * id per page into parallel arrays. instantiateItem inflates slide_item, fills it from the array
 * slot for its position and adds it to the container. The inflated root view is itself the page
 * key, which isViewFromObject and destroyItem rely on.
 */
package com.eldetra.eldetra.adapter;

import android.content.Context;
import android.support.v4.view.PagerAdapter;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.facebook.drawee.view.SimpleDraweeView;
import com.eldetra.eldetra.R;

public class RegisterAdapter extends PagerAdapter {
    /**
     * Must match the length of textos and images, since getCount returns it and positions 0 to 3
     * index those arrays.
     */
    private final int NUM_PAGES = 4;
    private Context mContext;
    private String[] titulos;
    private String[] textos;
    private int[] images;
    private LayoutInflater mLayoutInflater;

    public RegisterAdapter(Context context) {
        this.mContext = context;
        mLayoutInflater = (LayoutInflater) mContext
                .getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        this.titulos = new String[4];
        this.textos = new String[4];
        this.images = new int[4];
        textos[0] = mContext.getString(R.string.presentacion_texto1);
        textos[1] = mContext.getString(R.string.presentacion_texto2);
        textos[2] = mContext.getString(R.string.presentacion_texto3);
        textos[3] = mContext.getString(R.string.presentacion_texto4);
        images[0] = R.drawable.slide_1;
        images[1] = R.drawable.slide_2;
        images[2] = R.drawable.slide_3;
        images[3] = R.drawable.slide_4;
    }

    @Override
    public int getCount() {
        return NUM_PAGES;
    }

    @Override
    public boolean isViewFromObject(View view, Object object) {
        // Holds because instantiateItem returns the inflated view itself as the page key.
        return view == object;
    }

    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        View itemView = mLayoutInflater.inflate(R.layout.slide_item, container, false);
        TextView t = (TextView) itemView.findViewById(R.id.presentacion_item_title);
        TextView txt = (TextView) itemView.findViewById(R.id.presentacion_item_text);
        SimpleDraweeView imageFrescoView = (SimpleDraweeView) itemView.findViewById(R.id.imgSlide);

        txt.setText(textos[position]);

        imageFrescoView.setImageDrawable(mContext.getResources().getDrawable(images[position]));
        // The view was inflated with attachToRoot false, so it is added here before being
        // returned.
        container.addView(itemView);

        return itemView;
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        // The cast requires the root view of slide_item to be a LinearLayout.
        container.removeView((LinearLayout) object);
    }
}
