/*
 * Fills each chat row from a list of Message objects. getView chooses the image, audio or text
 * layout from content_type and adds a day header when the date changes from the previous message.
 * It aligns the bubble to the right for the session user and to the left for others, and sets
 * times, status icons and a collapsible translation row. Sender labels in group chats take colors
 * from contactsColors, which the constructor seeds from the contacts map and getContactColorName
 * extends when needed. updateMessageStatus replaces a message that has the same id and redraws the
 * list. Rows are recycled through ViewHolder, so getView resets the visibility and text of the
 * views it reuses.
 */
package com.eldetra.eldetra.adapter;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.support.v4.content.ContextCompat;
import android.text.Html;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.amulyakhare.textdrawable.TextDrawable;
import com.facebook.drawee.view.SimpleDraweeView;
import com.eldetra.eldetra.AppDelegate;
import com.eldetra.eldetra.R;
import com.eldetra.eldetra.controller.MediaController;
import com.eldetra.eldetra.emojis.view.EldeTraTextView;
import com.eldetra.eldetra.model.contact.Contact;
import com.eldetra.eldetra.model.message.Message;
import com.eldetra.eldetra.model.message.MessageTranslation;
import com.eldetra.eldetra.service.PhonebookService;
import com.eldetra.eldetra.service.SessionService;
import com.eldetra.eldetra.ui.PhotoActivity;
import com.eldetra.eldetra.utils.LanguageUtils;
import com.eldetra.eldetra.utils.Utils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Random;

/**
 * The adapter reads mResults directly rather than going through ArrayAdapter's storage. Any change
 * to that list must therefore be followed by notifyDataSetChanged, as updateMessageStatus does.
 */
public class MessagesAdapter extends ArrayAdapter<Message> {
    /**
     * Modulus for random sender colors in getContactColorName. It keeps the color index between 0
     * and 25.
     */
    public static final int MAX_CONTACTS_COLORS = 26;
    private Context mContext;
    private int mLayout;
    private List<Message> mResults;
    private LayoutInflater mInflater;
    private boolean isGroupChat;
    /**
     * Maps user ids to names. Only its key set is read here, to assign one seeded color per user.
     */
    private HashMap<Integer, String> contacts;
    /**
     * user_id to color value. It starts with one entry per contact and gains entries for senders
     * that were not in contacts.
     */
    private HashMap<Integer, Integer> contactsColors;
    /**
     * Optional callback. It fires only when the translation row of the last message is tapped.
     */
    private TranslationButtonListener translationButtonListener;

    public void setTranslationButtonListener(TranslationButtonListener translationButtonListener) {
        this.translationButtonListener = translationButtonListener;
    }

    /**
     * Callers implement this to react when the newest message's translation row is tapped.
     */
    public interface TranslationButtonListener {
        public void onTranslationButtonListener();
    }

    /**
     * contacts must not be null: createContactNamenColors reads its size and keys before any row
     * is drawn.
     */
    public MessagesAdapter(Context context, List<Message> results, int resource,
                           boolean isGroupChat, HashMap<Integer, String> contacts) {
        super(context, resource, results);
        mResults = results;
        mContext = context;
        mLayout = resource;
        this.isGroupChat = isGroupChat;
        mInflater = (LayoutInflater) context
                .getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        this.contacts = contacts;
        createContactNamenColors();
    }

    /**
     * Numbers the contacts from 1 in key-set iteration order and stores the color for that number,
     * so three contacts get color indexes 1, 2 and 3. Because HashMap iteration order is not
     * sorted, which contact gets which index depends on the map and not on the user id's value.
     */
    private void createContactNamenColors() {
        contactsColors = new HashMap<>(contacts.size());
        List<Integer> keys = new ArrayList<>(contacts.keySet());
        for (int i = 0; i < keys.size(); i++) {
            contactsColors.put(keys.get(i), Utils.getContactColorName(mContext, (i + 1)));
        }
    }

    @Override
    public int getCount() {
        return mResults.size();
    }

