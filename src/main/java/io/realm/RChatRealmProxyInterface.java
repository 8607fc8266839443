/*
 * Declares fourteen accessor pairs, one realmGet$ and one realmSet$ per field, with matching
 * types. Most fields are int or String. The exceptions are contacts, a RealmList of RChatContact,
 * and translation_enabled, the only boolean.
 */
package io.realm;

import com.eldetra.eldetra.database.contact.RChatContact;

public interface RChatRealmProxyInterface {
    public int realmGet$id();
    public void realmSet$id(int value);
    public int realmGet$is_group_chat();
    public void realmSet$is_group_chat(int value);
    /**
     * The only collection-typed field here; its elements are RChatContact objects, not ids.
     */
    public RealmList<RChatContact> realmGet$contacts();
    public void realmSet$contacts(RealmList<RChatContact> value);
    public int realmGet$user_id();
    public void realmSet$user_id(int value);
    public int realmGet$language_id();
    public void realmSet$language_id(int value);
    public String realmGet$title();
    public void realmSet$title(String value);
    public String realmGet$photo();
    public void realmSet$photo(String value);
    public int realmGet$paying_user_id();
    public void realmSet$paying_user_id(int value);
    public int realmGet$last_message_id();
    public void realmSet$last_message_id(int value);
    public int realmGet$type();
    public void realmSet$type(int value);
    /**
     * created and modified are typed as String, so any date format is left to the code that reads
     * and writes them.
     */
    public String realmGet$created();
    public void realmSet$created(String value);
    public String realmGet$modified();
    public void realmSet$modified(String value);
    public boolean realmGet$translation_enabled();
    public void realmSet$translation_enabled(boolean value);
    public int realmGet$num_new_messages();
    public void realmSet$num_new_messages(int value);
}
