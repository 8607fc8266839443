/*
 * Carries a single Message in chat_message, which starts out null.
 */
package com.eldetra.eldetra.network.response;

import com.eldetra.eldetra.model.message.Message;

public class SendMessageResponse {

    public Message chat_message;

}
