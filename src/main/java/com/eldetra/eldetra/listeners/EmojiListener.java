/*
 * Callback that receives an Emoji model object through onEmoji.
 */
package com.eldetra.eldetra.listeners;

import com.eldetra.eldetra.model.emoji.Emoji;

public interface EmojiListener {
    void onEmoji(Emoji emoji);
}
