/*
 * Moves a user profile between the plain User model and a Realm record that is keyed by phone
 * number. Copy loads the fields of a User into this object through the realmSet$ accessors and
 * returns this, so it can be chained after new RUser(). toUser builds a fresh User from the
 * realmGet$ accessors, which makes the two a round trip. The model's language id array is stored
 * as one '@'-terminated string and parsed back on read. Thumbnails and privacy are converted
 * through the Copy and to methods of their own R types.
 */
package com.eldetra.eldetra.database.user;

import com.eldetra.eldetra.model.user.User;

import io.realm.RUserRealmProxyInterface;
import io.realm.RealmObject;
import io.realm.annotations.PrimaryKey;

import java.util.ArrayList;
import java.util.List;
import java.util.StringTokenizer;

/**
 * Implements the realmGet$/realmSet$ proxy interface, and on this class each accessor only reads
 * or writes the public field of the same name; Copy and toUser always go through the accessors
 * rather than the fields.
 */
public class RUser extends RealmObject implements RUserRealmProxyInterface {
    /**
     * Realm treats the primary key as unique, so two profiles with the same phone string resolve
     * to one stored record.
     */
    @PrimaryKey
    public String phone;
    /**
     * Copy fills this from the model's id, not from a separate source, so after Copy it equals id;
     * toUser hands it back as User.user_id.
     */
    public int user_id;
    public int id;
    public String full_name;
    public String email;
    public String company;
    public String description;
    public String contact_phone;
    public String photo;
    /**
     * Nested Realm object, left untouched by Copy when the model has no thumbnails.
     */
    public RThumbnails thumbnails;
    public int country_id;
    public String phone_prefix;
    public String birthday;
    public String address;
    public String schedule;
    /**
     * Email and phone confirmation are kept as ints exactly as the model gives them, with no
     * conversion to boolean.
     */
    public int is_email_confirmed;
    public int is_phone_confirmed;
    public int type;
    public int preferred_language_id;
    // language ids, each followed by '@', e.g. 1@2@3@
    public String language_ids;
    public String twitter_username;
    public String username;
    public String fbuid;
    public String facebook_url;
    public String linkedin_url;
    public String website_url;
    public String last_online;
    public boolean hasPublicProfile;
    /**
     * Nested Realm object, left untouched by Copy when the model has no privacy settings.
     */
    public RPrivacy privacy;
    public boolean isFollowedByRequester;
    public String login_token;
    /**
     * The three counters are copied verbatim in both directions.
     */
    public int followersCount;
    public int followingCount;
    public int postsCount;

    /**
     * Realm needs a public no-argument constructor to create instances itself.
     */
    public RUser()
    {
        super();
    }

    /**
     * Writes the scalar fields first, then rebuilds the encoded language string, then converts the
     * nested objects, and finally the flags and counters; each field comes from the same-named
     * model field except user_id, which takes the model's id.
     */
    public RUser Copy(User userInfo)
    {
        this.realmSet$id(userInfo.id);
        this.realmSet$country_id(userInfo.country_id);
        this.realmSet$full_name(userInfo.full_name);
        this.realmSet$email(userInfo.email);
        this.realmSet$company(userInfo.company);
        this.realmSet$description(userInfo.description);
        this.realmSet$contact_phone(userInfo.contact_phone);
        this.realmSet$photo(userInfo.photo);
        this.realmSet$phone(userInfo.phone);
        this.realmSet$phone_prefix(userInfo.phone_prefix);
        this.realmSet$birthday(userInfo.birthday);
        this.realmSet$address(userInfo.address);
        this.realmSet$schedule(userInfo.schedule);
        this.realmSet$twitter_username(userInfo.twitter_username);
        this.realmSet$username(userInfo.username);
        this.realmSet$facebook_url(userInfo.facebook_url);
        this.realmSet$linkedin_url(userInfo.linkedin_url);
        this.realmSet$website_url(userInfo.website_url);
        this.realmSet$last_online(userInfo.last_online);
        this.realmSet$is_email_confirmed(userInfo.is_email_confirmed);
        this.realmSet$is_phone_confirmed(userInfo.is_phone_confirmed);
        this.realmSet$type(userInfo.type);
        this.realmSet$preferred_language_id(userInfo.preferred_language_id);
        this.realmSet$user_id(userInfo.id);
        this.realmSet$login_token(userInfo.login_token);

        // Clearing the string before the loop keeps a repeated Copy on the same instance from
        // appending to the old ids, and it also means a null model array is stored as an empty
        // string rather than null.
        this.realmSet$language_ids("");
        if(userInfo.language_ids!=null)
        {
            // Each id is appended followed by '@', for example the array [4, 7] becomes "4@7@" and
            // an empty array leaves "".
            for (int i = 0; i < userInfo.language_ids.length; i++) {
                //split by @ on later reading
                this.realmSet$language_ids(this.realmGet$language_ids() + String.valueOf(userInfo.language_ids[i]) + "@");
            }
        }

        // A fresh RThumbnails is built only when the model has one; otherwise any value already on
        // this instance stays as it was.
        if(userInfo.thumbnails!=null)
        {
            this.realmSet$thumbnails(new RThumbnails().Copy(userInfo.thumbnails));
        }

        // Same rule as thumbnails: with a null model privacy the current field is not cleared.
        if(userInfo.privacy!=null)
        {
            this.realmSet$privacy(new RPrivacy().Copy(userInfo.privacy));
        }

        // Booleans and counters are primitives on both sides, so they are copied without null
        // checks.
        this.realmSet$hasPublicProfile(userInfo.hasPublicProfile);
        this.realmSet$isFollowedByRequester(userInfo.isFollowedByRequester);
        this.realmSet$followersCount(userInfo.followersCount);
        this.realmSet$followingCount(userInfo.followingCount);
        this.realmSet$postsCount(userInfo.postsCount);
        return this;
    }

