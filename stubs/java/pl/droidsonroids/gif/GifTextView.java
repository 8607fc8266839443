// Stand-in for android-gif-drawable's GifTextView (pl.droidsonroids.gif): the library is served,
// but its decoder is a native library that cannot load on a desktop JVM. A plain TextView with
// the view constructors the app's EldeTraTextView and EldeTraEditView call.
package pl.droidsonroids.gif;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.TextView;

public class GifTextView extends TextView {

    public GifTextView(Context context) {
        super(context);
    }

    public GifTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public GifTextView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }
}
