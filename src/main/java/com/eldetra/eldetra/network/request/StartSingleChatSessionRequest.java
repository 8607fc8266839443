/*
 * Has the same field names as StartChatSessionRequest, but type is preset to 1, and callers still
 * set the title and contact ids.
 */
package com.eldetra.eldetra.network.request;

public class StartSingleChatSessionRequest extends BaseRequest {

    public int type;
    public String title;
    public int[] contact_ids;

    public StartSingleChatSessionRequest() {
        prepare();
        type = 1;
    }
}
