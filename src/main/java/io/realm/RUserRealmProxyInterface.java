/*
 * Declares a realmGet$ and realmSet$ pair for each stored field of the user, which Realm's
 * generated proxy implements so that reads and writes go through the database. The values are
 * Strings, ints and booleans, plus two links to other Realm objects, thumbnails and privacy.
 */
package io.realm;

import com.eldetra.eldetra.database.user.RPrivacy;
import com.eldetra.eldetra.database.user.RThumbnails;

/**
 * Realm accessor pairs for the stored user. Each pair must keep its field's exact name and type,
 * or Realm's proxy no longer matches the model.
 */
public interface RUserRealmProxyInterface {
    public String realmGet$phone();
    public void realmSet$phone(String value);
    /**
     * user_id and id are separate int fields; setting one leaves the other unchanged.
     */
    public int realmGet$user_id();
    public void realmSet$user_id(int value);
    public int realmGet$id();
    public void realmSet$id(int value);
    public String realmGet$full_name();
    public void realmSet$full_name(String value);
    public String realmGet$email();
    public void realmSet$email(String value);
    public String realmGet$company();
    public void realmSet$company(String value);
    public String realmGet$description();
    public void realmSet$description(String value);
    public String realmGet$contact_phone();
    public void realmSet$contact_phone(String value);
    public String realmGet$photo();
    public void realmSet$photo(String value);
    /**
     * A link to an RThumbnails record holding the contact and profile URLs, not a URL string
     * itself.
     */
    public RThumbnails realmGet$thumbnails();
    public void realmSet$thumbnails(RThumbnails value);
    public int realmGet$country_id();
    public void realmSet$country_id(int value);
    public String realmGet$phone_prefix();
    public void realmSet$phone_prefix(String value);
    public String realmGet$birthday();
    public void realmSet$birthday(String value);
    public String realmGet$address();
    public void realmSet$address(String value);
    public String realmGet$schedule();
    public void realmSet$schedule(String value);
    /**
     * Both confirmation flags are stored as int, unlike hasPublicProfile and
     * isFollowedByRequester, which are boolean.
     */
    public int realmGet$is_email_confirmed();
    public void realmSet$is_email_confirmed(int value);
    public int realmGet$is_phone_confirmed();
    public void realmSet$is_phone_confirmed(int value);
    public int realmGet$type();
    public void realmSet$type(int value);
    public int realmGet$preferred_language_id();
    public void realmSet$preferred_language_id(int value);
    /**
     * Several language ids are kept together in one String field, not in a list.
     */
    public String realmGet$language_ids();
    public void realmSet$language_ids(String value);
    public String realmGet$twitter_username();
    public void realmSet$twitter_username(String value);
    public String realmGet$username();
    public void realmSet$username(String value);
    public String realmGet$fbuid();
    public void realmSet$fbuid(String value);
    public String realmGet$facebook_url();
    public void realmSet$facebook_url(String value);
    public String realmGet$linkedin_url();
    public void realmSet$linkedin_url(String value);
    public String realmGet$website_url();
    public void realmSet$website_url(String value);
    public String realmGet$last_online();
    public void realmSet$last_online(String value);
    public boolean realmGet$hasPublicProfile();
    public void realmSet$hasPublicProfile(boolean value);
    /**
     * Like thumbnails, privacy links to a separate Realm object, an RPrivacy.
     */
    public RPrivacy realmGet$privacy();
    public void realmSet$privacy(RPrivacy value);
    public boolean realmGet$isFollowedByRequester();
    public void realmSet$isFollowedByRequester(boolean value);
    /**
     * A user-level token field, separate from the login_token that RUserInfoRealmProxyInterface
     * declares on the login record.
     */
    public String realmGet$login_token();
    public void realmSet$login_token(String value);
    /**
     * The three counts are plain ints stored with the user; nothing in these accessors derives
     * them.
     */
    public int realmGet$followersCount();
    public void realmSet$followersCount(int value);
    public int realmGet$followingCount();
    public void realmSet$followingCount(int value);
    public int realmGet$postsCount();
    public void realmSet$postsCount(int value);
}
