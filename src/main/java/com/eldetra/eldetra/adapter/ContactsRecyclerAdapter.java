/*
 * Lists chat members from datos in a RecyclerView. Each row shows a name (or the phone number when
 * the name is null), an avatar, an upper-cased language code, an admin label for the member whose
 * user_id equals adminId, and a kick button. The kick button is visible only when the signed-in
 * user in SessionService is that admin. Language codes are looked up in the shared
 * SessionService.languages map. Kick taps call ContactListener.kickUser with the contact at the
 * row's current adapter position.
 */
package com.eldetra.eldetra.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.eldetra.eldetra.R;
import com.eldetra.eldetra.listeners.ContactListener;
import com.eldetra.eldetra.model.contact.Contact;
import com.eldetra.eldetra.model.language.Language;
import com.eldetra.eldetra.service.SessionService;
import com.eldetra.eldetra.widget.imageview.MImageView;

import java.lang.ref.WeakReference;
import java.util.HashMap;
import java.util.List;

public class ContactsRecyclerAdapter extends RecyclerView.Adapter<ContactsRecyclerAdapter.ContactsViewHolder> {

    /**
     * The adapter reads this list directly; getItemCount and binding both follow its current
     * contents.
     */
    private List<Contact> datos;
    private ContactListener mListener;
    private int adminId;
    private WeakReference<Context> weakContext;

    public ContactsRecyclerAdapter(List<Contact> datos, ContactListener listener, int adminId, Context context) {
        this.datos = datos;
        mListener = listener;
        this.adminId = adminId;
        weakContext = new WeakReference<>(context);
    }

    @Override
    public ContactsViewHolder
        onCreateViewHolder(ViewGroup viewGroup, int viewType) {

            // Inflating with the parent but attachToRoot false applies the parent's layout params
            // and leaves attaching to RecyclerView.
            View itemView = LayoutInflater.
                    from(viewGroup.getContext()).
                    inflate(R.layout.contacts_recycler_item, viewGroup, false);

            ContactsViewHolder tvh = new ContactsViewHolder(itemView);
            return tvh;
    }

    @Override
    public void
        onBindViewHolder(final ContactsViewHolder viewHolder, final int pos) {
            viewHolder.txtNameEldetra. setText(datos.get(pos).name != null ? datos.get(pos).name : datos.get(pos).phone);

            if( datos.get(pos).user_id == adminId ) {
                viewHolder.adminTv.setVisibility(View.VISIBLE);
            } else {
                viewHolder.adminTv.setVisibility(View.GONE);
            }

            // The session's user info must be loaded before binding. Other viewers get INVISIBLE,
            // which keeps the button's space in the row.
            if (SessionService.userInfo.user_info.user_id == adminId) {
                viewHolder.btnKick.setVisibility(View.VISIBLE);
            } else {
                viewHolder.btnKick.setVisibility(View.INVISIBLE);
            }


            viewHolder.imgOwner.setImage(datos.get(pos).photo, R.drawable.defaul_cto_img);

            int language = datos.get(pos).preferred_language_id;
            TextView txtChatLanguage = viewHolder.txtChatLanguage;
            HashMap<Integer, Language> languages = SessionService.languages;
            // Fall back to the contact's own language when no preferred one is set
            if (language == 0) {
                language = datos.get(pos).language_id;
            }
            // The chosen id must be a key in SessionService.languages. For example,
            // preferred_language_id 0 and language_id 3 show the locale stored under key 3,
            // upper-cased.
            txtChatLanguage.setText(languages.get(language).locale.toUpperCase());

            // The position is read when tapped, so the listener gets the contact currently at
            // this row.
            viewHolder.btnKick.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    int current = viewHolder.getAdapterPosition();
                    // NO_POSITION means the holder is no longer tied to an item, for example after
                    // removal, so the tap is ignored. mListener must be non-null because it is
                    // called without a check.
                    if (current == RecyclerView.NO_POSITION) {
                        return;
                    }
                    mListener.kickUser(datos.get(current));
                }
            });
    }

    @Override
    public int getItemCount() {
        return datos.size();
    }

    /**
     * Static so it holds no reference to the adapter; fields stay visible to the generated
     * ContactsRecyclerAdapter$ContactsViewHolder$$ViewBinder.
     */
    public static class ContactsViewHolder extends RecyclerView.ViewHolder {

        @Bind(R.id.txtNameEldetra)
        public TextView txtNameEldetra;

        @Bind(R.id.imgOwner)
        public MImageView imgOwner;

        @Bind(R.id.txtChatLanguage)
        public TextView txtChatLanguage;

        @Bind(R.id.btnKick)
        public ImageView btnKick;

        @Bind(R.id.adminTv)
        public TextView adminTv;

        public ContactsViewHolder(View v) {
            super(v);
            ButterKnife.bind(this, v);
        }
    }
}
