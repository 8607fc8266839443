package com.eldetra.eldetra.network.response;

import com.eldetra.eldetra.model.user.User;

/**
 * User phone book check response.
 */
public class SyncContactResponse {

    /**
     * Null when the response body carries no user_info key.
     */
    public User user_info;

}
