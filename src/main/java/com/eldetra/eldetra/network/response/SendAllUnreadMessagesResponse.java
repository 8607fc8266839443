package com.eldetra.eldetra.network.response;

import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * Answer of get_chat_messages_info: the asked messages that are already read, with their dates,
 * under the key "messages".
 */
public class SendAllUnreadMessagesResponse {

    private Status status;

    /**
     * Null when the body omits the key.
     */
    @SerializedName("messages")
    private List<ReadedMessagesResponse> messages;

    public Status getStatus() {
        return status;
    }

    public List<ReadedMessagesResponse> getMessages() {
        return messages;
    }

    /**
     * One read message: keys "id", "received_date" and "read_date".
     */
    public static class ReadedMessagesResponse {

        @SerializedName("id")
        private int id;

        @SerializedName("received_date")
        private String receivedDate;

        @SerializedName("read_date")
        private String readDate;

        public int getId() {
            return id;
        }

        public String getReceivedDate() {
            return receivedDate;
        }

        public String getReadDate() {
            return readDate;
        }
    }

}
