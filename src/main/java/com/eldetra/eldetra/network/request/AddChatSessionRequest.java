/*
 * Carries a chat session id and an array of participant ids, both set by callers, alongside the
 * common BaseRequest fields.
 */
package com.eldetra.eldetra.network.request;

public class AddChatSessionRequest extends BaseRequest {

    public int chat_session_id;
    public int[] participant_id;

    public AddChatSessionRequest() {
        prepare();
    }
}
