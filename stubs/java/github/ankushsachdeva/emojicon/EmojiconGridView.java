// Stand-in for the emojicon library's EmojiconGridView (github.ankushsachdeva.emojicon), which no
// registry serves. The app has its own grid (widget.emoji.EmojiGridView); only the listener
// interface that ChatFragment implements is used from here.
package github.ankushsachdeva.emojicon;

import github.ankushsachdeva.emojicon.emoji.Emojicon;

public class EmojiconGridView {

    public interface OnEmojiconClickedListener {
        void onEmojiconClicked(Emojicon emojicon);
    }
}
