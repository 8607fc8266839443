package com.eldetra.eldetra.model.versioncontrol;

import java.io.Serializable;

/**
 * Popup title and description in one language; Gson fills it from the "title" and "description"
 * keys of popup.json.
 */
public class VersionLangText implements Serializable {

    private String title;
    private String description;

    public VersionLangText() {
    }

    public VersionLangText(String title, String description) {
        this.title = title;
        this.description = description;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getDescription() {
        return description;
    }

    public void setDescription(String description) {
        this.description = description;
    }
}
