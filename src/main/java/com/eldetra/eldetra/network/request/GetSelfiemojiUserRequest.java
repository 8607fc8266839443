/*
 * Common BaseRequest fields plus a User object, which the constructor leaves null for callers to
 * set.
 */
package com.eldetra.eldetra.network.request;

import com.eldetra.eldetra.model.user.User;

public class GetSelfiemojiUserRequest extends BaseRequest {

    public User user_info;

    public GetSelfiemojiUserRequest() {
        prepare();
    }
}
