/*
 * Declares accessor pairs for twenty-nine fields, with a realmGet$ and a matching realmSet$ for
 * each. Values are mainly String, int or boolean. The exception is list, a RealmList whose
 * elements are RContact, so one record can refer to others of the same type.
 */
package io.realm;

import com.eldetra.eldetra.database.contact.RContact;

public interface RContactRealmProxyInterface {
    /**
     * The element type is RContact, so this list links to records of the same type as those its
     * name refers to.
     */
    public RealmList<RContact> realmGet$list();
    public void realmSet$list(RealmList<RContact> value);
    public int realmGet$user_id();
    public void realmSet$user_id(int value);
    public String realmGet$full_name();
    public void realmSet$full_name(String value);
    public String realmGet$linkedin_url();
    public void realmSet$linkedin_url(String value);
    public String realmGet$facebook_url();
    public void realmSet$facebook_url(String value);
    public String realmGet$twitter_username();
    public void realmSet$twitter_username(String value);
    public String realmGet$website_url();
    public void realmSet$website_url(String value);
    public String realmGet$description();
    public void realmSet$description(String value);
    public String realmGet$photo();
    public void realmSet$photo(String value);
    public String realmGet$thumb();
    public void realmSet$thumb(String value);
    /**
     * timestampServer, birthday and last_online are all typed as String, so no date or time type
     * is enforced at this level.
     */
    public String realmGet$timestampServer();
    public void realmSet$timestampServer(String value);
    /**
     * countryCode is an int, while phone_prefix and phone are Strings.
     */
    public int realmGet$countryCode();
    public void realmSet$countryCode(int value);
    public int realmGet$language_id();
    public void realmSet$language_id(int value);
    /**
     * language_ids is a String, declared alongside the int language_id and the int
     * preferred_language_id.
     */
    public String realmGet$language_ids();
    public void realmSet$language_ids(String value);
    public String realmGet$birthday();
    public void realmSet$birthday(String value);
    public String realmGet$email();
    public void realmSet$email(String value);
    public int realmGet$type();
    public void realmSet$type(int value);
    public int realmGet$fbuid();
    public void realmSet$fbuid(int value);
    public String realmGet$phone();
    public void realmSet$phone(String value);
    public String realmGet$phone_prefix();
    public void realmSet$phone_prefix(String value);
    public String realmGet$name();
    public void realmSet$name(String value);
    /**
     * isMonde and monde are declared as two separate boolean accessor pairs.
     */
    public boolean realmGet$isMonde();
    public void realmSet$isMonde(boolean value);
    public int realmGet$preferred_language_id();
    public void realmSet$preferred_language_id(int value);
    public String realmGet$last_online();
    public void realmSet$last_online(String value);
    public boolean realmGet$isInPhoneBook();
    public void realmSet$isInPhoneBook(boolean value);
    public String realmGet$phoneId();
    public void realmSet$phoneId(String value);
    public boolean realmGet$monde();
    public void realmSet$monde(boolean value);
    public String realmGet$company();
    public void realmSet$company(String value);
    public boolean realmGet$pending();
    public void realmSet$pending(boolean value);
}