    @Override
    public Message getItem(int position) {
        return mResults.get(position);
    }

    /**
     * Uses the message's hashCode, narrowed to long, as its row id.
     */
    @Override
    public long getItemId(int position) {
        return mResults.get(position).hashCode();
    }

    /**
     * Binds one row in a fixed sequence: day header, content-type block, bubble alignment,
     * background, times and status, then the translation row. Later steps can override views that
     * earlier steps set, for example the avatar visibility in the alignment step.
     */
    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        final Message message = mResults.get(position);
        Message pre_message = null;
        // The first row has no predecessor. pre_message stays null for it, which forces the day
        // header and selects the first-row alignment cases.
        if (position != 0) {
            pre_message = mResults.get(position - 1);
        }
        ViewHolder holder;
        // A new row is inflated and bound once, and its holder is kept in the tag. A recycled row
        // reuses that holder, so its views still show the previous message until they are reset
        // below.
        if (convertView == null) {
            convertView = mInflater.inflate(mLayout, parent, false);
            holder = new ViewHolder(convertView);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }
        // Shows the date header above the first row and wherever a message falls on a different
        // day from the one before it. If two messages share a day, the header is hidden and its
        // text cleared.
        if (pre_message == null) {
            holder.txtDayChange.setVisibility(View.VISIBLE);
            holder.txtDayChange.setText(Utils.toGenericDate(message.created));
        } else if (pre_message != null) {
            if (Utils.isSameDay(message.created, pre_message.created)) {
                holder.txtDayChange.setVisibility(View.GONE);
                holder.txtDayChange.setText("");
            } else {
                holder.txtDayChange.setVisibility(View.VISIBLE);
                holder.txtDayChange.setText(Utils.toGenericDate(message.created));
            }
        }
        if (message.content_type.equals("image")) {
            // In group chats, messages from other users get a colored sender label. The label
            // shows user_name, or phone when the name is null or empty. The same rule is repeated
            // for the audio and text blocks.
            if (isGroupChat && message.user_id != SessionService.userInfo.user_id) {
                holder.imageChatOwnerTv.setVisibility(View.VISIBLE);
                holder.imageChatOwnerTv.setTextColor(getContactColorName(message.user_id));
                if (message.user_name != null && !message.user_name.isEmpty()) {
                    holder.imageChatOwnerTv.setText(message.user_name);
                } else {
                    holder.imageChatOwnerTv.setText(message.phone);
                }
            } else {
                holder.imageChatOwnerTv.setVisibility(View.GONE);
            }
            holder.imgAudio.setVisibility(View.GONE);
            holder.txtContent.setVisibility(View.GONE);
            holder.imgContent.setVisibility(View.VISIBLE);
            // The list shows the thumbnail, and a tap opens PhotoActivity with the full content
            // URL under the extra key "url".
            holder.imgContentData.setImageURI(Uri.parse(message.thumbnail));
            holder.imgContentData.setOnClickListener(new View.OnClickListener() {

                @Override
                public void onClick(View v) {
                    Intent i = new Intent(AppDelegate.getInstance(), PhotoActivity.class);
                    i.putExtra("url", message.content);
                    // The activity is started from the application instance rather than an
                    // activity, which is why NEW_TASK is set.
                    i.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    AppDelegate.getInstance().startActivity(i);

                }
            });

        } else if (message.content_type.equals("audio")) {
            if (isGroupChat && message.user_id != SessionService.userInfo.user_id) {
                holder.audioChatOwnerTv.setVisibility(View.VISIBLE);
                holder.audioChatOwnerTv.setTextColor(getContactColorName(message.user_id));
                if (message.user_name != null && !message.user_name.isEmpty()) {
                    holder.audioChatOwnerTv.setText(message.user_name);
                } else {
                    holder.audioChatOwnerTv.setText(message.phone);
                }
            } else {
                holder.audioChatOwnerTv.setVisibility(View.GONE);
            }
            // Fills txtDuration before playback starts. The play button later hands the same seek
            // bar, button and duration view to playStream, so playback progress updates this row's
            // views.
            MediaController.getInstance().durationPrePlay(message.content, holder.txtDuration);
            holder.imgAudio.setVisibility(View.VISIBLE);
            holder.txtContent.setVisibility(View.GONE);
            holder.imgContent.setVisibility(View.GONE);
            holder.btnAudioAction.setOnClickListener(clickedView ->
                    MediaController.getInstance().playStream(
                            message.content,
                            holder.seekBar,
                            holder.btnAudioAction,
                            holder.txtDuration
                    )
            );

            // Own audio shows the user's photo or a round "?" placeholder. Others' audio shows the
            // contact's photo, a default image when the contact has none, or a generic
            // account icon when the sender is not in the phonebook.
            if (message.user_id == SessionService.userInfo.user_id) {
                holder.imgAudioOther.setVisibility(View.GONE);
                holder.imgAudioOwner.setVisibility(View.VISIBLE);
                if (SessionService.userInfo.user_info.photo != null) {
                    holder.imgAudioOwner.setImageURI(Uri.parse(SessionService.userInfo.user_info.photo));
                } else if (SessionService.userInfo.user_info.photo == null) {
                    // Without a profile photo, the own avatar becomes a round text drawable built
                    // from "?" with its derived color.
                    String contact_name = Utils.getContactColorCircleName("?");
                    int color = Utils.getContactColorCircle("?");
                    TextDrawable drawable = TextDrawable.builder().buildRound(contact_name, color);
                    holder.imgAudioOwner.setImageDrawable(drawable);
                }
            } else if (message.user_id != SessionService.userInfo.user_id) {
                holder.imgAudioOther.setVisibility(View.VISIBLE);
                holder.imgAudioOwner.setVisibility(View.GONE);
                // A null contact means the sender is not in the phonebook; a contact with a null
                // photo gets the default contact image instead.
                Contact ct = PhonebookService.getContact(message.user_id);
                if (ct != null && ct.photo != null) {
                    holder.imgAudioOther.setImageURI(Uri.parse(ct.photo));
                } else if (ct != null && ct.photo == null) {
                    holder.imgAudioOther.setImageDrawable(ContextCompat.getDrawable(getContext(), R.drawable.defaul_cto_img));
                } else {
                    holder.imgAudioOther.setImageDrawable(AppDelegate.getInstance().getResources().getDrawable(R.drawable.ic_account_circle_white_48dp));
                }
            }
        } else if (message.content_type.equals("text")) {
            if (isGroupChat && message.user_id != SessionService.userInfo.user_id) {
                holder.textChatOwnerTv.setVisibility(View.VISIBLE);
                holder.textChatOwnerTv.setTextColor(getContactColorName(message.user_id));
                if (message.user_name != null && !message.user_name.isEmpty()) {
                    holder.textChatOwnerTv.setText(message.user_name);
                } else {
                    holder.textChatOwnerTv.setText(message.phone);
                }
            } else {
                holder.textChatOwnerTv.setVisibility(View.GONE);
            }
            holder.imgAudio.setVisibility(View.GONE);
            holder.txtContent.setVisibility(View.VISIBLE);
            holder.imgContent.setVisibility(View.GONE);
            // Messages made only of animated emojis and texts of 30 or more characters stack the
            // text and its trailer vertically. Shorter texts keep them on one horizontal line. For
            // example, a 12-character text is horizontal and a 45-character one is vertical.
            if (EldeTraTextView.isOnlyAnimatedEmojis(message.content)) {
                holder.llTransformMessage.setOrientation(LinearLayout.VERTICAL);
                holder.txtMessage.setText(message.content);
            } else if (message.content.length() >= 30) {
                holder.llTransformMessage.setOrientation(LinearLayout.VERTICAL);
                holder.txtMessage.setText(message.content);
            } else if (message.content.length() < 30) {
                holder.llTransformMessage.setOrientation(LinearLayout.HORIZONTAL);
                holder.txtMessage.setText(message.content);
            }
        }

