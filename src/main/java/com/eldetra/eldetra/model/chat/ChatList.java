/*
 * Holds a list of Chat records; the empty constructor serves ChatList$$Parcelable.read.
 */
package com.eldetra.eldetra.model.chat;

import java.util.List;

import org.parceler.Parcel;

@Parcel
public class ChatList {
    public List<Chat> chatList;

    public ChatList() {
    }

    public ChatList(List<Chat> chatList) {
        this.chatList = chatList;
    }
}
