// Stand-in for android-gif-drawable's GifDrawableBuilder (pl.droidsonroids.gif): the library's
// decoder is a native library that cannot load on a desktop JVM. Builds the first-frame
// GifDrawable of this stand-in from a resource.
package pl.droidsonroids.gif;

import android.content.res.Resources;

import java.io.IOException;

public class GifDrawableBuilder {

    private Resources mResources;
    private int mResourceId;

    public GifDrawableBuilder from(Resources resources, int resourceId) {
        mResources = resources;
        mResourceId = resourceId;
        return this;
    }

    public GifDrawable build() throws IOException {
        if (mResources == null) {
            throw new IOException("No source given");
        }
        return new GifDrawable(mResources, mResourceId);
    }
}
