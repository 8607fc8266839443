package com.eldetra.eldetra.network.response;

import com.eldetra.eldetra.model.chat.Chat;

/**
 * Start a single chat session response
 */
public class StartSingleChatSessionResponse {

    /**
     * The field name is the JSON key matched during parsing, so keep the spelling.
     */
    public Chat chat_session;

}
