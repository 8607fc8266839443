/*
 * Copies a Message's chat session id and content into the request, and turns its translate boolean
 * into 1 for true or 0 for false.
 */
package com.eldetra.eldetra.network.request;

import com.eldetra.eldetra.model.message.Message;

public class SendMessageRequest extends BaseRequest {

    public int chat_session_id;
    public String message;
    public int translate;

    public SendMessageRequest(Message m) {
        prepare();
        chat_session_id = m.chat_session_id;
        message = m.content;
        translate = m.translate ? 1 : 0;
    }
}
