/*
 * Backs a list of chat rows. It holds the chat list given to its constructor and, for each
 * position, inflates or recycles a row and fills in the avatar, title, last message, unread count,
 * language labels and selection background from the Chat there. Row selection lives in a map keyed
 * by position that callers change through select, unselect and clearSelection, and getView reads
 * that map for the row colour. Filtering searches a separate list that setOriginalData must supply
 * first, and the matches are not applied here but posted on the EventBus as an OnChatListFiltered
 * event. Language counts for group chats come from private helpers that merge contact language
 * ids.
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
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.amulyakhare.textdrawable.TextDrawable;
import com.google.gson.Gson;
import com.eldetra.eldetra.AppDelegate;
import com.eldetra.eldetra.R;
import com.eldetra.eldetra.emojis.view.EldeTraTextView;
import com.eldetra.eldetra.event.OnChatListFiltered;
import com.eldetra.eldetra.model.chat.Chat;
import com.eldetra.eldetra.model.contact.ChatContact;
import com.eldetra.eldetra.model.contact.Contact;
import com.eldetra.eldetra.service.PhonebookService;
import com.eldetra.eldetra.service.SessionService;
import com.eldetra.eldetra.utils.LanguageUtils;
import com.eldetra.eldetra.utils.Utils;
import com.eldetra.eldetra.widget.imageview.MImageView;
import com.orhanobut.logger.Logger;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import org.greenrobot.eventbus.EventBus;

public class ChatsAdapter extends ArrayAdapter<Chat> implements Filterable {
    /**
     * mResults is the very list passed to the constructor and is shared with ArrayAdapter, so
     * clearChatList empties the caller's list too; mOriginalData stays null until setOriginalData
     * is called.
     */
    private List<Chat> mResults, mOriginalData, mResultsFiltered;
    private Context mContext;
    private LayoutInflater mInflater;
    private int mLayout;
    /**
     * Keys are row positions, not chat ids, so a selection marks whatever chat sits at that
     * position when the list is redrawn.
     */
    private HashMap<Integer, Chat> mSelected = new HashMap<Integer, Chat>();

    public ChatsAdapter(Context context, List<Chat> data, int layoutID) {
        super(context, layoutID, data);
        mResults = data;

        mContext = context;
        mLayout = layoutID;
        mInflater = (LayoutInflater) context
                .getSystemService(Context.LAYOUT_INFLATER_SERVICE);
    }

    /**
     * Stores the chat found at that position; a position outside mResults makes get throw
     * IndexOutOfBoundsException.
     */
    public void select(int position) {
        mSelected.put(position, mResults.get(position));
    }

    /**
     * Removing a position that was never selected leaves the map unchanged.
     */
    public void unselect(int position) {
        mSelected.remove(position);
    }

    /**
     * Empties the shared list and redraws; the selection map is left as it was.
     */
    public void clearChatList() {
        mResults.clear();
        notifyDataSetChanged();
    }

    public boolean isSelect(int position) {
        return mSelected.containsKey(position);
    }

    /**
     * Only this method redraws after a selection change; select and unselect leave
     * notifyDataSetChanged to the caller.
     */
    public void clearSelection() {
        if (mSelected != null) {
            mSelected.clear();
            notifyDataSetChanged();
        }

    }

    public int getItemsSelectedCount() {
        return mSelected != null ? mSelected.size() : 0;
    }

    @Override
    public int getCount() {
        return mResults.size();
    }

    @Override
    public Chat getItem(int position) {
        return mResults.get(position);
    }

	@Override
	public long getItemId(int position) {
		// The row id is the Chat's hashCode rather than its position, so it follows the object and
		// not its place in the list.
		return mResults.get(position).hashCode();
	}

	@Override
	public View getView(int position, View view, ViewGroup parent) {
		ViewHolder holder;

		// A null view means there is no row to recycle, so one is inflated and its holder is
		// stored as the tag. A recycled row reuses the stored holder, which is why later steps set
		// or hide each field on every call.
		if (view == null) {
			view = mInflater.inflate(mLayout, parent, false);

			holder = new ViewHolder(view);
			view.setTag(holder);
		} else {
			holder = (ViewHolder) view.getTag();
		}

        // The one-to-one branch reads contactList.get(0) directly and so needs at least one
        // contact, while the label code further down checks for null and empty first.
        final List<ChatContact> contactList = mResults.get(position).contacts;
		
		if (mResults.get(position).is_group_chat == 1) {

            // Without a photo, the group avatar is a round drawable of the title's initials in a
            // colour derived from the title.
            if (mResults.get(position).photo != null && !mResults.get(position).photo.isEmpty()) {
                if (mResults.get(position).photo != null && !mResults.get(position).photo.isEmpty()) {
                    // The photo path is rewritten to its contact variant, e.g. "pics/g1.jpg"
                    // becomes "pics/g1" and then "pics/g1-contact.jpg".
                    String photo = mResults.get(position).photo.replace(".jpg", "");
                    photo = photo + "-contact.jpg";
                    holder.imgOwner.setImageURI(Uri.parse(photo));
                }
            } else {
                String contact_name = Utils.getContactColorCircleName(mResults.get(position).title);

				TextDrawable drawable = TextDrawable.builder()
						.buildRound(
                                contact_name, Utils
										.getContactColorCircle(mResults
                                                .get(position).title));

                holder.imgOwner.setImageDrawable(drawable);
			}

            holder.chatOwner.setText(mResults.get(position).title);
		} else {
            // The photo avatar is set only when the phonebook knows the contact. Otherwise the
            // initials drawable is shown.
            Contact ct = PhonebookService.getContact(contactList.get(0).user_id);

            if (ct != null) {

                String contact_name = Utils.getContactColorCircleName(Utils.getChatName(mResults.get(position)));

                TextDrawable drawable = TextDrawable.builder()
                        .buildRound(
                                contact_name, Utils
                                        .getContactColorCircle(Utils.getChatName(mResults
                                                .get(position))));

                // MImageView.setImage receives both the contact's photo and the initials drawable
                // built from the chat name.
                holder.imgOwner.setImage(ct.photo, drawable);
            } else {
                holder.imgOwner.setImageDrawable(TextDrawable.builder().buildRound(
                        Utils.getContactColorCircleName(Utils.getChatName(mResults.get(position))),
                        Utils.getContactColorCircle(Utils.getChatName(mResults.get(position)))));
            }

            holder.chatOwner.setText(Utils.getChatName(mResults.get(position)));
        }

        if (mResults.get(position).last_message != null) {
            // One translation is shown directly with "#@|" appended, several are combined by
            // LanguageUtils.getTextTranslation, and no translations fall back to the raw content
            // with the same suffix.
            if (mResults.get(position).last_message.translations != null && mResults.get(position).last_message.translations.size() != 0) {
                if (mResults.get(position).last_message.translations.size() == 1) {
                    holder.lastMessage.setText(mResults.get(position).last_message.translations.get(0).translation + "#@|");
                } else {
                    holder.lastMessage.setText(LanguageUtils.getTextTranslation(mResults.get(position).last_message, true));
                }
            } else {
                holder.lastMessage.setText(mResults.get(position).last_message.content + "#@|");
            }

            // The status icon is shown only when the session user sent the last message; otherwise
            // it is hidden so a recycled row does not keep an old one.
            if (mResults.get(position).last_message.user_id == SessionService.userInfo.user_id) {
                holder.imgMessageStatus.setImageResource(Utils.getMessageStatus(mResults.get(position).last_message));
                holder.imgMessageStatus.setVisibility(View.VISIBLE);
            } else {
                holder.imgMessageStatus.setVisibility(View.GONE);
            }

            holder.llLastMessage.setVisibility(View.VISIBLE);
        } else if (mResults.get(position).last_message == null) {
            // INVISIBLE rather than GONE keeps the row's layout space when there is no last
            // message.
            holder.llLastMessage.setVisibility(View.INVISIBLE);
		}
	
		// Zero hides the badge; any other count is shown as its decimal text, e.g. 3 becomes "3".
		if (mResults.get(position).num_new_messages != 0) {
			holder.unreadMessages.setVisibility(View.VISIBLE);
            holder.unreadMessages.setText(mResults.get(position).num_new_messages + "");
		} else {
			holder.unreadMessages.setVisibility(View.INVISIBLE);
		}

        // Serialises the whole chat to JSON for a debug log each time a row is bound.
        Logger.d("CHAT: " + new Gson().toJson(mResults.get(position)));

		// Labels

		if (contactList != null && contactList.size() > 0 && SessionService.languages.size() > 0) {
            // The label is the first contact's language, found in SessionService.languages by its
            // language_id and shown as its lower-cased alternate_locale; it is skipped while no
            // languages are loaded.
            holder.language.setText(SessionService.languages.get(contactList.get(0).language_id).alternate_locale.toLowerCase());
		}
	
		if (mResults.get(position).last_message != null) {
			holder.date.setText(Utils.getSimplifiedDate(mResults
					.get(position).last_message.sent_date));
		}

		// Group chats hide this label, since it reads only the first contact; is_group_chat values
		// other than 0 and 1 leave the visibility unchanged.
		if (mResults.get(position).is_group_chat == 1) {
			holder.language.setVisibility(View.GONE);
		} else if (mResults.get(position).is_group_chat == 0) {
			holder.language.setVisibility(View.VISIBLE);
		}

		if (contactList != null && contactList.size() > 0) {

            if (mResults.get(position).is_group_chat == 0) {
                // The user's language ids are compared with the first contact's ids parsed by
                // Utils.getLanguageArray; a null result picks the chats_no_idioma_comun string.
                String commonLanguage = Utils.getLanguageInCommon(SessionService.userInfo.user_info.language_ids,
                        Utils.getLanguageArray(contactList.get(0).language_ids));

                if (commonLanguage != null) {
                    holder.txtCommonLanguage.setText(AppDelegate.getInstance().getString(R.string.chats_idioma_comun) + " " + commonLanguage);
                } else {
                    holder.txtCommonLanguage.setText(AppDelegate.getInstance().getString(R.string.chats_no_idioma_comun));
                }
            } else {
                // Group chats show the chats_idiomas format string filled with the number of
                // distinct languages across all contacts, also kept in holder.countLanguages.
                holder.countLanguages = String.format(AppDelegate.getInstance().getString(R.string.chats_idiomas),  getLanguagesCount(contactList));

                holder.txtCommonLanguage.setText(holder.countLanguages);
            }

		} else {
            holder.txtCommonLanguage.setText(AppDelegate.getInstance().getString(R.string.chats_no_idioma_comun));
		}

        // Selected positions get light grey and all others get white; both branches are needed
        // because a recycled row keeps its previous colour.
        if (mSelected.containsKey(position)) {
            holder.llChatItem.setBackgroundColor(AppDelegate.getInstance().getResources().getColor(R.color.eldetra_light_grey));
        } else if (!mSelected.containsKey(position)) {
            holder.llChatItem.setBackgroundColor(AppDelegate.getInstance().getResources().getColor(R.color.mdtp_white));
        }

		return view;
	}

    /** Returns the number of different languages known by the contacts of a chat */
    private int getLanguagesCount(List<ChatContact> contactList) {
        int count = 0;

        // A contact without language_ids adds its single language_id if it is new; otherwise its
        // parsed ids not already in the list are added. E.g. one contact with language_id 2 and
        // one with language_ids "@2@5" give [2, 5], a count of 2; a null or empty contact list
        // gives 0.
        if (contactList != null && contactList.size() > 0) {

            List<Integer> contactLanguages= new ArrayList<Integer>();

            for (ChatContact contact : contactList) {
                if (contact.language_ids == null || contact.language_ids.isEmpty()) {
                    if (!isContained(contactLanguages, contact.language_id)) {
                        contactLanguages.add(contact.language_id);
                    }
                } else {
                    contactLanguages.addAll(getContactLanguages(contactLanguages, contact));
                }
            }

            count = contactLanguages.size();
        }

        return count;
    }

    private List<Integer> getContactLanguages(List<Integer> userLanguages, ChatContact contact) {
        List<Integer> contactLanguages = new ArrayList<Integer>();

        if (contact.language_ids != null && !contact.language_ids.isEmpty()) {

            // The first character is dropped and the rest split on "@", so "@3@7" yields ids 3 and
            // 7; a piece that is not an integer makes Integer.parseInt throw
            // NumberFormatException.
            String []languages_ids_string = contact.language_ids.substring(1, contact.language_ids.length()).split("@");

            for (String id : languages_ids_string) {
                if (!isContained(userLanguages, Integer.parseInt(id))) {
                    contactLanguages.add(Integer.valueOf(id));
                }
            }
        }

        return contactLanguages;
    }

    /**
     * Copies the list into a HashSet and returns true when adding id fails, meaning id is already
     * present; the copy makes each call linear in the list size.
     */
    private boolean isContained(List<Integer> list, int id) {
        final Set<Integer> set = new HashSet<Integer>(list);

        return !set.add(id);
    }

    /**
     * Boxes each int into a new list, giving an empty list for null or empty input.
     */
    private List<Integer> getUserLanguages(int []languages) {
        List<Integer> userLanguages = new ArrayList<Integer>();

        if (languages != null && languages.length > 0) {
            for (int language : languages) {
                userLanguages.add(Integer.valueOf(language));
            }
        }

        return userLanguages;
    }

    class ViewHolder {
        @Bind(R.id.txtChatOwner)
        public TextView chatOwner;

        @Bind(R.id.txtChatLastMessage)
        public EldeTraTextView lastMessage;

        @Bind(R.id.txtChatUnreadMessages)
        public TextView unreadMessages;

        @Bind(R.id.txtChatLanguage)
        public TextView language;

        @Bind(R.id.txtChatDate)
        public TextView date;

        @Bind(R.id.imgOwner)
        public MImageView imgOwner;

        @Bind(R.id.imgMessageStatus)
        public ImageView imgMessageStatus;

        @Bind(R.id.txtCommonLanguage)
        public TextView txtCommonLanguage;

        @Bind(R.id.llLastMessage)
        public LinearLayout llLastMessage;

        /**
         * Not bound to a view; getView sets it only for group chats, just before copying it into
         * txtCommonLanguage.
         */
        public String countLanguages;

        @Bind(R.id.llChatItem)
        public RelativeLayout llChatItem;

        public ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }

    /**
     * Keeps the reference, not a copy; this must be called before filtering, because
     * performFiltering iterates this list.
     */
    public void setOriginalData(List<Chat> chats) {
        mOriginalData = chats;
    }

    @Override
    public Filter getFilter() {
        // A new Filter is created on each call; Android runs performFiltering on a worker thread
        // and publishResults on the UI thread.
        Filter filter = new Filter() {
            @Override
            protected FilterResults performFiltering(CharSequence constraint) {
                FilterResults filterResults = new FilterResults();

                List<Chat> data = new ArrayList<Chat>();

                for (final Chat chat : mOriginalData) {
                    // Case-insensitive substring match on the chat name, e.g. "an" matches "Ana";
                    // an empty constraint matches every chat.
                    if (Utils.getChatName(chat).toString().toUpperCase().contains(constraint.toString().toUpperCase())) {
                        data.add(chat);
                    }
                }

                filterResults.values = data;
                filterResults.count = data.size();

                return filterResults;
            }

            @Override
            protected void publishResults(CharSequence constraint, FilterResults results) {
                // The matches are never written into mResults; they are posted as
                // OnChatListFiltered, and the list changes only if a subscriber applies them. The
                // cast holds because performFiltering always stores an ArrayList of Chat.
                EventBus.getDefault().post(new OnChatListFiltered((List<Chat>) results.values));
            }
        };

        return filter;
    }
}
