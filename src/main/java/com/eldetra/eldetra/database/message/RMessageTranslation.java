/*
 * Holds one translated text for a message, keyed by language id, and maps it to and from
 * MessageTranslation; RMessage keeps these objects in its translations list. There is no primary
 * key, so two identical translations are stored as separate objects.
 */
package com.eldetra.eldetra.database.message;

import com.eldetra.eldetra.model.message.MessageTranslation;

import io.realm.RMessageTranslationRealmProxyInterface;
import io.realm.RealmObject;

public class RMessageTranslation extends RealmObject implements RMessageTranslationRealmProxyInterface {

    public int language_id ;
    public String translation ;


    /**
     * Sets both fields and returns this; a null argument throws NullPointerException.
     */
    public RMessageTranslation Copy (MessageTranslation message){
        realmSet$language_id(message.language_id);
        realmSet$translation(message.translation);
        return this;
    }

    /**
     * Returns a new MessageTranslation holding the current language id and text.
     */
    public MessageTranslation toMessageTranslation(){
        MessageTranslation message = new MessageTranslation();
        message.language_id = realmGet$language_id() ;
        message.translation = realmGet$translation() ;

        return message;
    }


    // realm getters and setters
    // ******************************************************************************************
    @Override
    public int realmGet$language_id() {
        return language_id;
    }

    @Override
    public String realmGet$translation() {
        return translation;
    }

    @Override
    public void realmSet$language_id(int language_id) {
        this.language_id = language_id;
    }

    @Override
    public void realmSet$translation(String translation) {
        this.translation = translation;
    }
}
