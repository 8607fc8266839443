/*
 * Callback through which grid pages hand a tapped emoji to the widget.
 */
package com.eldetra.eldetra.widget.emoji;

public interface EmojiWidgetListener {
    public void onEmojiSelected(Emoji emoji);
}
