/*
 * Getter and setter pairs for the two RMessageTranslation fields, implemented by
 * RMessageTranslationRealmProxy.
 */
package io.realm;

public interface RMessageTranslationRealmProxyInterface {
    public int realmGet$language_id();
    public void realmSet$language_id(int value);
    public String realmGet$translation();
    public void realmSet$translation(String value);
}
