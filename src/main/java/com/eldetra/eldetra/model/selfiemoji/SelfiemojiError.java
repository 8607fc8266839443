/*
 * Holds one error entry from JSON, pairing a selfiemoji id read by Gson from the key selfimoji_id
 * with a message. Both fields are public and also have plain accessors.
 */
package com.eldetra.eldetra.model.selfiemoji;

import com.google.gson.annotations.SerializedName;

public class SelfiemojiError {
    @SerializedName("selfimoji_id")
    public int selfiemojiId;
    public String message;

    public String getMessage() {
        return message;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public int getSelfiemojiId() {
        return selfiemojiId;
    }

    public void setSelfiemojiId(int selfiemojiId) {
        this.selfiemojiId = selfiemojiId;
    }
}
