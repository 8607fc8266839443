/*
 * Turns a chat list into a sorted list plus a success flag. The constructor copies the input into
 * an array, sorts that array with the inner comparator and exposes it as a list view. Null input
 * gives an empty list and success false.
 */
package com.eldetra.eldetra.event;

import com.eldetra.eldetra.model.chat.Chat;
import com.eldetra.eldetra.utils.Utils;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Comparator;
import java.util.List;

public class OnChatList {

    public List<Chat> chats;
    public boolean success;

    public OnChatList(List<Chat> chatList) {
        if (chatList != null)
        {
            Chat[] c_array = new Chat[chatList.size()];

            c_array = chatList.toArray( c_array );

            // Sorting the copy leaves the caller's list in its original order.
            Arrays.sort(c_array, new ChatsComparator());

            // The view is backed by the array and has a fixed size, so adding or removing throws
            // UnsupportedOperationException.
            this.chats = Arrays.asList(c_array);

            success = true;

        } else {
            this.chats = new ArrayList<>();
            success = false;
        }
    }

    class ChatsComparator implements Comparator<Chat> {
        /**
         * Newest last message comes first. Chats with no last message come after the others and
         * compare as equal among themselves.
         */
        public int compare(Chat a, Chat b)
        {
            int ret = 0;

            if (a.last_message != null && b.last_message != null) {
                long tm1 = Utils.getTimestamp(a.last_message.created);
                long tm2 = Utils.getTimestamp(b.last_message.created);
                // Example: timestamps 200 and 100 give -1, so a sorts first, while equal
                // timestamps leave ret at 0.
                if (tm1 > tm2) ret = -1;
                else if (tm2 > tm1) ret = 1;
            } else if (a.last_message != null) {
                ret = -1;
            } else if (b.last_message != null) {
                ret = 1;
            }
            return ret;
        }
    }
}
