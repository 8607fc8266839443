/*
 * Carries a chat session id, a title and a language id, all for callers to fill in.
 */
package com.eldetra.eldetra.network.request;

public class UpdateChatSessionRequest extends BaseRequest {

    public int chat_session_id;
    public String title;
    public int language_id;

    public UpdateChatSessionRequest() {
        prepare();
    }
}
