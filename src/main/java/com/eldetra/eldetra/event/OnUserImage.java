/*
 * Wraps user info and marks it valid only when it is non-null and its user_id is not 0.
 */
package com.eldetra.eldetra.event;

import com.eldetra.eldetra.model.user.UserInfo;

public class OnUserImage {

    public UserInfo user;
    public boolean valid;
    public OnUserImage(UserInfo userInfo) {
        this.user = userInfo;
        // The null test short-circuits, so user_id is read only from a non-null user.
        if (this.user == null || this.user.user_id == 0)
        {
            valid = false;
        } else
        {
            valid = true;
        }
    }
}
