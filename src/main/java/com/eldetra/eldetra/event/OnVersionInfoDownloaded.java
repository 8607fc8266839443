/*
 * Carries two flags, isDownloaded and downloadTexts; the only constructor overwrites both false
 * defaults.
 */
package com.eldetra.eldetra.event;

public class OnVersionInfoDownloaded {

    public boolean isDownloaded = false;
    public boolean downloadTexts = false;

    public OnVersionInfoDownloaded(boolean isDownloaded, boolean downloadTexts)
    {
        this.isDownloaded = isDownloaded;
        this.downloadTexts = downloadTexts;
    }
}
