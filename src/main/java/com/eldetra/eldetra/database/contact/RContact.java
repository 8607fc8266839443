/*
 * Converts a contact between the plain Contact model and a Realm-stored RContact keyed by its
 * phone string. Data goes into the database through Copy, which overwrites this object's fields
 * from a Contact and returns it. It comes back out through toContact, which builds a new Contact
 * from the stored values. Both conversions handle the same 27 fields; list and monde are outside
 * both, so they are never carried into or out of a Contact. The realmGet$/realmSet$ pairs
 * implement Realm's accessor interface and read or write the public field of the same name.
 */
package com.eldetra.eldetra.database.contact;

import com.eldetra.eldetra.model.contact.Contact;

import io.realm.RealmList;
import io.realm.RContactRealmProxyInterface;
import io.realm.RealmObject;
import io.realm.annotations.PrimaryKey;

/**
 * Class responsavel pela manipulação de dados no banco do usuário.
 *
 */
public class RContact extends RealmObject implements RContactRealmProxyInterface {


    public int user_id;

    /**
     * isMonde is the flag that Copy and toContact carry; the separate monde field further down is
     * touched by neither.
     */
    public boolean isMonde;
    public boolean isInPhoneBook;
    public boolean pending;

    /**
     * timestampServer and phoneId are kept as strings and copied verbatim; nothing here parses or
     * checks them.
     */
    public String timestampServer;
    public String phoneId;

    public String name;

    public String full_name;

    /**
     * Realm uses phone as the primary key, so at most one RContact is stored per phone value;
     * phone_prefix and countryCode are separate fields and play no part in that uniqueness.
     */
    @PrimaryKey
    public String phone;

    public String phone_prefix;

    public int language_id;

    public String description;

    /**
     * countryCode is an int while phone_prefix is a String; both are copied as they are, and
     * neither is derived from the other here.
     */
    public int countryCode;

    public String email;

    public String company;

    public String photo;

    public String thumb;

    public String birthday;

    public String facebook_url;

    public String linkedin_url;

    public String website_url;

    public String twitter_username;

    public String last_online;

    /**
     * type, fbuid and the language id fields are copied unchanged in both directions, with no
     * mapping or range check.
     */
    public int type;

    public int fbuid;

    public int preferred_language_id;

    /**
     * Held as one String rather than a list and passed through unparsed, the same way RChatContact
     * holds it.
     */
    public String language_ids;

    /**
     * Starts as an empty RealmList for every new instance, so realmGet$list returns null only
     * after realmSet$list stores null; neither Copy nor toContact reads or writes it.
     */
    public RealmList<RContact> list = new RealmList<RContact>();

    /**
     * Separate from isMonde; only its own accessor pair reads or writes it.
     */
    public boolean monde;


    /**
     * Overwrites 27 fields from c, setting strings to null where c has null, and returns this so
     * it can be chained as new RContact().Copy(contact). The phone assignment also sets the
     * primary key, so the incoming Contact decides which stored record this object stands for.
     */
    public RContact Copy(Contact c) {
        this.user_id = c.user_id;
        this.isMonde = c.isMonde;
        this.name = c.name;
        this.full_name = c.full_name;
        this.phone = c.phone;
        this.phone_prefix = c.phone_prefix;
        this.language_id = c.language_id;
        this.description = c.description;
        this.countryCode = c.countryCode;
        this.email = c.email;
        this.company = c.company;
        this.photo = c.photo;
        this.birthday = c.birthday;
        this.facebook_url = c.facebook_url;
        this.linkedin_url = c.linkedin_url;
        this.website_url = c.website_url;
        this.twitter_username = c.twitter_username;
        this.last_online = c.last_online;
        this.type = c.type;
        this.fbuid = c.fbuid;
        this.preferred_language_id = c.preferred_language_id;
        this.language_ids = c.language_ids;
        this.pending = c.pending;
        this.timestampServer = c.timestampServer;
        this.thumb = c.thumb;
        this.isInPhoneBook = c.isInPhoneBook;
        this.phoneId = c.phoneId;

        return this;
    }
    
    
    /**
     * Builds a new Contact on each call from the same 27 fields Copy reads, so Copy(c) followed by
     * toContact gives back the values c had in those fields. Edits to the returned Contact stay
     * outside the database until it goes through Copy again.
     */
    public Contact toContact(){
        Contact c = new Contact();
        c.user_id = user_id;
        c.isMonde = isMonde;
        c.name = name;
        c.full_name = full_name;
        c.phone = phone;
        c.phone_prefix = phone_prefix;
        c.language_id = language_id;
        c.description = description;
        c.countryCode = countryCode;
        c.email = email;
        c.company = company;
        c.photo = photo;
        c.birthday = birthday;
        c.facebook_url = facebook_url;
        c.linkedin_url = linkedin_url;
        c.website_url = website_url;
        c.twitter_username = twitter_username;
        c.last_online = last_online;
        c.type = type;
        c.fbuid = fbuid;
        c.preferred_language_id = preferred_language_id;
        c.language_ids = language_ids;
        c.pending = pending;
        c.timestampServer = timestampServer;
        c.thumb = thumb;
        c.isInPhoneBook = isInPhoneBook;
        c.phoneId = phoneId;
        
        return c;
    }

    // realm getters and setters
    // ******************************************************************************************
    @Override
    public RealmList<RContact> realmGet$list() {
        // Realm reaches each persisted field through these accessors; on this class each pair
        // works directly on the public field of the same name.
        return list;
    }

