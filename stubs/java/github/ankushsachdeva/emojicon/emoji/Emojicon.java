// Stand-in for the emojicon library's Emojicon (github.ankushsachdeva.emojicon.emoji), which no
// registry serves. Only used as the parameter type of
// EmojiconGridView.OnEmojiconClickedListener.
package github.ankushsachdeva.emojicon.emoji;

import java.io.Serializable;

public class Emojicon implements Serializable {
}
