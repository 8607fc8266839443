package com.eldetra.eldetra.database.contact;

import com.eldetra.eldetra.model.contact.Contact;

import io.realm.RealmList;
import io.realm.RealmObject;
import io.realm.annotations.PrimaryKey;

/**
 * Class responsavel pela manipulação de dados no banco do usuário.
 *
 */
public class RContact extends RealmObject {


    public int user_id;

    public boolean isMonde;
    public boolean isInPhoneBook;
    public boolean pending;

    public String timestampServer;
    public String phoneId;

    public String name;

    public String full_name;

    /**
     * Stored contacts are keyed by phone, so two contacts with the same phone cannot be kept as
     * separate rows.
     */
    @PrimaryKey
    public String phone;

    public String phone_prefix;

    public int language_id;

    public String description;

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

    public int type;

    public int fbuid;

    public int preferred_language_id;

    public String language_ids;

    /**
     * Starts as an empty list, so it is never null on a newly built object.
     */
    public RealmList<RContact> list = new RealmList<RContact>();

    /**
     * Separate from isMonde. Neither Copy nor toContact reads or writes it.
     */
    public boolean monde;


    /**
     * Fills every mapped field from c and returns this for chaining. list and monde are not set
     * here, so they keep their current values.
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
     * Builds a new Contact holding the same mapped fields, without list or monde. Changing the
     * result does not touch this object.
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
}