    /**
     * Builds a new, independent User on each call; nested objects are converted only when present,
     * so a missing privacy or thumbnails leaves the User's field unassigned.
     */
    public User toUser() {
        User u = new User();
        u.id = this.realmGet$id();
        u.country_id = this.realmGet$country_id();
        u.full_name = this.realmGet$full_name();
        u.email = this.realmGet$email();
        u.company = this.realmGet$company();
        u.description = this.realmGet$description();
        u.contact_phone = this.realmGet$contact_phone();
        u.photo = this.realmGet$photo();
        u.phone = this.realmGet$phone();
        u.phone_prefix = this.realmGet$phone_prefix();
        u.birthday = this.realmGet$birthday();
        u.address = this.realmGet$address();
        u.schedule = this.realmGet$schedule();
        u.twitter_username = this.realmGet$twitter_username();
        u.username = this.realmGet$username();
        u.facebook_url = this.realmGet$facebook_url();
        u.linkedin_url = this.realmGet$linkedin_url();
        u.website_url = this.realmGet$website_url();
        u.last_online = this.realmGet$last_online();
        u.is_email_confirmed = this.realmGet$is_email_confirmed();
        u.is_phone_confirmed = this.realmGet$is_phone_confirmed();
        u.type = this.realmGet$type();
        u.preferred_language_id = this.realmGet$preferred_language_id();
        if(this.realmGet$privacy()!=null)
        {
            u.privacy = this.realmGet$privacy().toPrivacy();
        }

        if(this.realmGet$thumbnails()!=null)
        {
            u.thumbnails = this.realmGet$thumbnails().toThumbnails();
        }

        // A null stored string leaves u.language_ids unassigned, while an empty string yields a
        // zero-length array.
        if(this.realmGet$language_ids()!=null) {
            // StringTokenizer treats '@' as a delimiter and skips empty tokens, so the trailing
            // '@' written by Copy produces no extra element; "4@7@" yields the tokens "4" and "7".
            StringTokenizer  tokenizer = new StringTokenizer (this.realmGet$language_ids(),"@");
            List<Integer> test = new ArrayList<>();

            while (tokenizer.hasMoreTokens())
            {
                // A token that is not a decimal integer makes Integer.valueOf throw
                // NumberFormatException, so anything written through realmSet$language_ids must
                // keep the digits-then-'@' format.
                int oneLanguage_id=Integer.valueOf(tokenizer.nextToken()) ;
                test.add(oneLanguage_id);
            }

            // The list is copied into a primitive array of exactly the parsed size, giving [4, 7]
            // for the example above.
            u.language_ids = new int[test.size()];
            for (int i = 0; i < test.size(); i++) {
                u.language_ids[i] = test.get(i);
            }
        }

        // user_id and the remaining flags and counters are read back after the language ids,
        // mirroring what Copy wrote.
        u.user_id = this.realmGet$user_id();
        u.login_token = this.realmGet$login_token();
        u.hasPublicProfile = this.realmGet$hasPublicProfile();
        u.isFollowedByRequester = this.realmGet$isFollowedByRequester();
        u.followersCount = this.realmGet$followersCount();
        u.followingCount = this.realmGet$followingCount();
        u.postsCount = this.realmGet$postsCount();
        return u;
    }

    @Override
    public String realmGet$phone() {
        return phone;
    }

