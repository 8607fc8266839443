/*
 * Fills a grid with selfiemoji cells, reusing views through convertView and a holder stored as the
 * tag. When a cell's 128 path is set, Glide loads that file and the overlay is hidden. Otherwise
 * the cell is cleared, a placeholder file is shown if it exists on disk, and a semi-transparent
 * fade overlay with a progress bar stays over it. A tap clears the shared emoji path and, for
 * category 2 items, records the timeline path in EmojiSingleton's map keyed by token. It then
 * notifies the listener.
 */
package com.eldetra.eldetra.adapter.selfiemoji;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.ProgressBar;

import com.bumptech.glide.Glide;
import com.eldetra.eldetra.R;
import com.eldetra.eldetra.model.selfiemoji.Selfiemoji;
import com.eldetra.eldetra.selfiemoji.utils.Utils;
import com.eldetra.eldetra.singletons.SelfiemojiDownloaderSingleton;
import com.eldetra.eldetra.widget.emoji.Emoji;
import com.eldetra.eldetra.widget.emoji.EmojiWidgetListener;

import github.ankushsachdeva.emojicon.EmojiSingleton;

import java.io.File;
import java.util.List;

public class SelfiemojiGridAdapter extends BaseAdapter {

    private Context context;
    private List<Emoji> emojis;
    private LayoutInflater inflater;
    private int layout;
    private EmojiWidgetListener listener;
    private boolean canDownloadSelfiemojiResources;

    /**
     * Adaptador para obtener un GRID de SELFIEMOJIS.
     * @param context
     * @param emojis
     * @param layout
     * @param listener
     */
    public SelfiemojiGridAdapter(Context context, List<Emoji> emojis, int layout, EmojiWidgetListener listener) {
        this.emojis = emojis;
        this.context = context;
        this.layout = layout;
        this.inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        this.listener = listener;
        // Computed once at construction: true only when the downloader's queue is empty at that
        // moment.
        this.canDownloadSelfiemojiResources = SelfiemojiDownloaderSingleton.INSTANCE.getItemsToDownload().size() == 0;
    }

    @Override
    public int getCount() {
        return emojis.size();
    }

    @Override
    public Emoji getItem(int position) {
        return emojis.get(position);
    }

    @Override
    public long getItemId(int position) {
        // Returns the emoji's id rather than its position.
        return emojis.get(position).id;
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        GridViewHolder holder;
        // A null convertView means there is no view to reuse, so one is inflated and its holder is
        // stored as the tag. A recycled view brings its holder back from the tag, which skips the
        // findViewById calls.
        if (convertView == null) {
            convertView = inflater.inflate(layout, parent, false);
            holder = new GridViewHolder(convertView);
            convertView.setTag(holder);
        } else {
            holder = (GridViewHolder) convertView.getTag();
        }

        // Rebound on every call, since a recycled holder still points at the selfiemoji of its
        // previous position.
        holder.selfiemoji = emojis.get(position).selfiemoji;
        // When a 128 path is set, the image loads from that file and the overlay fades to alpha 0
        // over 200 ms, then is hidden along with the progress bar.
        if (holder.selfiemoji.getSelfiemojiUrls().getPath128() != null) {
            Glide.with(context)
                    .load(new File(holder.selfiemoji.getSelfiemojiUrls().getPath128()))
                    .asBitmap()
                    .into(holder.selfiemojiIv);
            showHideFadeView(holder.fadeView, holder.progressBar, 0.f, 200, View.GONE);

        } else {
            // le pasamos el placeholder correcto y para ese item
            String placeholderPath = Utils.getPlaceholderPath(holder.selfiemoji.getPlaceholderSelfiemoji(), holder.selfiemoji);
            // Cancels any Glide load still bound to this recycled ImageView and blanks it, so an
            // image from an earlier position cannot show or arrive late in this cell.
            Glide.clear(holder.selfiemojiIv);
            holder.selfiemojiIv.setImageDrawable(null);
            if (placeholderPath != null) {
                File f = new File(placeholderPath);
                // The placeholder loads only if its file exists; otherwise the cell stays blank
                // under the overlay.
                if(f.exists()) {
                    Glide.with(context)
                            .load(new File(placeholderPath))
                            .asBitmap()
                            .into(holder.selfiemojiIv);
                }
            }

            // An overlay at 0.7 alpha plus a visible progress bar marks a cell whose 128 path is
            // not set.
            showHideFadeView(holder.fadeView, holder.progressBar, 0.7f, 200, View.VISIBLE);
        }

        // The lambda captures the position from bind time and reads emojis again when the click
        // happens.
        holder.selfiemojiIv.setOnClickListener(view -> {
            EmojiSingleton.getInstance().setPathSelfiemoji("");

            if (emojis.get(position).category == 2) {
                EmojiSingleton.getInstance().getPathsSelfimoji()
                        .put(emojis.get(position).selfiemoji.getToken(),
                                emojis.get(position).selfiemoji.getSelfiemojiUrls().getPathTimeline());
            }

            listener.onEmojiSelected(emojis.get(position));
        });

        return convertView;
    }

    /**
     * Visibility changes at once, not when the animation ends. For GONE the fade is never seen;
     * for VISIBLE the view shows at its current alpha and then animates toward the target.
     */
    protected void showHideFadeView(View fadeV, ProgressBar pb, float alpha, int duration, int visibility){
        fadeV.animate()
                .alpha(alpha)
                .setDuration(duration)
                .start();
        fadeV.setVisibility(visibility);
        pb.setVisibility(visibility);
    }

    /**
     * GRID VIEW HOLDER
     */
    class GridViewHolder{

        public View fadeView;
        public ProgressBar progressBar;
        public ImageView selfiemojiIv;
        public Selfiemoji selfiemoji;

        public GridViewHolder(View view){
            fadeView = view.findViewById(R.id.fade_gif_v);
            progressBar = (ProgressBar) view.findViewById(R.id.progressBar_gif);
            selfiemojiIv = (ImageView) view.findViewById(R.id.selfiemoji_image_iv);
        }
    }
}
