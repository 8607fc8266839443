/*
 * Wraps the per-language texts stored under the JSON key "popup", which Gson maps into one
 * VersionTextContent.
 */
package com.eldetra.eldetra.model.versioncontrol;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class VersionText implements Serializable {
    @SerializedName("popup")
    private VersionTextContent versionTextContent;

    public VersionTextContent getVersionTextContent() {
        return versionTextContent;
    }

    public void setVersionTextContent(VersionTextContent versionTextContent) {
        this.versionTextContent = versionTextContent;
    }

}
