/*
 * Carries a chat session id and one participant id, both set by callers after construction.
 */
package com.eldetra.eldetra.network.request;

public class QuitChatSessionRequest extends BaseRequest {

    public int chat_session_id;
    public int participant_id;

    public QuitChatSessionRequest() {
        prepare();
    }
}
