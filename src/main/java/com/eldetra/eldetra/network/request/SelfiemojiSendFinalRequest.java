/*
 * Adds a description text and an int privacy value, both passed to the constructor, to the common
 * request fields.
 */
package com.eldetra.eldetra.network.request;

public class SelfiemojiSendFinalRequest extends BaseRequest {
    String description;
    int privacy;

    public SelfiemojiSendFinalRequest(String description, int privacy) {
        prepare();
        this.privacy = privacy;
        this.description = description;
    }
}
