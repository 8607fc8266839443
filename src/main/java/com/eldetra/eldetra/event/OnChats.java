/*
 * Turns a chat list into a sorted list plus a success flag, in the same way as OnChatList. The
 * array copy is sorted with the inner comparator and exposed as a fixed-size list view. Null input
 * gives an empty list and success false.
 */
package com.eldetra.eldetra.event;

import com.eldetra.eldetra.model.chat.Chat;
import com.eldetra.eldetra.utils.Utils;
import com.orhanobut.logger.Logger;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Comparator;
import java.util.List;

public class OnChats {

    public List<Chat> chats;
    public boolean success;

    public OnChats(List<Chat> chatList) {
        if (chatList != null)
        {
            Chat[] c_array = new Chat[chatList.size()];

            c_array = chatList.toArray( c_array );

            // Arrays.sort on objects is stable, so chats whose timestamps compare equal keep their
            // input order.
            Arrays.sort(c_array, new ChatsComparator());

            this.chats = Arrays.asList(c_array);

            success = true;

        } else {
            // This empty ArrayList, unlike the sorted view, accepts adds and removes.
            this.chats = new ArrayList<>();
            success = false;
        }
    }

    class ChatsComparator implements Comparator<Chat> {
        /**
         * Chats are ordered newest last message first. Chats without a last message sort after
         * those with one, and each pair where both have one writes one debug log line.
         */
        public int compare(Chat a, Chat b)
        {
            int ret = 0;

            if (a.last_message != null && b.last_message != null) {
                long tm1 = Utils.getTimestamp(a.last_message.created);
                long tm2 = Utils.getTimestamp(b.last_message.created);
                // Runs on every comparison of two dated chats, so one sort can write many log
                // lines.
                Logger.d("tm1 " + tm1 + " tm2 " + tm2);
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
