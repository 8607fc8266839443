/*
 * Pairs a User record with this package's Status code and message.
 */
package com.eldetra.eldetra.network.response;

import com.eldetra.eldetra.model.user.User;

public class GetUserInfoResponse {

    public User user;
    public Status status;

}
