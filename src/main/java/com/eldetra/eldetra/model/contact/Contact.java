/*
 * Holds a user contact's profile and state for parceling with Parceler. Nearly all strings default
 * to "", so a Contact built in code has no null text except phoneId. The int and boolean fields
 * keep Java's 0 and false defaults. The four-argument constructor fills only name, phone, user_id
 * and language_id and leaves the rest at their defaults.
 */
package com.eldetra.eldetra.model.contact;

import org.parceler.Parcel;

@Parcel
public class Contact {
    public boolean isInPhoneBook;

    /**
     * These strings start as "" so callers can use them without null checks on a freshly built
     * instance. Values read from a parcel may still be null.
     */
    public String name = "";
    public String full_name = "";
    public String phone = "";
    public String phone_prefix = "";
    public String description = "";
    public String email = "";
    public String company = "";
    public String photo = "";
    public String birthday = "";
    public String facebook_url = "";
    public String linkedin_url = "";
    public String website_url = "";
    public String twitter_username = "";
    public String last_online = "";
    public String language_ids = "";
    public String timestampServer = "";

    public String thumb = "";

    public int countryCode;
    public int type;
    public int language_id;
    public int user_id;
    public int fbuid;
    public int preferred_language_id;

    /**
     * Unlike the other strings, phoneId has no initializer and starts as null.
     */
    public String phoneId;

    public boolean monde;
    public boolean isMonde;
    public boolean pending;

    /**
     * Explicitly false, the same value a boolean field gets by default.
     */
    public boolean isSelected = false;

    public Contact() {
    }

    /**
     * The fullName argument is stored in name, not full_name, which stays "". Every other field
     * keeps its default.
     */
    public Contact(String fullName, String phone, int user_id, int language_id) {
        this.name = fullName;
        this.phone = phone;
        this.user_id = user_id;
        this.language_id = language_id;
    }

}
