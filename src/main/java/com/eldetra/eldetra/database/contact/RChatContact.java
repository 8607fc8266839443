/*
 * Converts a chat participant between the plain ChatContact model and a Realm-storable
 * RChatContact, which RChat uses as the element type of its contacts list. Copy fills this object
 * from a ChatContact and returns it, toChatContact builds a new ChatContact from the stored
 * values, and the realmGet$/realmSet$ pairs read or write the matching public fields.
 */
package com.eldetra.eldetra.database.contact;

import com.eldetra.eldetra.model.contact.ChatContact;

import io.realm.RChatContactRealmProxyInterface;
import io.realm.RealmObject;

/**
 * Class responsavel pela manipulação de dados no banco do usuário.
 *
 */
public class RChatContact extends RealmObject implements RChatContactRealmProxyInterface {



    /**
     * No field is marked as a primary key, so several rows with identical values can be stored
     * side by side.
     */
    public int language_id;

    public int user_id;

    public String name;

    public String phone;

    public String language_ids;



    public RChatContact() {
    }


    /**
     * All five fields are overwritten, with null strings copied as null; returning this allows
     * chaining, though RChat.Copy ignores the result.
     */
    public RChatContact Copy(ChatContact cc) {
        language_id = cc.language_id;
        user_id = cc.user_id;
        name = cc.name;
        phone = cc.phone;
        language_ids = cc.language_ids;
        return this;
    }


    /**
     * Returns a new ChatContact on each call, so edits to it leave this record unchanged.
     */
    public ChatContact toChatContact(){
        ChatContact cc = new ChatContact();
        cc.language_id = language_id;
        cc.user_id = user_id;
        cc.name = name;
        cc.phone = phone;
        cc.language_ids = language_ids;
        return cc;
    }

    // realm getters and setters
    // ******************************************************************************************
    @Override
    public int realmGet$language_id() {
        return language_id;
    }

    @Override
    public void realmSet$language_id(int language_id) {
        this.language_id = language_id;
    }

    @Override
    public String realmGet$language_ids() {
        return language_ids;
    }

    @Override
    public void realmSet$language_ids(String language_ids) {
        this.language_ids = language_ids;
    }

    @Override
    public String realmGet$name() {
        return name;
    }

    @Override
    public void realmSet$name(String name) {
        this.name = name;
    }

    @Override
    public String realmGet$phone() {
        return phone;
    }

    @Override
    public void realmSet$phone(String phone) {
        this.phone = phone;
    }

    @Override
    public int realmGet$user_id() {
        return user_id;
    }

    @Override
    public void realmSet$user_id(int user_id) {
        this.user_id = user_id;
    }
}