        // Own messages sit on the right with a 20 px left margin, and others' messages sit on the
        // left with a 20 px right margin. When the sender differs from the previous message's
        // sender, a 30 px top margin is added. The first row never gets that top margin.
        LinearLayout.LayoutParams llp = (LinearLayout.LayoutParams) holder.llContent
                .getLayoutParams();
        int margin = 20;
        if (pre_message == null && message.user_id == SessionService.userInfo.user_id) {
            llp.gravity = Gravity.RIGHT;
            llp.setMargins(margin, 0, 0, 0);
        } else if (pre_message == null && message.user_id != SessionService.userInfo.user_id) {
            llp.gravity = Gravity.LEFT;
            llp.setMargins(0, 0, margin, 0);
        } else if (pre_message != null && message.user_id == SessionService.userInfo.user_id
                && pre_message.user_id == message.user_id) {
            llp.gravity = Gravity.RIGHT;
            llp.setMargins(margin, 0, 0, 0);
        } else if (pre_message != null && message.user_id != SessionService.userInfo.user_id
                && pre_message.user_id == message.user_id) {
            llp.gravity = Gravity.LEFT;
            llp.setMargins(0, 0, margin, 0);
        } else if (pre_message != null && message.user_id != SessionService.userInfo.user_id
                && pre_message.user_id != message.user_id) {
            llp.gravity = Gravity.LEFT;
            llp.setMargins(0, 30, margin, 0);
        } else if (pre_message != null && message.user_id == SessionService.userInfo.user_id
                && pre_message.user_id != message.user_id) {
            // When the sender changes to the session user, this case also shows the owner avatar
            // and hides the other avatar, whatever the content type.
            holder.imgAudioOwner.setVisibility(View.VISIBLE);
            holder.imgAudioOther.setVisibility(View.GONE);
            llp.gravity = Gravity.RIGHT;
            llp.setMargins(margin, 30, 0, 0);
        }

