/*
 * Actions a single timeline entry's presenter offers: like, unlike, download, share and a
 * local-storage check, each keyed by selfiemoji id or token.
 */
package com.eldetra.eldetra.timeline.interfaces;

import android.content.Context;

import com.eldetra.eldetra.model.selfiemoji.Selfiemoji;

public interface ITimelineItemPresenter {

    void sendLike(int id);
    void sendUnlike(int id);
    void downloadSelfiemoji(Context context, Selfiemoji selfiemoji);
    void shareSelfiemoji(Context context, String token, String url);
    void checkIfDownloaded(int id);
}
