/*
 * Shows contacts in a list where each row has a name, an avatar, and either a chat button or an
 * invite button, chosen by the contact's isMonde flag, plus a selection marker. Selection state
 * lives on each Contact's isSelected flag in mResults. selectContact toggles that flag,
 * clearSelectedContacts resets it, and getSelectedIds reads it back as user ids. The filter
 * searches mOriginalData, not mResults, and delivers matches as an OnContactListFiltered event
 * instead of changing the displayed list. Chat taps go to the ChatListener and invite taps go to
 * OnInviteListener, and both are skipped when their listener is null.
 */
package com.eldetra.eldetra.adapter;

import android.content.Context;
import android.net.Uri;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.Filter;
import android.widget.Filterable;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.amulyakhare.textdrawable.TextDrawable;
import com.facebook.drawee.view.SimpleDraweeView;
import com.eldetra.eldetra.AppDelegate;
import com.eldetra.eldetra.R;
import com.eldetra.eldetra.event.OnContactListFiltered;
import com.eldetra.eldetra.listeners.ChatListener;
import com.eldetra.eldetra.model.contact.Contact;
import com.eldetra.eldetra.utils.Utils;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class ContactsAdapter extends ArrayAdapter<Contact> implements Filterable {

    private Context mContext;
    /**
     * The list every row, count and selection method reads from; selection is kept on its Contact
     * objects rather than in a separate list.
     */
    private List<Contact> mResults;
    private int mLayout;
    private LayoutInflater mInflater;
    private ChatListener mListener;
    private OnInviteListener onInviteListener;

    /**
     * Source list for filtering. It stays null until setOriginalData is called, so it must be set
     * before a filter runs.
     */
    private List<Contact> mOriginalData;
    private List<Contact> mResultsFiltered;

    private List<Contact> mSelectedContacts;

    private boolean mDisableDirectChats = false;

    public ContactsAdapter(Context context, List<Contact> results, int layout, ChatListener listener, boolean disableDirectChats, OnInviteListener onInviteListener) {
        super(context, layout, results);
        mResults = results;
        mContext = context;
        mLayout = layout;
        mListener = listener;
        this.mDisableDirectChats = disableDirectChats;
        mInflater = (LayoutInflater)context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        this.onInviteListener = onInviteListener;
    }

    public void setmDisableDirectChats(boolean disable) {
        this.mDisableDirectChats = disable;
    }

    public void setOnInviteListener(OnInviteListener listener) {
        this.onInviteListener = listener;
    }

    public void setOriginalData(List<Contact> contacts) {
        this.mOriginalData = contacts;
    }

    public interface OnInviteListener {
        void OnInvite(String phone);
    }

    /**
     * Toggles isSelected on the contact at index in mResults and redraws the list; index must be a
     * valid position in mResults.
     */
    public void selectContact(int index) {
        if(mResults.get(index).isSelected) {
            mResults.get(index).isSelected = false;
        } else {
            mResults.get(index).isSelected = true;
        }
        this.notifyDataSetChanged();
    }

    /**
     * Resets isSelected on every contact in mResults and redraws; mSelectedContacts is cleared
     * only when it is non-null.
     */
    public void clearSelectedContacts() {
        if(mSelectedContacts != null) {
            mSelectedContacts.clear();
        }
        for(Contact contact: mResults) {
            contact.isSelected = false;
        }
        this.notifyDataSetChanged();
    }

    /**
     * Gathers the user_id of each selected contact in list order into a boxed list, then copies it
     * into a primitive array. For example, user_ids 4, 7 and 9 with 4 and 9 selected give [4, 9];
     * if nothing is selected, the result is an empty array.
     */
    public int[] getSelectedIds() {
        List<Integer> selected_ids = new ArrayList<>();
        for(Contact contact: mResults) {
            if(contact.isSelected) {
                selected_ids.add(contact.user_id);
            }
        }
        int[] ids = new int[selected_ids.size()];
        for(int i=0; i<ids.length; i++) {
            ids[i] = selected_ids.get(i);
        }
        return ids;
    }

    @Override
    public int getCount() {
        return mResults.size();
    }

    @Override
    public Contact getItem(int position) {
        return mResults.get(position);
    }

    @Override
    public long getItemId(int position) {
        return mResults.get(position).hashCode();
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        ViewHolder holder;

        // A recycled convertView carries its holder in the tag and the previous row's state. For
        // that reason, the steps below set every visibility and image explicitly in each branch.
        if (convertView == null) {
            convertView = mInflater.inflate(mLayout, parent, false);
            holder = new ViewHolder(convertView);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }

        holder.eldetra_name.setText(mResults.get(position).name);
        if (mResults.get(position).isMonde) {
            holder.btnInvite.setVisibility(View.GONE);
            // Chat button visibility follows mDisableDirectChats: it is VISIBLE when the flag is
            // true and GONE when it is false.
            holder.btnChat.setVisibility(mDisableDirectChats ? View.VISIBLE : View.GONE);
            if (mResults.get(position).photo != null) {
                holder.imgOwner.setImageURI(Uri.parse(mResults.get(position).photo));
            } else {
                // No photo: show a coloured circle with the contact's initials
                String contact_name = Utils.getContactColorCircleName(mResults.get(position).name);
                TextDrawable drawable = TextDrawable.builder().buildRound(contact_name,  Utils.getContactColorCircle(mResults.get(position).name));
                holder.imgOwner.setImageDrawable(drawable);
            }
            // Create chat
            holder.btnChat.setOnClickListener(v -> {
                if(mListener != null) {
                    mListener.onCreateChat(mResults.get(position));
                }
            });

        } else {
            holder.btnChat.setVisibility(View.GONE);
            holder.btnInvite.setVisibility(View.VISIBLE);
            // Non-member rows get a fixed account icon, loaded through the application-wide
            // resources from AppDelegate.
            holder.imgOwner.setImageDrawable(AppDelegate.getInstance().getResources().
                    getDrawable(R.drawable.ic_account_circle_black_36dp));
        }
        // Set on every row, including isMonde rows where the button is hidden; passes the
        // contact's phone number.
        holder.btnInvite.setOnClickListener(v -> {
            if(onInviteListener != null) {
                onInviteListener.OnInvite(mResults.get(position).phone);
            }
        });

        if(mResults.get(position).isSelected) {
            holder.chkSelected.setVisibility(View.VISIBLE);
        } else {
            // INVISIBLE rather than GONE keeps the marker's space in the row layout.
            holder.chkSelected.setVisibility(View.INVISIBLE);
        }

        return convertView;
    }

    @Override
    public Filter getFilter() {

        // A new Filter is built on each call; it reads mOriginalData when filtering runs, not when
        // it is created.
        final Filter filter = new Filter() {
            @Override
            protected FilterResults performFiltering(CharSequence constraint) {
                FilterResults filterResults = new FilterResults();

                List<Contact> filteredContacts = new ArrayList<Contact>();

                // collect the contacts whose name contains the constraint, ignoring case
                for (Contact contact: mOriginalData) {
                    if (contact.name != null) {
                        if (contact.name.toUpperCase().contains(constraint.toString().toUpperCase())) {
                            filteredContacts.add(contact);
                        }
                    }
                }

                filterResults.values = filteredContacts;
                filterResults.count = filteredContacts.size();

                return filterResults;
            }

            @Override
            protected void publishResults(CharSequence constraint, FilterResults results) {
                EventBus.getDefault().post(new OnContactListFiltered((List<Contact>)results.values));
            }
        };

        return filter;
    }

    /**
     * Its fields are filled by ButterKnife.bind through the generated
     * ContactsAdapter$ViewHolder$$ViewBinder, so the field names must match that binder.
     */
    class ViewHolder {

        @Bind(R.id.txtNameEldetra)
        TextView eldetra_name;

        @Bind(R.id.imgOwner)
        SimpleDraweeView imgOwner;

        @Bind(R.id.layout_eldetra_member)
        FrameLayout layout_eldetra_member;

        @Bind(R.id.btnInvite)
        TextView btnInvite;

        @Bind(R.id.chkSelected)
        FrameLayout chkSelected;

        @Bind(R.id.btnChat)
        ImageView btnChat;

        public ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }

}
