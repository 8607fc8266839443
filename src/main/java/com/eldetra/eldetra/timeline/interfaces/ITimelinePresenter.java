/*
 * Contract for the timeline screen's presenter: fetching, searching, liking, downloading, and
 * saving or restoring its state in a Bundle.
 */
package com.eldetra.eldetra.timeline.interfaces;

import android.os.Bundle;

public interface ITimelinePresenter {

    void downloadTimeline();
    void searchInTimelie(String word);

    void likeAction(int userId, int selfiemojiId);
    void downloadSelfiemoji(int userId, int selfiemojiId);
    void onRestoreSavedInstaceState(Bundle bundle);
    /**
     * Returns the bundle after adding this presenter's state to it.
     */
    Bundle onSavedInstanceState(Bundle bundle);
}