    @Override
    public void realmSet$phone(String phone) {
        this.phone = phone;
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
    public int realmGet$id() {
        return id;
    }

    @Override
    public void realmSet$id(int id) {
        this.id = id;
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
    public String realmGet$email() {
        return email;
    }

    @Override
    public void realmSet$email(String email) {
        this.email = email;
    }

    @Override
    public String realmGet$company() {
        return company;
    }

    @Override
    public void realmSet$company(String company) {
        this.company = company;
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
    public String realmGet$contact_phone() {
        return contact_phone;
    }

    @Override
    public void realmSet$contact_phone(String contact_phone) {
        this.contact_phone = contact_phone;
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
    public RThumbnails realmGet$thumbnails() {
        return thumbnails;
    }

    @Override
    public void realmSet$thumbnails(RThumbnails thumbnails) {
        this.thumbnails = thumbnails;
    }

    @Override
    public int realmGet$country_id() {
        return country_id;
    }

    @Override
    public void realmSet$country_id(int country_id) {
        this.country_id = country_id;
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
    public String realmGet$birthday() {
        return birthday;
    }

    @Override
    public void realmSet$birthday(String birthday) {
        this.birthday = birthday;
    }

    @Override
    public String realmGet$address() {
        return address;
    }

    @Override
    public void realmSet$address(String address) {
        this.address = address;
    }

    @Override
    public String realmGet$schedule() {
        return schedule;
    }

    @Override
    public void realmSet$schedule(String schedule) {
        this.schedule = schedule;
    }

    @Override
    public int realmGet$is_email_confirmed() {
        return is_email_confirmed;
    }

    @Override
    public void realmSet$is_email_confirmed(int is_email_confirmed) {
        this.is_email_confirmed = is_email_confirmed;
    }

    @Override
    public int realmGet$is_phone_confirmed() {
        return is_phone_confirmed;
    }

    @Override
    public void realmSet$is_phone_confirmed(int is_phone_confirmed) {
        this.is_phone_confirmed = is_phone_confirmed;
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
    public int realmGet$preferred_language_id() {
        return preferred_language_id;
    }

    @Override
    public void realmSet$preferred_language_id(int preferred_language_id) {
        this.preferred_language_id = preferred_language_id;
    }

    /**
     * Returns the raw encoded form such as "1@2@3@", not a parsed list.
     */
    @Override
    public String realmGet$language_ids() {
        return language_ids;
    }

    /**
     * Takes the whole encoded string at once; Copy calls it once per id, each time with the
     * previous value plus one more "id@".
     */
    @Override
    public void realmSet$language_ids(String language_ids) {
        this.language_ids = language_ids;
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
    public String realmGet$username() {
        return username;
    }

    @Override
    public void realmSet$username(String username) {
        this.username = username;
    }

    @Override
    public String realmGet$fbuid() {
        return fbuid;
    }

    @Override
    public void realmSet$fbuid(String fbuid) {
        this.fbuid = fbuid;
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
    public String realmGet$linkedin_url() {
        return linkedin_url;
    }

    @Override
    public void realmSet$linkedin_url(String linkedin_url) {
        this.linkedin_url = linkedin_url;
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
    public String realmGet$last_online() {
        return last_online;
    }

    @Override
    public void realmSet$last_online(String last_online) {
        this.last_online = last_online;
    }

    @Override
    public boolean realmGet$hasPublicProfile() {
        return hasPublicProfile;
    }

    @Override
    public void realmSet$hasPublicProfile(boolean hasPublicProfile) {
        this.hasPublicProfile = hasPublicProfile;
    }

    @Override
    public RPrivacy realmGet$privacy() {
        return privacy;
    }

    @Override
    public void realmSet$privacy(RPrivacy privacy) {
        this.privacy = privacy;
    }

    @Override
    public boolean realmGet$isFollowedByRequester() {
        return isFollowedByRequester;
    }

    @Override
    public void realmSet$isFollowedByRequester(boolean isFollowedByRequester) {
        this.isFollowedByRequester = isFollowedByRequester;
    }

    @Override
    public String realmGet$login_token() {
        return login_token;
    }

    @Override
    public void realmSet$login_token(String login_token) {
        this.login_token = login_token;
    }

    @Override
    public int realmGet$followersCount() {
        return followersCount;
    }

    @Override
    public void realmSet$followersCount(int followersCount) {
        this.followersCount = followersCount;
    }

    @Override
    public int realmGet$followingCount() {
        return followingCount;
    }

    @Override
    public void realmSet$followingCount(int followingCount) {
        this.followingCount = followingCount;
    }

    @Override
    public int realmGet$postsCount() {
        return postsCount;
    }

    @Override
    public void realmSet$postsCount(int postsCount) {
        this.postsCount = postsCount;
    }
}
