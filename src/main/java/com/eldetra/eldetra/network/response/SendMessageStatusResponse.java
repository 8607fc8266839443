/*
 * Holds a status and a list of message ids, which Gson fills from the message_ids key.
 */
package com.eldetra.eldetra.network.response;

import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * Send messages response
 */
public class SendMessageStatusResponse {

    public Status status;

    @SerializedName("message_ids")
    public List<Integer> messageIds;

    /**
     * This nested Status shadows the package's Status class inside this type, so it has no
     * RESPONSE_ constants.
     */
    public class Status {

        public int code;
        public String message;

    }
}
