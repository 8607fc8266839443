/*
 * Request that sends only the common session and device fields from BaseRequest.
 */
package com.eldetra.eldetra.network.request;

public class LanguageListRequest extends BaseRequest {

    public LanguageListRequest() {
        prepare();
    }

}
