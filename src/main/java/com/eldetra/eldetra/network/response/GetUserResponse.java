/*
 * Carries an integer user id, a login token string and a User record.
 */
package com.eldetra.eldetra.network.response;

import com.eldetra.eldetra.model.user.User;

public class GetUserResponse {

    public int user_id;
    public String login_token;
    public User user_info;

}
