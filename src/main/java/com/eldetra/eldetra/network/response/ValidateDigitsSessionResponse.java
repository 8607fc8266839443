/*
 * Carries a User record, a login token string and an integer user id.
 */
package com.eldetra.eldetra.network.response;

import com.eldetra.eldetra.model.user.User;

public class ValidateDigitsSessionResponse {

    public User user_info;

    public String login_token;

    public int user_id;

}
