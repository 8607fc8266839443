/*
 * Carries a message and sets success true only when it is non-null; otherwise the message field
 * stays null.
 */
package com.eldetra.eldetra.event;

import com.eldetra.eldetra.model.message.Message;

public class OnChatUpdated {

    public Message message;
    public boolean success;

    public OnChatUpdated(Message message) {
        if (message != null) {
            this.message = message;
            success = true;
        } else {
            success = false;
        }
    }
}
