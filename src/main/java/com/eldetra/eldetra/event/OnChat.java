/*
 * Holds a single Chat object, stored as given with no checks.
 */
package com.eldetra.eldetra.event;

import com.eldetra.eldetra.model.chat.Chat;

public class OnChat {

    public Chat chat;

    public OnChat(Chat chat) {
        this.chat = chat;
    }
}
