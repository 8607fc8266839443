/*
 * Carries one message; success is true exactly when that message is non-null, and the field is set
 * even when it is null.
 */
package com.eldetra.eldetra.event;

import com.eldetra.eldetra.model.message.Message;

public class OnMessageUpdated {

    public Message message;
    public boolean success;

    public OnMessageUpdated(Message message) {
        this.message = message;
        if (this.message == null)
        {
            success = false;
        } else
        {
            success = true;
        }
    }
}
