/*
 * Request for a new chat session whose type, title and contact ids are all set by callers.
 */
package com.eldetra.eldetra.network.request;

public class StartChatSessionRequest extends BaseRequest {

    public int type;
    public String title;
    public int[] contact_ids;

    public StartChatSessionRequest() {
        prepare();
    }
}
