package com.eldetra.eldetra.network.response;

/**
 * Answer of /v5/filters. Nothing reads it beyond its status.
 */
public class FiltersResponse {

    private Status status;

    public Status getStatus() {
        return status;
    }

}
