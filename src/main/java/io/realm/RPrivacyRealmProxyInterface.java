/*
 * Declares eleven getter and setter pairs, one per field, and every field is read and written as
 * an int, whatever its name. The interface sets no range rule; because each type is a primitive
 * int, none of these fields can be given null through these accessors, and a field never set reads
 * as whatever value its implementation starts with.
 */
package io.realm;

public interface RPrivacyRealmProxyInterface {
    public int realmGet$photo();
    public void realmSet$photo(int value);
    public int realmGet$country_id();
    public void realmSet$country_id(int value);
    public int realmGet$languages();
    public void realmSet$languages(int value);
    public int realmGet$full_name();
    public void realmSet$full_name(int value);
    public int realmGet$birthday();
    public void realmSet$birthday(int value);
    public int realmGet$company();
    public void realmSet$company(int value);
    public int realmGet$linkedin_url();
    public void realmSet$linkedin_url(int value);
    public int realmGet$twitter_username();
    public void realmSet$twitter_username(int value);
    public int realmGet$facebook_url();
    public void realmSet$facebook_url(int value);
    public int realmGet$website_url();
    public void realmSet$website_url(int value);
    public int realmGet$description();
    public void realmSet$description(int value);
}
