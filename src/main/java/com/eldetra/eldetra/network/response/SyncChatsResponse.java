package com.eldetra.eldetra.network.response;

import com.eldetra.eldetra.model.chat.Chat;

import java.util.List;

/**
 * Response of the chat sessions synchronization.
 */
public class SyncChatsResponse {

    /**
     * Null rather than empty when the body omits chat_sessions.
     */
    public List<Chat> chat_sessions;

}
