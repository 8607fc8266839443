package com.eldetra.eldetra.listeners;

/**
 * Tells the listener when the emoji widget's visibility changes.
 */
public interface WidgetEmojiListener {
    /**
     * Called when the widget is shown or hidden.
     */
    void onWidgetShown(boolean onWidgetShown);
}
