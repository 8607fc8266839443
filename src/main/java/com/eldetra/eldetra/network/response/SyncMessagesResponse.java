/*
 * Holds a list of Message objects in chat_messages, which starts out null.
 */
package com.eldetra.eldetra.network.response;

import com.eldetra.eldetra.model.message.Message;

import java.util.List;

public class SyncMessagesResponse {

    public List<Message> chat_messages;


}
