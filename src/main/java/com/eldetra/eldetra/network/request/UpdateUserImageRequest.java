/*
 * Adds a multipart photo part, set by callers, to the common BaseRequest fields.
 */
package com.eldetra.eldetra.network.request;

import okhttp3.MultipartBody;

public class UpdateUserImageRequest extends BaseRequest {

    public MultipartBody.Part photo;

    public UpdateUserImageRequest() {
        prepare();
    }
}
