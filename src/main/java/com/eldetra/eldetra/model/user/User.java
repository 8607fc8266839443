/*
 * Holds a user's profile fields, counters, privacy settings, thumbnails and selfiemojis. Gson
 * fills it from JSON, and User$$Parcelable copies every field through a Parcel.
 */
package com.eldetra.eldetra.model.user;

import com.google.gson.annotations.SerializedName;
import com.eldetra.eldetra.model.selfiemoji.Selfiemoji;

import java.util.List;

import org.parceler.Parcel;

@SuppressWarnings("WeakerAccess")
@Parcel public class User {
    public int id;
    public String address, facebook_url, phone, last_online, schedule, photo, linkedin_url, description, login_token, company, email, full_name, username, twitter_username, fbuid,
            contact_phone, phone_prefix, birthday, website_url;
    public int user_id, type, is_email_confirmed, is_phone_confirmed, preferred_language_id, country_id;
    public Thumbnails thumbnails;
    public Privacy privacy;
    public int[] language_ids;
    /**
     * The JSON key is "selfimojis"; the other annotated fields map snake_case keys to camelCase
     * field names.
     */
    @SerializedName("selfimojis") public List<Selfiemoji> selfiemojis;
    @SerializedName("followers_count") public int followersCount;
    @SerializedName("following_count") public int followingCount;
    @SerializedName("posts_count") public int postsCount;
    @SerializedName("has_public_profile") public boolean hasPublicProfile;
    @SerializedName("is_followed_by_requester") public boolean isFollowedByRequester;

    /**
     * User$$Parcelable.read creates instances through this constructor before it fills the fields.
     */
    public User() {}

    /**
     * Builds a partial user with only name and phone; every other field keeps its default of 0,
     * false or null.
     */
    public User(String fullName, String phone) {
        id = 0;
        full_name = fullName;
        this.phone = phone;
    }
}
