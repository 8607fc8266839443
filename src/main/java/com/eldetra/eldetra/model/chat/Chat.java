/*
 * Plain chat record whose public fields Chat$$Parcelable copies one by one. The no-argument
 * constructor is what read uses to create an empty instance before filling it.
 */
package com.eldetra.eldetra.model.chat;

import com.eldetra.eldetra.model.contact.ChatContact;
import com.eldetra.eldetra.model.message.Message;

import java.util.List;

import org.parceler.Parcel;

@Parcel
public class Chat {
    public int id;
    public String title;
    public int language_id;
    public int type;
    public String photo;
    public int user_id;
    public int paying_user_id;
    public List<ChatContact> contacts;
    public Message last_message;
    public int is_group_chat;
    public int last_message_id;
    public String created;
    public String modified;
    public boolean translation_enabled;
    public int num_new_messages;

    public Chat() {
    }
}
