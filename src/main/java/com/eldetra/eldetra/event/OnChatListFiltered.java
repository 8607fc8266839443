/*
 * Carries a chat list as given, with no null check, copy or sorting.
 */
package com.eldetra.eldetra.event;

import com.eldetra.eldetra.model.chat.Chat;

import java.util.List;

public class OnChatListFiltered {

    public List<Chat> chatList;

    public OnChatListFiltered(List<Chat> chatList) {
        this.chatList = chatList;
    }
}
