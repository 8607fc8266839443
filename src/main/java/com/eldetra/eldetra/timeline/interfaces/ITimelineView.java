/*
 * What the timeline screen shows: a list of selfiemojis or a short message.
 */
package com.eldetra.eldetra.timeline.interfaces;

import com.eldetra.eldetra.model.selfiemoji.Selfiemoji;

import java.util.List;

public interface ITimelineView {
    void showResults(List<Selfiemoji> selfiemojiList);
    void showToast(String message);
}
