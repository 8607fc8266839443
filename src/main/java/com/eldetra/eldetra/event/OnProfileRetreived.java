/*
 * Holds a User object as passed, with no validation.
 */
package com.eldetra.eldetra.event;

import com.eldetra.eldetra.model.user.User;

public class OnProfileRetreived {

    public User user;

    public OnProfileRetreived(User user) {
        this.user = user;
    }
}
