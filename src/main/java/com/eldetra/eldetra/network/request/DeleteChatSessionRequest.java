/*
 * Names one chat by its id; clear_only starts at 1 and drops to 0 only when the chat's type is 2.
 */
package com.eldetra.eldetra.network.request;

import com.eldetra.eldetra.model.chat.Chat;

public class DeleteChatSessionRequest extends BaseRequest {

    public int chat_session_id;
    public int clear_only = 1;

    public DeleteChatSessionRequest(Chat c) {
        prepare();
        chat_session_id = c.id;

        // group chats (type 2) are deleted, not only cleared
        if (c.type == 2) {
            clear_only = 0;
        }
    }
}
