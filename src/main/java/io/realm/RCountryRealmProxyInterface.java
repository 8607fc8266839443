/*
 * Declares four accessor pairs: id as int, and name, code and country_calling_code as String.
 */
package io.realm;

public interface RCountryRealmProxyInterface {
    public int realmGet$id();
    public void realmSet$id(int value);
    public String realmGet$name();
    public void realmSet$name(String value);
    public String realmGet$code();
    public void realmSet$code(String value);
    public String realmGet$country_calling_code();
    public void realmSet$country_calling_code(String value);
}
