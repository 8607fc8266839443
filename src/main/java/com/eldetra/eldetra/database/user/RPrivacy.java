/*
 * Stores eleven int values from a user's Privacy model as a Realm object. Copy loads every value
 * from a Privacy, and toPrivacy builds a new Privacy from the stored values. Both go through the
 * realmGet$/realmSet$ accessors, so on a Realm-managed proxy the values come from and go to the
 * database, while on an unmanaged instance only the public fields are used.
 */
package com.eldetra.eldetra.database.user;

import com.eldetra.eldetra.model.user.Privacy;

import io.realm.RPrivacyRealmProxyInterface;
import io.realm.RealmObject;

/**
 * The fields are primitive ints, so a column that was never set reads as 0 rather than null. Any
 * int, negatives included, is stored as given with no range check.
 */
public class RPrivacy extends RealmObject implements RPrivacyRealmProxyInterface {
    public int photo;
    public int full_name;
    public int birthday;
    public int country_id;
    public int company;
    public int description;
    public int languages;
    public int twitter_username;
    public int facebook_url;
    public int linkedin_url;
    public int website_url;

    /**
     * Reads the public fields of privacy directly, writes each through realmSet$ and returns this
     * for chaining. A null privacy throws NullPointerException at the first read, before anything
     * is written. On a managed instance the call needs an open Realm write transaction.
     */
    public RPrivacy Copy(Privacy privacy) {
        realmSet$photo(privacy.photo);
        realmSet$full_name(privacy.full_name);
        realmSet$birthday(privacy.birthday);
        realmSet$country_id(privacy.country_id);
        realmSet$company(privacy.company);
        realmSet$description(privacy.description);
        realmSet$languages(privacy.languages);
        realmSet$twitter_username(privacy.twitter_username);
        realmSet$facebook_url(privacy.facebook_url);
        realmSet$linkedin_url(privacy.linkedin_url);
        realmSet$website_url(privacy.website_url);
        return this;
    }

    /**
     * Returns a new Privacy carrying the same eleven ints. Ints are copied by value, so later
     * changes to this object never reach the returned one.
     */
    public Privacy toPrivacy() {
        Privacy privacy = new Privacy();
        privacy.photo = realmGet$photo();
        privacy.full_name = realmGet$full_name();
        privacy.birthday = realmGet$birthday();
        privacy.country_id = realmGet$country_id();
        privacy.company = realmGet$company();
        privacy.description = realmGet$description();
        privacy.languages = realmGet$languages();
        privacy.twitter_username = realmGet$twitter_username();
        privacy.facebook_url = realmGet$facebook_url();
        privacy.linkedin_url = realmGet$linkedin_url();
        privacy.website_url = realmGet$website_url();
        return privacy;
    }

    /**
     * Getters return the backing field, and Realm's proxy overrides them for managed objects, so
     * other code should read values through these rather than through the public fields.
     */
    @Override
    public int realmGet$birthday() {
        return this.birthday;
    }

    @Override
    public int realmGet$company() {
        return this.company;
    }

    @Override
    public int realmGet$country_id() {
        return this.country_id;
    }

    @Override
    public int realmGet$description() {
        return this.description;
    }

    @Override
    public int realmGet$facebook_url() {
        return this.facebook_url;
    }

    @Override
    public int realmGet$full_name() {
        return this.full_name;
    }

    @Override
    public int realmGet$languages() {
        return this.languages;
    }

    @Override
    public int realmGet$linkedin_url() {
        return this.linkedin_url;
    }

    @Override
    public int realmGet$photo() {
        return this.photo;
    }

    @Override
    public int realmGet$twitter_username() {
        return this.twitter_username;
    }

    @Override
    public int realmGet$website_url() {
        return this.website_url;
    }

    /**
     * Setters assign without any check; on a managed proxy the overriding setter writes the column
     * and must run inside a write transaction.
     */
    @Override
    public void realmSet$birthday(int birthday) {
        this.birthday = birthday;
    }

    @Override
    public void realmSet$company(int company) {
        this.company = company;
    }

    @Override
    public void realmSet$country_id(int country_id) {
        this.country_id = country_id;
    }

    @Override
    public void realmSet$description(int description) {
        this.description = description;
    }

    @Override
    public void realmSet$facebook_url(int facebook_url) {
        this.facebook_url = facebook_url;
    }

    @Override
    public void realmSet$full_name(int full_name) {
        this.full_name = full_name;
    }

    @Override
    public void realmSet$languages(int languages) {
        this.languages = languages;
    }

    @Override
    public void realmSet$linkedin_url(int linkedin_url) {
        this.linkedin_url = linkedin_url;
    }

    @Override
    public void realmSet$photo(int photo) {
        this.photo = photo;
    }

    @Override
    public void realmSet$twitter_username(int twitter_username) {
        this.twitter_username = twitter_username;
    }

    @Override
    public void realmSet$website_url(int website_url) {
        this.website_url = website_url;
    }
}