        // Bubble background: none for messages made only of animated emojis
        if (message.user_id == SessionService.userInfo.user_id &&
                !EldeTraTextView.isOnlyAnimatedEmojis(message.content)) {
            holder.llContent.setBackgroundDrawable(AppDelegate.getInstance().getResources().getDrawable(R.drawable.own_message_background));
            holder.txtTranslationContent.setBackgroundDrawable(AppDelegate.getInstance().getResources().getDrawable(R.drawable.upper_line_textview));
        } else if (message.user_id != SessionService.userInfo.user_id &&
                !EldeTraTextView.isOnlyAnimatedEmojis(message.content)) {
            holder.llContent.setBackgroundDrawable(AppDelegate.getInstance().getResources().getDrawable(R.drawable.other_message_background));
            holder.txtTranslationContent.setBackgroundDrawable(AppDelegate.getInstance().getResources().getDrawable(R.drawable.upper_line_others_textview));
        } else if (message.user_id == SessionService.userInfo.user_id &&
                EldeTraTextView.isOnlyAnimatedEmojis(message.content)) {
            holder.llContent.setBackgroundDrawable(null);
            holder.txtTranslationContent.setBackgroundDrawable(null);
        } else if (message.user_id != SessionService.userInfo.user_id &&
                EldeTraTextView.isOnlyAnimatedEmojis(message.content)) {
            holder.llContent.setBackgroundDrawable(null);
            holder.txtTranslationContent.setBackgroundDrawable(null);
        }