    @Override
    public void realmSet$list(RealmList<RContact> list) {
        this.list = list;
    }

    @Override
    public int realmGet$user_id() {
        return user_id;
    }

    @Override
    public void realmSet$user_id(int user_id) {
        this.user_id = user_id;
    }

    @Override
    public String realmGet$full_name() {
        return full_name;
    }

    @Override
    public void realmSet$full_name(String full_name) {
        this.full_name = full_name;
    }

    @Override
    public String realmGet$linkedin_url() {
        return linkedin_url;
    }

    @Override
    public void realmSet$linkedin_url(String linkedin_url) {
        this.linkedin_url = linkedin_url;
    }

    @Override
    public String realmGet$facebook_url() {
        return facebook_url;
    }

    @Override
    public void realmSet$facebook_url(String facebook_url) {
        this.facebook_url = facebook_url;
    }

    @Override
    public String realmGet$twitter_username() {
        return twitter_username;
    }

    @Override
    public void realmSet$twitter_username(String twitter_username) {
        this.twitter_username = twitter_username;
    }

    @Override
    public String realmGet$website_url() {
        return website_url;
    }

    @Override
    public void realmSet$website_url(String website_url) {
        this.website_url = website_url;
    }

    @Override
    public String realmGet$description() {
        return description;
    }

    @Override
    public void realmSet$description(String description) {
        this.description = description;
    }

    @Override
    public String realmGet$photo() {
        return photo;
    }

    @Override
    public void realmSet$photo(String photo) {
        this.photo = photo;
    }

    @Override
    public String realmGet$thumb() {
        return thumb;
    }

    @Override
    public void realmSet$thumb(String thumb) {
        this.thumb = thumb;
    }

    @Override
    public String realmGet$timestampServer() {
        return timestampServer;
    }

    @Override
    public void realmSet$timestampServer(String timestampServer) {
        this.timestampServer = timestampServer;
    }

    @Override
    public int realmGet$countryCode() {
        return countryCode;
    }

    @Override
    public void realmSet$countryCode(int countryCode) {
        this.countryCode = countryCode;
    }

    @Override
    public int realmGet$language_id() {
        return language_id;
    }

    @Override
    public void realmSet$language_id(int language_id) {
        this.language_id = language_id;
    }

    @Override
    public String realmGet$language_ids() {
        return language_ids;
    }

    @Override
    public void realmSet$language_ids(String language_ids) {
        this.language_ids = language_ids;
    }

    @Override
    public String realmGet$birthday() {
        return birthday;
    }

    @Override
    public void realmSet$birthday(String birthday) {
        this.birthday = birthday;
    }

    @Override
    public String realmGet$email() {
        return email;
    }

    @Override
    public void realmSet$email(String email) {
        this.email = email;
    }

    @Override
    public int realmGet$type() {
        return type;
    }

    @Override
    public void realmSet$type(int type) {
        this.type = type;
    }

    @Override
    public int realmGet$fbuid() {
        return fbuid;
    }

    @Override
    public void realmSet$fbuid(int fbuid) {
        this.fbuid = fbuid;
    }

    @Override
    public String realmGet$phone() {
        return phone;
    }

    /**
     * Writing phone here changes the primary key value directly, with the same effect as the phone
     * assignment in Copy.
     */
    @Override
    public void realmSet$phone(String phone) {
        this.phone = phone;
    }

    @Override
    public String realmGet$phone_prefix() {
        return phone_prefix;
    }

    @Override
    public void realmSet$phone_prefix(String phone_prefix) {
        this.phone_prefix = phone_prefix;
    }

    @Override
    public String realmGet$name() {
        return name;
    }

    @Override
    public void realmSet$name(String name) {
        this.name = name;
    }

    /**
     * Accessors for isMonde, the flag the conversions carry, as opposed to the monde pair below.
     */
    @Override
    public boolean realmGet$isMonde() {
        return isMonde;
    }

    @Override
    public void realmSet$isMonde(boolean isMonde) {
        this.isMonde = isMonde;
    }

    @Override
    public int realmGet$preferred_language_id() {
        return preferred_language_id;
    }

    @Override
    public void realmSet$preferred_language_id(int preferred_language_id) {
        this.preferred_language_id = preferred_language_id;
    }

    @Override
    public String realmGet$last_online() {
        return last_online;
    }

    @Override
    public void realmSet$last_online(String last_online) {
        this.last_online = last_online;
    }

    @Override
    public boolean realmGet$isInPhoneBook() {
        return isInPhoneBook;
    }

    @Override
    public void realmSet$isInPhoneBook(boolean isInPhoneBook) {
        this.isInPhoneBook = isInPhoneBook;
    }

    @Override
    public String realmGet$phoneId() {
        return phoneId;
    }

    @Override
    public void realmSet$phoneId(String phoneId) {
        this.phoneId = phoneId;
    }

    /**
     * Accessors for monde, which no conversion reads, so a value set here stays on the Realm
     * record only.
     */
    @Override
    public boolean realmGet$monde() {
        return monde;
    }

    @Override
    public void realmSet$monde(boolean monde) {
        this.monde = monde;
    }

    @Override
    public String realmGet$company() {
        return company;
    }

    @Override
    public void realmSet$company(String company) {
        this.company = company;
    }

    /**
     * pending is persisted and carried by both conversions, unlike monde and list.
     */
    @Override
    public boolean realmGet$pending() {
        return pending;
    }

    @Override
    public void realmSet$pending(boolean pending) {
        this.pending = pending;
    }
}
