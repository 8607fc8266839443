/*
 * Holds a chat session id and a multipart photo part, both assigned by callers after construction.
 */
package com.eldetra.eldetra.network.request;

import okhttp3.MultipartBody;

public class UpdateChatSessionImageRequest extends BaseRequest {

    public int chat_session_id;
    public MultipartBody.Part photo;

    public UpdateChatSessionImageRequest() {
        prepare();
    }

}
