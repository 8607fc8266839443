/*
 * Carries a chat session id and a last message id, both set by callers.
 */
package com.eldetra.eldetra.network.request;

public class SyncMessagesRequest extends BaseRequest {
    public int chat_session_id;
    public int last_message_id;

    public SyncMessagesRequest() {
        prepare();
    }
}
