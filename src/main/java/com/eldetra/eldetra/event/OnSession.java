/*
 * Wraps user info and marks it valid only when it is non-null and its user_id is not 0.
 */
package com.eldetra.eldetra.event;

import com.eldetra.eldetra.model.user.UserInfo;

public class OnSession {

    public UserInfo user;
    public boolean valid;
    public OnSession(UserInfo userInfo) {
        this.user = userInfo;
        // Null is checked first, so user_id is never read from a null user.
        if (this.user == null || this.user.user_id == 0)
        {
            valid = false;
        } else
        {
            valid = true;
        }
    }
}
