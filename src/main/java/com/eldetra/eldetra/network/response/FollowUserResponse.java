package com.eldetra.eldetra.network.response;

/**
 * Follow user response
 */
public class FollowUserResponse {

    /**
     * Private with no accessor, so no code outside this class can read it.
     */
    private Status status;

}
