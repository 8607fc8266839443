/*
 * Carries a message list. Success is false only for null, so an empty list still counts as
 * success.
 */
package com.eldetra.eldetra.event;

import com.eldetra.eldetra.model.message.Message;

import java.util.List;

public class OnMessages {

    public List<Message> messageList;
    public boolean success;

    public OnMessages(List<Message> messageList) {
        this.messageList = messageList;
        if (this.messageList == null)
        {
            success = false;
        } else
        {
            success = true;
        }
    }
}
