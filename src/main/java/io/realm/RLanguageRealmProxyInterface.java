/*
 * Declares four accessor pairs: id as int, and locale, name and alternate_locale as String.
 */
package io.realm;

public interface RLanguageRealmProxyInterface {
    public int realmGet$id();
    public void realmSet$id(int value);
    public String realmGet$locale();
    public void realmSet$locale(String value);
    public String realmGet$name();
    public void realmSet$name(String value);
    public String realmGet$alternate_locale();
    public void realmSet$alternate_locale(String value);
}
