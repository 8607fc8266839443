/*
 * Grid adapter that binds Emoji entries to cells, caching each cell's two image views in a holder
 * kept as the view tag. Category-2 entries load a file image through Glide from their selfiemoji's
 * 128 path, and every other entry shows its drawable resource and toggles a star. A tap records
 * category-2 token and timeline paths in EmojiSingleton, then hands the Emoji to the
 * EmojiWidgetListener.
 */
package com.eldetra.eldetra.widget.emoji;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.eldetra.eldetra.R;

import github.ankushsachdeva.emojicon.EmojiSingleton;

import java.io.File;
import java.util.List;

public class EmojiAdapter extends BaseAdapter {
    private List<Emoji> emojis;
    private int layout;
    private LayoutInflater inflater;
    private Context context;
    private EmojiWidgetListener listener;

    /**
     * The list is kept by reference, not copied, and getCount and getView read it on every call,
     * so a caller that changes it must notify the adapter.
     */
    public EmojiAdapter(Context context, List<Emoji> emojis, int layout, EmojiWidgetListener listener) {
        this.context = context;
        this.emojis = emojis;
        this.layout = layout;
        this.inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        this.listener = listener;
    }

    @Override
    public int getCount() {
        return emojis.size();
    }

    @Override
    public Emoji getItem(int i) {
        return emojis.get(i);
    }

    /**
     * The entry's own id becomes the row id, so duplicate ids in the list give duplicate row ids.
     */
    @Override
    public long getItemId(int i) {
        return emojis.get(i).id;
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        GridViewHolder holder;
        // A null convertView means a new cell, so it is inflated and given a holder; otherwise the
        // holder saved on the recycled view is reused.
        if (convertView == null) {
            convertView = inflater.inflate(layout, parent, false);
            holder = new GridViewHolder(convertView);
            convertView.setTag(holder);
        } else {
            holder = (GridViewHolder) convertView.getTag();
        }
        String unicode = emojis.get(position).unicode;
        // Drop any image or pending load left on a recycled row before binding this entry.
        Glide.with(context).load((File) null).into(holder.emoji);
        // Category 2 is the selfiemoji case, and selfiemoji must be non-null here. When the 128
        // path is null, nothing is loaded and the cell keeps the image cleared above.
        if (emojis.get(position).category == 2) {
            if (emojis.get(position).selfiemoji.getSelfiemojiUrls().getPath128() != null) {
                Glide.with(context).load(new File(emojis.get(position).selfiemoji.getSelfiemojiUrls().getPath128())).into(holder.emoji);
            }
        } else {
            holder.emoji.setImageResource(emojis.get(position).resource);
            // Only these four codes show the star, and every other non-selfiemoji entry hides it,
            // so a recycled cell loses any star it had.
            if (unicode.equals("<72>") || unicode.equals("<73>") || unicode.equals("<74>") || unicode.equals("<92>"))
                holder.star.setVisibility(View.VISIBLE);
            else
                holder.star.setVisibility(View.GONE);
        }
        holder.emoji.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // This runs at tap time and reads the list as it is then, at the captured
                // position. The singleton's selfiemoji path is reset first, and a category-2 entry
                // then maps its token to its timeline path before the listener receives the Emoji.
                EmojiSingleton.getInstance().setPathSelfiemoji("");
                if (emojis.get(position).category == 2) {
                    EmojiSingleton.getInstance().getPathsSelfimoji().put(emojis.get(position).selfiemoji.getToken(), emojis.get(position).selfiemoji.getSelfiemojiUrls().getPathTimeline());
                }
                listener.onEmojiSelected(emojis.get(position));
            }
        });
        return convertView;
    }

    class GridViewHolder {
        ImageView emoji;
        ImageView star;

        public GridViewHolder(View view) {
            emoji = (ImageView) view.findViewById(R.id.emoji);
            star = (ImageView) view.findViewById(R.id.emoji_start);
        }
    }
}
