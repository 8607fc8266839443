/*
 * A ListView of chats that registers itself as its own scroll listener in every constructor and
 * keeps a typed reference to the ChatsAdapter given to setAdapter. addNewData replaces the adapter
 * contents and clears isLoading, while onScroll raises that flag once the last row comes into
 * view, so the two share it as a gate. setAdapter must run before addNewData, which uses the
 * stored adapter field.
 */
package com.eldetra.eldetra.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.AbsListView;
import android.widget.ListView;

import com.eldetra.eldetra.adapter.ChatsAdapter;
import com.eldetra.eldetra.model.chat.Chat;
import com.eldetra.eldetra.widget.chats.ChatsListViewListener;

import java.util.List;

public class ChatsListView extends ListView implements AbsListView.OnScrollListener {

    /**
     * Set by onScroll when the end of the list is visible and cleared by addNewData; while it is
     * true, onScroll leaves it unchanged.
     */
    private boolean isLoading;
    private View footer;
    private ChatsListViewListener listener;

    private ChatsAdapter adapter;

    public ChatsListView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        setOnScrollListener(this);

    }

    public ChatsListView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOnScrollListener(this);

    }

    public ChatsListView(Context context) {
        super(context);
        setOnScrollListener(this);

    }

    public void setListener(ChatsListViewListener listener) {
        this.listener = listener;
    }

    @Override
    public void onScrollStateChanged(AbsListView view, int scrollState) {

    }

    public void setLoadingView(int resId) {

        // The footer is inflated with no parent, so it is created detached and only kept in the
        // footer field.
        LayoutInflater inflater = (LayoutInflater) super.getContext()
                .getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        footer = inflater.inflate(resId, null);

    }

    /**
     * This overload still passes the adapter to ListView and also keeps it typed, so addNewData
     * can clear and refill it.
     */
    public void setAdapter(ChatsAdapter adapter) {
        super.setAdapter(adapter);
        this.adapter = adapter;
    }

    /**
     * Clearing first means each call replaces the whole list rather than appending; an empty list
     * leaves the view empty.
     */
    public void addNewData(List<Chat> data) {
        adapter.clear();
        adapter.addAll(data);
        adapter.notifyDataSetChanged();
        isLoading = false;
    }

    @Override
    public void onScroll(AbsListView view, int firstVisibleItem,
                         int visibleItemCount, int totalItemCount) {

        // With no adapter or no rows there is nothing to page; this also keeps an empty list,
        // where 0 + 0 >= 0, from counting as scrolled to the end.
        if (getAdapter() == null || getAdapter().getCount() == 0) {
            return;
        }

        // Checks if the last item of the list is visible
        if ((firstVisibleItem + visibleItemCount >= totalItemCount) && !isLoading) {
            // Example: rows 10 to 14 visible (first 10, count 5) out of 15 gives 10 + 5 >= 15, so
            // the flag is raised.
            isLoading = true;
        }

    }

    public ChatsListViewListener setListener() {
        return listener;
    }
}
