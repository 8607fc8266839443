/*
 * Pairs a chat with a delete flag, and the constructor overwrites the field's false default.
 */
package com.eldetra.eldetra.event;

import com.eldetra.eldetra.model.chat.Chat;

public class OnChatSelected {

    public Chat chat;
    public boolean delete = false;

    public OnChatSelected(Chat chat, boolean delete) {
        this.chat = chat;
        this.delete = delete;
    }
}
