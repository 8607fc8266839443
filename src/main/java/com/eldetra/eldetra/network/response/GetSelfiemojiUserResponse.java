package com.eldetra.eldetra.network.response;

import com.eldetra.eldetra.model.user.User;

/**
 * Answer of /v5/users/{id} asked with selfimojis=1: the status and the user, whose selfiemojis
 * come under "user.selfimojis".
 */
public class GetSelfiemojiUserResponse {

    private Status status;
    private User user;

    public Status getStatus() {
        return status;
    }

    public User getUser() {
        return user;
    }

}
