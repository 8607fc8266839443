/*
 * Getter and setter pairs for an int level field and a String mean field.
 */
package io.realm;

public interface RSelfiemojiPrivacyRealmProxyInterface {
    public int realmGet$level();
    public void realmSet$level(int value);
    public String realmGet$mean();
    public void realmSet$mean(String value);
}
