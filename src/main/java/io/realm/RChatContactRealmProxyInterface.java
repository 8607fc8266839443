/*
 * Declares paired accessors for five fields: language_id and user_id as int, language_ids, name
 * and phone as String; each realmSet$ takes the type its realmGet$ returns.
 */
package io.realm;

public interface RChatContactRealmProxyInterface {
    public int realmGet$language_id();
    public void realmSet$language_id(int value);
    public String realmGet$language_ids();
    public void realmSet$language_ids(String value);
    public String realmGet$name();
    public void realmSet$name(String value);
    public String realmGet$phone();
    public void realmSet$phone(String value);
    public int realmGet$user_id();
    public void realmSet$user_id(int value);
}