        //Message Status
        holder.txtMessageDate.setText(Utils.getHourOfADate(mResults.get(position).sent_date));
        holder.txtMessageImageDate.setText(Utils.getHourOfADate(mResults.get(position).sent_date));
        holder.txtMessageAudioDate.setText(Utils.getHourOfADate(mResults.get(position).sent_date));
        // The status icon comes from Utils.getMessageStatus, and the same resource goes into all
        // three status views. They are shown only for the session user's messages and hidden
        // otherwise.
        int message_status = Utils.getMessageStatus(mResults.get(position));
        if (message.user_id == SessionService.userInfo.user_id) {
            holder.imgMessageStatusText.setImageResource(message_status);
            holder.imgMessageStatusImage.setImageResource(message_status);
            holder.imgMessageStatusAudio.setImageResource(message_status);
            holder.imgMessageStatusText.setVisibility(View.VISIBLE);
            holder.imgMessageStatusImage.setVisibility(View.VISIBLE);
            holder.imgMessageStatusAudio.setVisibility(View.VISIBLE);
        } else if (message.user_id != SessionService.userInfo.user_id) {
            holder.imgMessageStatusText.setVisibility(View.GONE);
            holder.imgMessageStatusImage.setVisibility(View.GONE);
            holder.imgMessageStatusAudio.setVisibility(View.GONE);
        }
        // Collapses the translation text every time the row is bound, so a recycled row never
        // opens already expanded.
        holder.txtTranslationContent.setVisibility(View.GONE);

