/*
 * Declares nineteen accessor pairs, a getter and a matching setter for each field. Most values are
 * int or String. is_read is the only boolean. translations is the only list, and it holds
 * RMessageTranslation elements.
 */
package io.realm;

import com.eldetra.eldetra.database.message.RMessageTranslation;

public interface RMessageRealmProxyInterface {
    public int realmGet$id();
    public void realmSet$id(int value);
    /**
     * is_read is a boolean that is separate from the String read_date, so the two are set
     * independently through this interface.
     */
    public boolean realmGet$is_read();
    public void realmSet$is_read(boolean value);
    public RealmList<RMessageTranslation> realmGet$translations();
    public void realmSet$translations(RealmList<RMessageTranslation> value);
    /**
     * chat_session_id and user_id are plain ints, not links to other objects.
     */
    public int realmGet$chat_session_id();
    public void realmSet$chat_session_id(int value);
    public String realmGet$thumbnail();
    public void realmSet$thumbnail(String value);
    public int realmGet$user_id();
    public void realmSet$user_id(int value);
    public int realmGet$language_id();
    public void realmSet$language_id(int value);
    public String realmGet$user_name();
    public void realmSet$user_name(String value);
    public String realmGet$user_phone();
    public void realmSet$user_phone(String value);
    /**
     * created, updated, sent_date, read_date, received_date and propagated_date are all typed as
     * String, so their format is set by the code that writes them.
     */
    public String realmGet$created();
    public void realmSet$created(String value);
    public String realmGet$content();
    public void realmSet$content(String value);
    public String realmGet$content_type();
    public void realmSet$content_type(String value);
    /**
     * content_size is an int, next to the String content and content_type.
     */
    public int realmGet$content_size();
    public void realmSet$content_size(int value);
    public String realmGet$updated();
    public void realmSet$updated(String value);
    public String realmGet$device_type();
    public void realmSet$device_type(String value);
    public String realmGet$sent_date();
    public void realmSet$sent_date(String value);
    public String realmGet$read_date();
    public void realmSet$read_date(String value);
    public String realmGet$received_date();
    public void realmSet$received_date(String value);
    public String realmGet$propagated_date();
    public void realmSet$propagated_date(String value);
}
