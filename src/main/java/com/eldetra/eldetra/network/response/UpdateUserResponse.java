package com.eldetra.eldetra.network.response;

/**
 * Response delivered after updating the user.
 */
public class UpdateUserResponse {

}
