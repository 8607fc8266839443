/*
 * Holds a chat session id, mapped by Gson from "chat_session_id", and its contacts, made
 * parcelable by Parceler.
 */
package com.eldetra.eldetra.model.chat;

import com.google.gson.annotations.SerializedName;
import com.eldetra.eldetra.model.contact.ChatContact;

import java.util.List;

import org.parceler.Parcel;

@Parcel
public class NotificationChatUpdated {
    @SerializedName("chat_session_id")
    public int chatSession;

    public List<ChatContact> contacts;
}
