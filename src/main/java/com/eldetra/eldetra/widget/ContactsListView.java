package com.eldetra.eldetra.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.AbsListView;
import android.widget.ListView;

import com.eldetra.eldetra.adapter.ContactsAdapter;
import com.eldetra.eldetra.model.contact.Contact;
import com.eldetra.eldetra.widget.contacts.ContactsListViewListener;

import java.util.List;

/**
 * ListView of contacts that registers itself as its own scroll listener and tracks whether a load
 * is in progress, like ChatsListView.
 */
public class ContactsListView extends ListView implements AbsListView.OnScrollListener {

    private boolean isLoading;
    private ContactsListViewListener listener;

    private ContactsAdapter adapter;

    public ContactsListView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        setOnScrollListener(this);
    }

    public ContactsListView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOnScrollListener(this);
    }

    public ContactsListView(Context context) {
        super(context);
        setOnScrollListener(this);
    }

    public void setListener(ContactsListViewListener listener) {
        this.listener = listener;
    }

    /**
     * Keeps a typed reference next to the one in ListView; addNewData needs it.
     */
    public void setAdapter(ContactsAdapter adapter) {
        super.setAdapter(adapter);
        this.adapter = adapter;
    }

    /**
     * Replaces the whole list, then clears the loading flag.
     */
    public void addNewData(List<Contact> data) {
        adapter.clear();
        adapter.addAll(data);
        adapter.notifyDataSetChanged();
        isLoading = false;
    }

    @Override
    public void onScrollStateChanged(AbsListView view, int scrollState) {

    }

    @Override
    public void onScroll(AbsListView view, int firstVisibleItem, int visibleItemCount, int totalItemCount) {
        if (getAdapter() == null || getAdapter().getCount() == 0) {
            return;
        }

        // End of the list reached: ask for more data once until addNewData arrives
        if ((firstVisibleItem + visibleItemCount >= totalItemCount) && !isLoading) {
            isLoading = true;
            if (listener != null) {
                listener.loadData();
            }
        }
    }
}
