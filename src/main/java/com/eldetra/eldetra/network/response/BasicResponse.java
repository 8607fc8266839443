package com.eldetra.eldetra.network.response;

/**
 * Basic response holding the request status.
 */
public class BasicResponse {

    /**
     * Compare code against the constants in Status, such as RESPONSE_OK.
     */
    public Status status;

}
