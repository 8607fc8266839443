/*
 * Carries a single isDownloaded flag taken from the constructor argument.
 */
package com.eldetra.eldetra.event;

public class OnVersionTextsDownloaded {

    public boolean isDownloaded = false;

    public OnVersionTextsDownloaded(boolean isDownloaded)
    {
        this.isDownloaded = isDownloaded;
    }
}
