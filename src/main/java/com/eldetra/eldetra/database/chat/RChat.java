/*
 * Maps a chat between the plain Chat model and a Realm-stored RChat record, so chats can be saved
 * to and read back from the local database. Copy fills this object from a Chat and turns each
 * ChatContact into a new RChatContact. toChat builds a fresh Chat from the stored values and turns
 * each RChatContact back with toChatContact. The realmGet$/realmSet$ pairs implement the accessor
 * interface Realm uses for every persisted field, and here each one just reads or writes the
 * matching public field.
 */
package com.eldetra.eldetra.database.chat;

import com.eldetra.eldetra.database.contact.RChatContact;
import com.eldetra.eldetra.model.chat.Chat;
import com.eldetra.eldetra.model.contact.ChatContact;

import io.realm.RealmList;
import io.realm.RChatRealmProxyInterface;
import io.realm.RealmObject;
import io.realm.annotations.PrimaryKey;

import java.util.ArrayList;

/**
 * Class responsavel pela manipulação de dados no banco do usuário.
 *
 */
public class RChat extends RealmObject implements RChatRealmProxyInterface {


    /**
     * Realm treats id as the primary key, so at most one RChat is stored per id value.
     */
    @PrimaryKey
    public int id;

    public int user_id;

    public int paying_user_id;

    public int last_message_id;

    public int type;

    public String title;

    public String photo;

    public int is_group_chat;

    public String created;

    public String modified;
    
    public int num_new_messages;

    public int language_id;

    public boolean translation_enabled;
    
    /**
     * Stays null until Copy receives a Chat whose contacts list is non-null, or until
     * realmSet$contacts assigns a list; toChat checks for that null before building a contact
     * list.
     */
    public RealmList<RChatContact> contacts;



    public RChat() {
    }


    /**
     * Overwrites every scalar field from the given Chat and returns this, so new
     * RChat().Copy(chat) yields a filled object in one expression. When c.contacts is null, the
     * existing contacts list is kept as it was rather than cleared.
     */
    public RChat Copy(Chat c) {
        id = c.id;
        user_id = c.user_id;
        paying_user_id = c.paying_user_id;
        last_message_id = c.last_message_id;
        type = c.type;
        title = c.title;
        photo = c.photo;
        is_group_chat = c.is_group_chat;
        created = c.created;
        modified = c.modified;
        num_new_messages = c.num_new_messages;
        language_id = c.language_id;
        translation_enabled = c.translation_enabled;
        
        if (c.contacts != null){
            // A new list replaces any earlier one, so contacts from a previous Copy are not merged
            // in; a Chat with two contacts gives a list of exactly two, in the same order.
            contacts = new RealmList<RChatContact>();
            for (ChatContact cc:c.contacts){
                RChatContact rcc = new RChatContact();
                // Each element is a fresh RChatContact filled by its own Copy, not the ChatContact
                // object itself.
                rcc.Copy(cc);
                contacts.add(rcc);
            }
        }
        
        return this;
    }

    /**
     * Builds a new Chat on every call, so changes to the returned object do not reach this record
     * unless it is passed back through Copy.
     */
    public Chat toChat(){
        Chat c = new Chat();
        c.id = id;
        c.user_id = user_id;
        c.paying_user_id = paying_user_id;
        c.last_message_id = last_message_id;
        c.type = type;
        c.title = title;
        c.photo = photo;
        c.is_group_chat = is_group_chat;
        c.created = created;
        c.modified = modified;
        c.num_new_messages = num_new_messages;
        c.language_id = language_id;
        c.translation_enabled = translation_enabled;
        
        // With no stored contacts, the Chat's contacts field is left at whatever the Chat
        // constructor gives it, not set to an empty list.
        if (contacts != null){
            c.contacts = new ArrayList<>();
            for (RChatContact rcc:contacts){
                c.contacts.add(rcc.toChatContact());
            }
        }
        
        return c;
    }

    // realm getters and setters
    // ******************************************************************************************
    @Override
    public int realmGet$id() {
        // Realm reaches the persisted fields through these accessors; each one works directly on
        // the public field named after it.
        return id;
    }

    @Override
    public void realmSet$id(int id) {
        this.id = id;
    }

    @Override
    public int realmGet$is_group_chat() {
        return is_group_chat;
    }

    @Override
    public void realmSet$is_group_chat(int is_group_chat) {
        this.is_group_chat = is_group_chat;
    }

    @Override
    public RealmList<RChatContact> realmGet$contacts() {
        return contacts;
    }

    @Override
    public void realmSet$contacts(RealmList<RChatContact> contacts) {
        this.contacts = contacts;
    }

    @Override
    public int realmGet$user_id() {
        return user_id;
    }

    @Override
    public void realmSet$user_id(int user_id) {
        this.user_id = user_id;
    }

    @Override
    public int realmGet$language_id() {
        return language_id;
    }

    @Override
    public void realmSet$language_id(int language_id) {
        this.language_id = language_id;
    }

    @Override
    public String realmGet$title() {
        return title;
    }

    @Override
    public void realmSet$title(String title) {
        this.title = title;
    }

    @Override
    public String realmGet$photo() {
        return photo;
    }

    @Override
    public void realmSet$photo(String photo) {
        this.photo = photo;
    }

    @Override
    public int realmGet$paying_user_id() {
        return paying_user_id;
    }

    @Override
    public void realmSet$paying_user_id(int paying_user_id) {
        this.paying_user_id = paying_user_id;
    }

    @Override
    public int realmGet$last_message_id() {
        return last_message_id;
    }

    @Override
    public void realmSet$last_message_id(int last_message_id) {
        this.last_message_id = last_message_id;
    }

    @Override
    public int realmGet$type() {
        return type;
    }

    @Override
    public void realmSet$type(int type) {
        this.type = type;
    }

    @Override
    public String realmGet$created() {
        return created;
    }

    @Override
    public void realmSet$created(String created) {
        this.created = created;
    }

    @Override
    public String realmGet$modified() {
        return modified;
    }

    @Override
    public void realmSet$modified(String modified) {
        this.modified = modified;
    }

    @Override
    public boolean realmGet$translation_enabled() {
        return translation_enabled;
    }

    @Override
    public void realmSet$translation_enabled(boolean translation_enabled) {
        this.translation_enabled = translation_enabled;
    }

    @Override
    public int realmGet$num_new_messages() {
        return num_new_messages;
    }

    @Override
    public void realmSet$num_new_messages(int num_new_messages) {
        this.num_new_messages = num_new_messages;
    }
}
