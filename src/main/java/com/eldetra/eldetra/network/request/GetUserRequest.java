/*
 * Request that sends only the common session and device fields from BaseRequest.
 */
package com.eldetra.eldetra.network.request;

public class GetUserRequest extends BaseRequest {
    public GetUserRequest() {
        prepare();
    }
}
