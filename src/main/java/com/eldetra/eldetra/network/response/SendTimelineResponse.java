package com.eldetra.eldetra.network.response;

import com.google.gson.annotations.SerializedName;
import com.eldetra.eldetra.model.selfiemoji.Selfiemoji;

import java.util.List;

/**
 * Response list of Timeline selfiemojis class.
 */
public class SendTimelineResponse {

    /**
     * The body spells the key "selfimojis", unlike the field name. Null when the key is absent.
     */
    @SerializedName("selfimojis")
    private List<Selfiemoji> selfiemojis = null;
    /**
     * Has no SerializedName, so the key "status" binds the Status in this package.
     */
    private Status status;

    /**
     *
     * @return
     * The selfiemojis
     */
    public List<Selfiemoji> getSelfiemojis() {
        return selfiemojis;
    }

    /**
     *
     * @param selfiemojis
     * The selfiemojis
     */
    public void setSelfiemojis(List<Selfiemoji> selfiemojis) {
        this.selfiemojis = selfiemojis;
    }

    /**
     *
     * @return
     * The status
     */
    public Status getStatus() {
        return status;
    }

    /**
     *
     * @param status
     * The status
     */
    public void setStatus(Status status) {
        this.status = status;
    }

}
