/*
 * Holds eleven int settings that Privacy$$Parcelable copies field by field, so a new field needs
 * matching write and read lines.
 */
package com.eldetra.eldetra.model.user;

import org.parceler.Parcel;

@SuppressWarnings("WeakerAccess")
@Parcel public class Privacy {
    public int birthday, facebook_url, full_name, languages, website_url, twitter_username, photo, description, company, linkedin_url, country_id;
}
