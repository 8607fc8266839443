/*
 * A ListView of messages that acts as its own scroll listener and asks its
 * MessagesListViewListener for more data once the list is scrolled fully to the top. Callers
 * append with addNewData, taking one message or a list, or replace everything with reload. Each of
 * these clears isLoading, which onScroll sets just before calling loadData, so further top-of-list
 * callbacks wait for new data. setAdapter must run before any of them, since they use the stored
 * adapter.
 */
package com.eldetra.eldetra.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.AbsListView;
import android.widget.ListView;

import com.eldetra.eldetra.adapter.MessagesAdapter;
import com.eldetra.eldetra.model.message.Message;
import com.eldetra.eldetra.widget.messages.MessagesListViewListener;

import java.util.List;

public class MessagesListView extends ListView implements AbsListView.OnScrollListener {

    /**
     * This gate is true from the loadData call until addNewData or reload runs.
     */
    private boolean isLoading;
    private View footer;
    private MessagesListViewListener listener;

    private MessagesAdapter adapter;

    public MessagesListView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        setOnScrollListener(this);

    }

    public MessagesListView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOnScrollListener(this);

    }

    public MessagesListView(Context context) {
        super(context);
        setOnScrollListener(this);

    }

    public void setListener(MessagesListViewListener listener) {
        this.listener = listener;
    }

    @Override
    public void onScrollStateChanged(AbsListView view, int scrollState) {

    }

    public void setLoadingView(int resId) {

        LayoutInflater inflater = (LayoutInflater) super.getContext()
                .getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        footer = inflater.inflate(resId, null);

    }

    /**
     * This keeps the typed adapter so the data methods can add to it and clear it without casting
     * getAdapter.
     */
    public void setAdapter(MessagesAdapter adapter) {
        super.setAdapter(adapter);
        this.adapter = adapter;
    }

    /**
     * Appends rather than replaces, unlike reload, and reopens the loadData gate.
     */
    public void addNewData(Message data) {
        adapter.add(data);
        adapter.notifyDataSetChanged();
        isLoading = false;
    }

    public void addNewData(List<Message> data) {
        adapter.addAll(data);
        adapter.notifyDataSetChanged();
        isLoading = false;
    }

    /**
     * Replaces the whole contents; an empty list leaves the view empty but still clears isLoading.
     */
    public void reload(List<Message> data) {
        adapter.clear();
        adapter.addAll(data);
        adapter.notifyDataSetChanged();
        isLoading = false;
    }

    @Override
    public void onScroll(AbsListView view, int firstVisibleItem,
                         int visibleItemCount, int totalItemCount) {

        // At position 0 with the first child's top at 0, the list is fully scrolled up. With no
        // child at all, top counts as 0 too. While a load is pending, further scroll callbacks
        // at the top do not call loadData again.
        if (firstVisibleItem == 0) {
            // Example: with row 0 partly scrolled off at y = -40, top is -40 and nothing loads;
            // once it sits at y = 0 the load fires.
            View c = view.getChildAt(0);
            int top = c != null ? c.getTop() : 0;
            // Top of the list reached: ask for more data
            if (top == 0) {
                if (listener != null && !isLoading) {
                    isLoading = true;
                    listener.loadData();
                }
                return;
            }
        } else if (totalItemCount - visibleItemCount == firstVisibleItem) {
            View c = view.getChildAt(totalItemCount - 1);
            int top = c != null ? c.getTop() : 0;
            if (top == 0) {
                return;
            }
        }

        if (getAdapter() == null || getAdapter().getCount() == 0) {
            return;
        }

    }

    public MessagesListViewListener setListener() {
        return listener;
    }
}
