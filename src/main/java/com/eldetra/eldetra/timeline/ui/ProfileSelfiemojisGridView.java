/*
 * Builds a four-column grid of selfiemoji thumbnails from an inflated layout and routes taps on
 * them. The constructor stores its inputs, inflates the layout, finds the RecyclerView and fills
 * it in one pass through loadSelfiemojis. The adapter gets this object as its selection listener.
 * A tap calls onSelfiemojiSelected, which either hands the item to MainActivity or starts
 * SelfiemojiDetailActivity, depending on the page number. The context is held only through a weak
 * reference and is read back at each use.
 */
package com.eldetra.eldetra.timeline.ui;

import android.content.Context;
import android.content.Intent;
import android.graphics.Rect;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;

import com.eldetra.eldetra.MainActivity;
import com.eldetra.eldetra.R;
import com.eldetra.eldetra.adapter.selfiemoji.SelfiemojiProfileGridAdapter;
import com.eldetra.eldetra.model.selfiemoji.Selfiemoji;
import com.eldetra.eldetra.selfiemoji.utils.Utils;
import com.eldetra.eldetra.timeline.interfaces.OnSelfiemojiSelected;
import com.eldetra.eldetra.ui.SelfiemojiDetailActivity;

import java.lang.ref.WeakReference;
import java.util.List;

import org.parceler.Parcels;

public class ProfileSelfiemojisGridView implements OnSelfiemojiSelected
{
    private WeakReference<Context> contextWeakReference;

    //UI
    public View rootView;
    private RecyclerView selfiemojiRv;
    private GridLayoutManager gridLayoutManager;

    //Data
    private SelfiemojiProfileGridAdapter adapter;

    private List<Selfiemoji> selfiemojis;

    /**
     * Zero sends taps to MainActivity's update fragment; any other value opens the detail
     * activity.
     */
    private int pageNumber;

    public ProfileSelfiemojisGridView(Context context, int pageNumber, List<Selfiemoji> selfiemojis)
    {
        this.contextWeakReference = new WeakReference<>(context);
        this.pageNumber = pageNumber;
        this.selfiemojis = selfiemojis;

        LayoutInflater li = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        this.rootView = li.inflate(R.layout.profile_selfiemojis_gridview, null);
        this.selfiemojiRv = (RecyclerView) rootView.findViewById(R.id.profile_selfiemoji_gv);
        loadSelfiemojis();
    }

    private void loadSelfiemojis()
    {
        final int NUM_COLUMNS = 4;
        // A non-empty list builds the grid. An empty list with an existing adapter is cleared and
        // rebound. A null list, or an empty one with no adapter, leaves the RecyclerView
        // untouched.
        if(selfiemojis != null && selfiemojis.size() > 0)
        {
            Rect displayRectangle = Utils.getImageAreaRec(contextWeakReference.get());
            gridLayoutManager = new GridLayoutManager(contextWeakReference.get(), NUM_COLUMNS);

            selfiemojiRv.setHasFixedSize(true);
            selfiemojiRv.setLayoutManager(gridLayoutManager);
            // Each cell gets a quarter of the image area's width. For example, 1080 px gives 270
            // px, and integer division drops any remainder, so 1081 px also gives 270 px.
            int width = displayRectangle.width() / NUM_COLUMNS;
            if(adapter == null)
            {
                adapter = new SelfiemojiProfileGridAdapter(contextWeakReference.get(), selfiemojis, this, width, false);
            }
            else
            {
                adapter.notifyDataSetChanged();
            }

            selfiemojiRv.setAdapter(adapter);
        }
        else if(selfiemojis != null && adapter != null)
        {
            selfiemojis.clear();
            selfiemojiRv.setAdapter(adapter);
        }
    }

    @Override
    public void onSelfiemojiSelected(Selfiemoji selfiemoji)
    {
        // On page zero the context must be a MainActivity, or the cast throws ClassCastException.
        if(pageNumber == 0)
        {
            ((MainActivity)contextWeakReference.get()).openSelfiemojiUpdateFragment(selfiemoji);
        }
        else
        {
            Intent intent = new Intent(contextWeakReference.get(), SelfiemojiDetailActivity.class);
            // Parceler wraps the model into a Parcelable so it can travel as the "selfiemoji"
            // extra.
            intent.putExtra("selfiemoji", Parcels.wrap(selfiemoji));
            contextWeakReference.get().startActivity(intent);
        }
    }
}
