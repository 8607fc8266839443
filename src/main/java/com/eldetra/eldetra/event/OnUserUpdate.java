/*
 * Holds a User object, stored as given with no checks.
 */
package com.eldetra.eldetra.event;

import com.eldetra.eldetra.model.user.User;

public class OnUserUpdate {

    public User user;

    public OnUserUpdate(User user) {
        this.user = user;
    }
}