        /***Message Own Translation****/
        if (message.content_type.equals("text") && message.translations != null
                && !Utils.hasOnlyEmojis(message.content)
                && message.user_id == SessionService.userInfo.user_id) {
            // For the session user's own text, the label joins each translation's
            // alternate_locale, and the expandable view lists each language name in bold color
            // followed by its translation. Both strings start empty and grow in list order.
            holder.btnTextTranslation.setVisibility(View.GONE);
            holder.imgBtnTextTranslation.setVisibility(View.GONE);
            String textTranslation = "";
            String translationContent = "";
            int i = 0;
            for (MessageTranslation mt : message.translations) {
                i++;
                // SessionService.languages is looked up by language_id here, so every
                // translation's id must have an entry.
                textTranslation = textTranslation + SessionService.languages.get(
                        mt.language_id
                ).alternate_locale;

                translationContent = translationContent +
                        "<b>" +
                        "<font color=\"#4DC7BD\">" +
                        SessionService.languages.get(
                                mt.language_id
                        ).name +
                        "</font>" +
                        "</b>" +
                        ": " +
                        mt.translation;
                // i counts the entries added so far, and a separator follows every entry except
                // the last. Three translations give a label like a|b|c and two line breaks in the
                // content.
                if (i != mResults.get(position).translations.size()) {
                    textTranslation = textTranslation + "|";
                }
                if (i != mResults.get(position).translations.size()) {
                    translationContent = translationContent + "<br>" + "</br>";
                }
            }
            // With more than two translations the label is cut to its first four characters plus
            // "...". For example, xx|yy|zz becomes xx|y....
            if (message.translations.size() > 2) {
                textTranslation = textTranslation.substring(0, 4) + "...";
            }
            holder.btnTextTranslation.setText(textTranslation);
            holder.txtTranslationContent.setText(Html.fromHtml(translationContent));
            holder.imgBtnTextTranslation.setVisibility(View.VISIBLE);
            holder.imgBtnTextTranslation.setImageResource(R.drawable.ic_trans_arrow_down);
            // This branch also accepts an empty list. In that case the loop leaves both strings
            // empty, and these three checks hide the label, arrow and row.
            holder.btnTextTranslation.setVisibility(
                    message.translations != null && message.translations.size() != 0 ?
                            View.VISIBLE : View.GONE
            );
            holder.imgBtnTextTranslation.setVisibility(
                    message.translations != null && message.translations.size() != 0 ?
                            View.VISIBLE : View.GONE
            );
            holder.llTranslationLayout.setVisibility(
                    message.translations != null && message.translations.size() != 0 ?
                            View.VISIBLE : View.GONE
            );
        } /***Message Other Translation****/
        else if (message.content_type.equals("text") && message.translations != null
                && message.translations.size() > 0
                && !Utils.hasOnlyEmojis(message.content)
                && message.user_id != SessionService.userInfo.user_id) {

            // For others' text with at least one translation, the label names the original's
            // language. txtMessage shows the translated text instead of the original.
            String textTranslation, translationContent;
            if (message.language_id > 0) {
                textTranslation = SessionService.languages.get(
                        message.language_id
                ).alternate_locale;

                translationContent =
                        "<b>" +
                                "<font color=\"#4DC7BD\">" +
                                SessionService.languages.get(
                                        message.language_id
                                ).name +
                                "</font>" +
                                "</b>" +
                                ": " +
                                message.content;


            } else {
                // When language_id is not positive, the label and content fall back to the
                // language stored under id 17.
                textTranslation = SessionService.languages.get(
                        17
                ).alternate_locale;

                translationContent =
                        "<b>" +
                                "<font color=\"#4DC7BD\">" +
                                SessionService.languages.get(
                                        17
                                ).name +
                                "</font>" +
                                "</b>" +
                                ": " +
                                message.content;
            }
            holder.btnTextTranslation.setText(textTranslation);
            // The original text, prefixed with its language name, goes in the expandable view.
            // With language_id 0 it gets the fallback label content built above.
            if (message.language_id != 0) {
                // A nonzero language_id passes the raw content and a "name: " prefix to
                // EldeTraTextView's two-argument setText, so no HTML is parsed for them.
                holder.txtTranslationContent.setText(
                        message.content,
                        SessionService.languages.get(
                                message.language_id
                        ).name + ": "
                );
            } else {
                holder.txtTranslationContent.setText(Html.fromHtml(translationContent));
            }
            if (message.translations != null && message.translations.size() != 0) {
                // One translation is shown as is. Several are combined by
                // LanguageUtils.getTextTranslation with false as its flag.
                if (message.translations.size() == 1) {
                    holder.txtMessage.setText(message.translations.get(0).translation);
                } else {
                    holder.txtMessage.setText(
                            LanguageUtils.getTextTranslation(message, false)
                    );
                }
            } else if (message.translations == null) {
                holder.txtMessage.setText(message.content);
            }
            holder.imgBtnTextTranslation.setVisibility(View.VISIBLE);
            holder.btnTextTranslation.setVisibility(View.VISIBLE);
            holder.imgBtnTextTranslation.setImageResource(R.drawable.ic_trans_arrow_down);
            holder.llTranslationLayout.setVisibility(View.VISIBLE);
        } else if (message.content_type.equals("text") && message.translations == null) {
            // Text with no translation list only hides the row. The label and content text left
            // from a recycled row stay set but are not visible.
            holder.llTranslationLayout.setVisibility(View.GONE);
        } else {
            // Non-text messages, emoji-only text and others' text with an empty list get cleared
            // labels, no arrow and a hidden translation row.
            holder.btnTextTranslation.setText("");
            // The arrow resource is reset even though the arrow is hidden, so the row starts in
            // the collapsed state if it is shown again later.
            holder.llTranslationLayout.setVisibility(View.GONE);
            holder.txtTranslationContent.setText("");
            holder.imgBtnTextTranslation.setVisibility(View.GONE);
            holder.imgBtnTextTranslation.setImageResource(R.drawable.ic_trans_arrow_down);
        }
        // Creates a new listener on every bind. position and holder are captured here, so a
        // recycled row's listener always acts on its current message.
        holder.llTranslationLayout.setOnClickListener(clickedView -> {
            // The callback runs only for the last message, before the toggle. It is skipped when
            // no listener has been set.
            if (position == getCount() - 1 && translationButtonListener != null) {
                translationButtonListener.onTranslationButtonListener();
            }
            // Toggles the translation text and flips the arrow: down when collapsed, up when
            // expanded.
            if (holder.txtTranslationContent.getVisibility() == View.VISIBLE) {
                holder.txtTranslationContent.setVisibility(View.GONE);
                holder.imgBtnTextTranslation.setImageResource(R.drawable.ic_trans_arrow_down);
            } else {
                holder.txtTranslationContent.setVisibility(View.VISIBLE);
                holder.imgBtnTextTranslation.setImageResource(R.drawable.ic_trans_arrow_up);
            }

        });
        return convertView;
    }

    /**
     * Returns the stored color for a known sender. An unknown sender gets a random color, which is
     * stored so the sender keeps the same color in later rows.
     */
    private int getContactColorName(int user_id) {
        if (!contactsColors.containsKey(user_id)) {
            // nextInt(27) yields 0..26, adding 1 gives 1..27, and the modulus maps that to 0..25.
            // For example, 27 becomes 1 and 26 becomes 0, so index 1 is drawn twice as often.
            int colorName = (new Random().nextInt(27) + 1) % MAX_CONTACTS_COLORS;
            contactsColors.put(user_id, Utils.getContactColorName(mContext, colorName));
        }
        return contactsColors.get(user_id);
    }

    /**
     * Replaces the newest message whose id matches with messageToUpdate and refreshes the list. If
     * no message matches, nothing changes.
     */
    public void updateMessageStatus(Message messageToUpdate) {
        if (getCount() > 0) {
            boolean found = false;
            // Searches from the end, so the most recent match wins. The found flag stops the loop
            // after the first replacement.
            for (int i = getCount() - 1; i >= 0 && !found; i--) {
                Message msg = getItem(i);
                if (msg.id == messageToUpdate.id) {
                    // indexOf locates msg by equals, which may differ from i if another entry is
                    // equal to it. The new message is then inserted at i.
                    mResults.remove(mResults.indexOf(msg));
                    mResults.add(i, messageToUpdate);
                    found = true;
                    notifyDataSetChanged();
                }
            }
        }
    }

    private void setMessageTranslation(Message m, ViewHolder holder) {
    }

    /**
     * Holds one row's views so a recycled row skips the lookups. Each field needs its id in the
     * row layout, because binding fails when any id is missing.
     */
    class ViewHolder {
        @Bind(R.id.txtMessage)
        public EldeTraTextView txtMessage;
        @Bind(R.id.imgContent)
        public FrameLayout imgContent;
        @Bind(R.id.imgAudio)
        public FrameLayout imgAudio;
        @Bind(R.id.txtContent)
        public LinearLayout txtContent;
        @Bind(R.id.message_content)
        public RelativeLayout llContent;
        @Bind(R.id.txtMessageDate)
        public TextView txtMessageDate;
        @Bind(R.id.txtMessageDateImage)
        public TextView txtMessageImageDate;
        @Bind(R.id.txtMessageDateAudio)
        public TextView txtMessageAudioDate;
        @Bind(R.id.imgContentData)
        public SimpleDraweeView imgContentData;
        @Bind(R.id.imgMessageStatusText)
        public ImageView imgMessageStatusText;
        @Bind(R.id.imgMessageStatusImage)
        public ImageView imgMessageStatusImage;
        @Bind(R.id.imgMessageStatusAudio)
        public ImageView imgMessageStatusAudio;
        @Bind(R.id.llTransformMessage)
        public LinearLayout llTransformMessage;
        @Bind(R.id.btnTextTranslation)
        public TextView btnTextTranslation;
        @Bind(R.id.txtTranslationContent)
        public EldeTraTextView txtTranslationContent;
        @Bind(R.id.btnAudioAction)
        public ImageButton btnAudioAction;
        @Bind(R.id.txtDayChange)
        public TextView txtDayChange;
        @Bind(R.id.imgAudioOwner)
        public SimpleDraweeView imgAudioOwner;
        @Bind(R.id.imgAudioOther)
        public SimpleDraweeView imgAudioOther;
        @Bind(R.id.seekBar)
        public SeekBar seekBar;
        @Bind(R.id.txtDuration)
        public TextView txtDuration;
        @Bind(R.id.imgBtnTextTranslation)
        public ImageView imgBtnTextTranslation;
        @Bind(R.id.llTranslationLayout)
        public LinearLayout llTranslationLayout;
        @Bind(R.id.txt_chat_owner_tv)
        public TextView textChatOwnerTv;
        @Bind(R.id.audio_chat_owner_tv)
        public TextView audioChatOwnerTv;
        @Bind(R.id.image_chat_owner_tv)
        public TextView imageChatOwnerTv;

        /**
         * Binds all annotated fields from the given row view. It runs once for each inflated row,
         * before getView reads any field.
         */
        public ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }
}
