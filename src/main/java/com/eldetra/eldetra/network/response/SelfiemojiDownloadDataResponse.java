package com.eldetra.eldetra.network.response;

import com.eldetra.eldetra.model.selfiemoji.Selfiemoji;
import com.google.gson.annotations.SerializedName;

/**
 * Answer of the lookup of a selfiemoji by its token: the status and the selfiemoji, under the
 * key "selfimoji" (the API's spelling).
 */
public class SelfiemojiDownloadDataResponse {

    private Status status;

    /**
     * Null when the body omits the key.
     */
    @SerializedName("selfimoji")
    private Selfiemoji selfiemoji;

    public Status getStatus() {
        return status;
    }

    public void setStatus(Status status) {
        this.status = status;
    }

    public Selfiemoji getSelfiemoji() {
        return selfiemoji;
    }

    public void setSelfiemoji(Selfiemoji selfiemoji) {
        this.selfiemoji = selfiemoji;
    }

}
