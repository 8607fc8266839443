package com.eldetra.eldetra.network.response;

/**
 * Answer to the username request; its status code is 200 when the name was set and 422 when it
 * is already in use.
 */
public class CreateUserNameAccountResponse {

    private Status status;

    public Status getStatus() {
        return status;
    }

    public void setStatus(Status status) {
        this.status = status;
    }

}
