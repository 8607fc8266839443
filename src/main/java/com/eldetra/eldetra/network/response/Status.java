package com.eldetra.eldetra.network.response;

/**
 * Stores the status of a request response.
 */
public class Status {

    public int code;
    public String message;

    /**
     * Checks of code use these; only 200, 422 and 500 are named.
     */
    public static final int RESPONSE_OK = 200;
    public static final int RESPONSE_422 = 422;

    public static final int RESPONSE_500 = 500;

}
