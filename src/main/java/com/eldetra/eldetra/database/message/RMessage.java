/*
 * Stores a chat message and its translations in Realm and converts between that form and the
 * Message model. Copy fills this object from a Message and turns each MessageTranslation into a
 * new RMessageTranslation inside a RealmList. toMessage reverses the mapping and rebuilds an
 * ArrayList of MessageTranslation from the stored list. The phone number lives in user_phone here
 * but in Message.phone, so both directions rename it. All field access goes through
 * realmGet$/realmSet$ so that Realm-managed instances read and write their stored row.
 */
package com.eldetra.eldetra.database.message;

import com.eldetra.eldetra.model.message.Message;
import com.eldetra.eldetra.model.message.MessageTranslation;

import io.realm.RMessageRealmProxyInterface;
import io.realm.RealmList;
import io.realm.RealmObject;
import io.realm.annotations.PrimaryKey;

import java.util.ArrayList;

public class RMessage extends RealmObject implements RMessageRealmProxyInterface {

    /**
     * Primary key taken from Message.id; stored messages must have distinct ids.
     */
    @PrimaryKey
    public int id;

    public int user_id;
    public String user_name;
    /**
     * Filled from Message.phone, not from a field of the same name.
     */
    public String  user_phone ;
    public int chat_session_id;
    public int language_id;
    public String device_type ;
    public String content_type ;
    public int content_size;
    public String content;
    public String sent_date ;
    public String received_date;
    public String read_date;
    public String propagated_date;
    public String created ;
    public String updated ;
    /**
     * Copied separately from read_date; neither value is derived from the other here.
     */
    public boolean is_read ;
    public String thumbnail ;

    /**
     * Linked translations; on a new RMessage this stays null unless Copy sees at least one
     * translation.
     */
    public RealmList<RMessageTranslation> translations;

    /**
     * Copies every scalar field and then the translations, and returns this so new
     * RMessage().Copy(m) can be used directly; a null m throws NullPointerException.
     */
    public RMessage Copy (Message m){
        realmSet$id(m.id);
        realmSet$user_id(m.user_id);
        realmSet$chat_session_id(m.chat_session_id);
        realmSet$language_id(m.language_id);
        realmSet$device_type(m.device_type);
        realmSet$content_type(m.content_type);
        realmSet$content_size(m.content_size);
        realmSet$content(m.content);
        realmSet$sent_date(m.sent_date);
        realmSet$received_date(m.received_date);
        realmSet$read_date(m.read_date);
        realmSet$propagated_date(m.propagated_date);
        realmSet$created(m.created);
        realmSet$updated(m.updated);
        realmSet$is_read(m.is_read);
        realmSet$thumbnail(m.thumbnail);
        realmSet$user_name(m.user_name);
        realmSet$user_phone(m.phone);

        // With null or empty m.translations the translations field is not touched: a new RMessage
        // keeps null, while a reused one keeps whatever list it already had.
        if (m.translations!=null && m.translations.size()!=0) {
            // A fresh list is set before the loop so an earlier Copy's translations are not
            // appended to; for example, 3 source translations give a list of exactly 3.
            realmSet$translations(new RealmList<RMessageTranslation>()) ;
            for (MessageTranslation mt : m.translations){
                // Each translation becomes its own new RMessageTranslation, so the stored list
                // shares no objects with m.
                realmGet$translations().add(new RMessageTranslation().Copy(mt));
            }
        }
        return this;
    }

    /**
     * Returns a new Message on each call. Translations are mapped only when the stored list is
     * non-null and non-empty, so with 0 stored translations m.translations is left at Message's
     * own default.
     */
    public Message toMessage(){
        Message m = new Message();
        m.id = realmGet$id();
        m.user_id = realmGet$user_id();
        m.chat_session_id = realmGet$chat_session_id();
        m.language_id = realmGet$language_id();
        m.device_type = realmGet$device_type();
        m.content_type = realmGet$content_type();
        m.content_size = realmGet$content_size();
        m.content = realmGet$content();
        m.sent_date = realmGet$sent_date();
        m.received_date = realmGet$received_date();
        m.read_date = realmGet$read_date();
        m.propagated_date = realmGet$propagated_date();
        m.created = realmGet$created();
        m.updated = realmGet$updated();
        m.is_read = realmGet$is_read();
        m.thumbnail = realmGet$thumbnail();
        // Reverses the rename done in Copy: user_phone goes back to Message.phone.
        m.phone = realmGet$user_phone();
        m.user_name = realmGet$user_name();

        if (realmGet$translations()!=null && realmGet$translations().size() != 0 ) {
            m.translations = new ArrayList<MessageTranslation>() ;
            // The accessor returns a raw RealmList, so this cast gives the loop its element type.
            for (RMessageTranslation rmt : (RealmList<RMessageTranslation>) realmGet$translations()){
                m.translations.add(rmt.toMessageTranslation());
            }
        }

        return m;
    }


