package com.eldetra.eldetra.emojis.view;

import android.view.View;

import com.eldetra.eldetra.emojis.adapter.Emoji;

/**
 * Listener contracts of the emoji popup. The chat screen implements them; the emoji grid itself is
 * now the EmojiWidget, so only the interfaces are kept here.
 */
public class EldeTraEmojisPopup {

    /**
     * Told when the soft keyboard opens, with its height in pixels, and when it closes.
     */
    public interface OnSoftKeyboardOpenCloseListener {
        void onKeyboardOpen(int keyBoardHeight);

        void onKeyboardClose();
    }

    /**
     * Told when the popup's backspace key is clicked.
     */
    public interface OnEmojiconBackspaceClickedListener {
        void onEmojiconBackspaceClicked(View v);
    }

    /**
     * Told when an emoji is picked; emoji.code is its token, e.g. "<1>".
     */
    public interface OnEmojiSelectedListener {
        void onEmojiSelectedListener(Emoji emoji);
    }
}
