/*
 * Stores the profile and contact strings of a Thumbnails model as a Realm object. Copy fills both
 * from a model and toThumbnails builds a new model, and both go through the realmGet$/realmSet$
 * accessors so that managed Realm proxies read and write the stored row.
 */
package com.eldetra.eldetra.database.user;

import com.eldetra.eldetra.model.user.Thumbnails;

import io.realm.RThumbnailsRealmProxyInterface;
import io.realm.RealmObject;

public class RThumbnails extends RealmObject implements RThumbnailsRealmProxyInterface {
    public String contact;
    public String profile;

    /**
     * Returns this for chaining; a null thumbnails throws NullPointerException before either field
     * is set.
     */
    public RThumbnails Copy(Thumbnails thumbnails) {
        realmSet$profile(thumbnails.profile);
        realmSet$contact(thumbnails.contact);
        return this;
    }

    public Thumbnails toThumbnails() {
        Thumbnails thumbnails = new Thumbnails();
        thumbnails.profile = realmGet$profile();
        thumbnails.contact = realmGet$contact();
        return thumbnails;
    }

    @Override
    public String realmGet$contact() {
        return this.contact;
    }

    @Override
    public String realmGet$profile() {
        return this.profile;
    }

    @Override
    public void realmSet$contact(String contact) {
        this.contact = contact;
    }

    @Override
    public void realmSet$profile(String profile) {
        this.profile = profile;
    }
}