    // realm getters and setters
    // ******************************************************************************************
    @Override
    public int realmGet$chat_session_id() {
        return chat_session_id;
    }

    @Override
    public String realmGet$content() {
        return content;
    }

    @Override
    public int realmGet$content_size() {
        return content_size;
    }

    @Override
    public String realmGet$content_type() {
        return content_type;
    }

    @Override
    public String realmGet$created() {
        return created;
    }

    @Override
    public String realmGet$device_type() {
        return device_type;
    }

    @Override
    public int realmGet$id() {
        return id;
    }

    @Override
    public boolean realmGet$is_read() {
        return is_read;
    }

    @Override
    public int realmGet$language_id() {
        return language_id;
    }

    @Override
    public String realmGet$propagated_date() {
        return propagated_date;
    }

    @Override
    public String realmGet$read_date() {
        return read_date;
    }

    @Override
    public String realmGet$received_date() {
        return received_date;
    }

    @Override
    public String realmGet$sent_date() {
        return sent_date;
    }

    @Override
    public String realmGet$thumbnail() {
        return thumbnail;
    }

    /**
     * The raw RealmList type follows the interface signature; callers cast it to
     * RealmList<RMessageTranslation>, as toMessage does.
     */
    @Override
    public RealmList realmGet$translations() {
        return translations;
    }

    @Override
    public String realmGet$updated() {
        return updated;
    }

    @Override
    public int realmGet$user_id() {
        return user_id;
    }

    @Override
    public String realmGet$user_name() {
        return user_name;
    }

    @Override
    public String realmGet$user_phone() {
        return user_phone;
    }

    @Override
    public void realmSet$chat_session_id(int chat_session_id) {
        this.chat_session_id = chat_session_id;
    }

    @Override
    public void realmSet$content(String content) {
        this.content = content;
    }

    @Override
    public void realmSet$content_size(int content_size) {
        this.content_size = content_size;
    }

    @Override
    public void realmSet$content_type(String content_type) {
        this.content_type = content_type;
    }

    @Override
    public void realmSet$created(String created) {
        this.created = created;
    }

    @Override
    public void realmSet$device_type(String device_type) {
        this.device_type = device_type;
    }

    @Override
    public void realmSet$id(int id) {
        this.id = id;
    }

    @Override
    public void realmSet$is_read(boolean is_read) {
        this.is_read = is_read;
    }

    @Override
    public void realmSet$language_id(int language_id) {
        this.language_id = language_id;
    }

    @Override
    public void realmSet$propagated_date(String propagated_date) {
        this.propagated_date = propagated_date;
    }

    @Override
    public void realmSet$read_date(String read_date) {
        this.read_date = read_date;
    }

    @Override
    public void realmSet$received_date(String received_date) {
        this.received_date = received_date;
    }

    @Override
    public void realmSet$sent_date(String sent_date) {
        this.sent_date = sent_date;
    }

    @Override
    public void realmSet$thumbnail(String thumbnail) {
        this.thumbnail = thumbnail;
    }

    /**
     * Replaces the whole list reference; Copy uses this to install a new list before adding
     * elements.
     */
    @Override
    public void realmSet$translations(RealmList translations) {
        this.translations = translations;
    }

    @Override
    public void realmSet$updated(String updated) {
        this.updated = updated;
    }

    @Override
    public void realmSet$user_id(int user_id) {
        this.user_id = user_id;
    }

    @Override
    public void realmSet$user_name(String user_name) {
        this.user_name = user_name;
    }

    @Override
    public void realmSet$user_phone(String user_phone) {
        this.user_phone = user_phone;
    }
}
