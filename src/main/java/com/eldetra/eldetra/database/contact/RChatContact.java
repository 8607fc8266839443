package com.eldetra.eldetra.database.contact;

import com.eldetra.eldetra.model.contact.ChatContact;

import io.realm.RealmObject;

/**
 * Class responsavel pela manipulação de dados no banco do usuário.
 *
 */
public class RChatContact extends RealmObject {



    public int language_id;

    public int user_id;

    public String name;

    public String phone;

    public String language_ids;



    public RChatContact() {
    }


    /**
     * Fills this object from cc and returns it. With no primary key, each saved copy becomes its
     * own row.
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
     * Returns a new ChatContact holding only these five fields.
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

}
