/*
 * Callbacks a timeline entry receives with the outcome of each presenter action.
 */
package com.eldetra.eldetra.timeline.interfaces;

public interface ITimelineItemView {

    void setLike(boolean isSuccess);
    void setUnlike(boolean isSuccess);
    void isSelfiemojiDownloaded(boolean isDownloaded);
    void onDownloadedSelfiemoji(boolean isSuccess);
    void shareReady();
}
