/*
 * Carries a single Chat object in chat_session and nothing else.
 */
package com.eldetra.eldetra.network.response;

import com.eldetra.eldetra.model.chat.Chat;

public class StartChatSessionResponse {

    public Chat chat_session;

}
