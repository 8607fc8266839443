/*
 * Backs a list of Emoji rows by inflating the given layout for each position. It recycles rows
 * through a holder kept in the view's tag. getView reads no Emoji data, so every row shows the
 * layout exactly as inflated. The count, items and ids all come from mResults.
 */
package com.eldetra.eldetra.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;

import butterknife.ButterKnife;

import com.eldetra.eldetra.listeners.EmojiListener;
import com.eldetra.eldetra.model.emoji.Emoji;

import java.util.List;

public class EmojisAdapter extends ArrayAdapter<Emoji> {

    private Context mContext;
    private List<Emoji> mResults;
    private int mLayout;
    private LayoutInflater mInflater;
    private EmojiListener mListener;

    public EmojisAdapter(Context context, List<Emoji> results, int layout, EmojiListener listener) {
        super(context, layout, results);
        mResults = results;
        mContext = context;
        mLayout = layout;
        mListener = listener;
        mInflater = (LayoutInflater)context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
    }

    @Override
    public int getCount() {
        return mResults.size();
    }

    @Override
    public Emoji getItem(int position) {
        return mResults.get(position);
    }

    @Override
    public long getItemId(int position) {
        // The id is the Emoji's hashCode, so two equal-hashing emojis share an id.
        return mResults.get(position).hashCode();
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        ViewHolder holder;

        // New rows are inflated without attaching to the parent and get a holder stored in the
        // tag; recycled rows reuse the holder from the tag.
        if (convertView == null) {
            convertView = mInflater.inflate(mLayout, parent, false);
            holder = new ViewHolder(convertView);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }

        return convertView;
    }

    /**
     * Declares no bound fields, so binding it attaches nothing to the row.
     */
    class ViewHolder {

        public ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }
}
