/*
 * Copies the profile fields of a UserInfo's nested user_info into a flat request body next to the
 * common fields. The language_ids array is shared with the source object, not copied. The
 * constructor needs both ui and ui.user_info to be non-null, or it throws NullPointerException.
 */
package com.eldetra.eldetra.network.request;

import com.eldetra.eldetra.model.user.UserInfo;

public class UpdateUserRequest extends BaseRequest {
    public String full_name;
    public String description;
    public String email;
    public String company;
    public int country_id;
    public String facebook_url;
    public String twitter_username;
    public int[] language_ids;
    public String birthday;
    public String website_url;
    public String linkedin_url;

    public UpdateUserRequest(UserInfo ui) {
        prepare();

        description = ui.user_info.description;
        full_name = ui.user_info.full_name;
        email = ui.user_info.email;
        language_ids = ui.user_info.language_ids;
        company = ui.user_info.company;
        facebook_url = ui.user_info.facebook_url;
        twitter_username = ui.user_info.twitter_username;
        linkedin_url = ui.user_info.linkedin_url;
        website_url = ui.user_info.website_url;
        country_id = ui.user_info.country_id;
        birthday = ui.user_info.birthday;
    }
}
