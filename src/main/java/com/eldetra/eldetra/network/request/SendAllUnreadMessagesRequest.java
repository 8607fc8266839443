/*
 * Sends the given message ids as one string under the JSON key chat_messages_id, together with the
 * common request fields.
 */
package com.eldetra.eldetra.network.request;

import com.google.gson.annotations.SerializedName;

public class SendAllUnreadMessagesRequest extends BaseRequest {

    @SerializedName("chat_messages_id")
    public String messagesIds;

    public SendAllUnreadMessagesRequest(String messagesIds) {
        prepare();
        this.messagesIds = messagesIds;
    }

}
