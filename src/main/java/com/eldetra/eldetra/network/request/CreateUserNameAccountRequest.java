/*
 * Adds a chosen username and a has_public_profile int flag, both passed to the constructor, to the
 * common BaseRequest fields.
 */
package com.eldetra.eldetra.network.request;

public class CreateUserNameAccountRequest extends BaseRequest {
    String username;
    int has_public_profile;

    public CreateUserNameAccountRequest(String username, int has_public_profile) {
        prepare();
        this.username = username;
        this.has_public_profile = has_public_profile;
    }
}
