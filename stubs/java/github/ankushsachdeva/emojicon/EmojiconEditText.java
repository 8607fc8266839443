// Stand-in for the emojicon library's EmojiconEditText (github.ankushsachdeva.emojicon), which no
// registry serves: the chat's message field, a plain EditText (the chat's EmojiWidget handles the
// emojis).
package github.ankushsachdeva.emojicon;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.EditText;

public class EmojiconEditText extends EditText {

    public EmojiconEditText(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
