// Stand-in for android-gif-drawable's GifDrawable (pl.droidsonroids.gif): the library's decoder
// is a native library that cannot load on a desktop JVM. This drawable shows the first frame of
// the GIF, decoded with BitmapFactory and drawn to its bounds; it does not animate.
package pl.droidsonroids.gif;

import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.ColorFilter;
import android.graphics.Paint;
import android.graphics.PixelFormat;
import android.graphics.drawable.Drawable;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;

public class GifDrawable extends Drawable {

    private final Bitmap mFrame;
    private final Paint mPaint = new Paint(Paint.FILTER_BITMAP_FLAG | Paint.ANTI_ALIAS_FLAG);

    public GifDrawable(Resources res, int id) throws Resources.NotFoundException, IOException {
        InputStream in = res.openRawResource(id);
        try {
            mFrame = checked(BitmapFactory.decodeStream(in), "resource " + id);
        } finally {
            in.close();
        }
    }

    public GifDrawable(String filePath) throws IOException {
        File file = new File(filePath);
        if (!file.isFile() || !file.canRead()) {
            throw new IOException("Cannot read " + filePath);
        }
        InputStream in = new FileInputStream(file);
        try {
            mFrame = checked(BitmapFactory.decodeStream(in), filePath);
        } finally {
            in.close();
        }
    }

    /**
     * The drawable of a GIF resource, or null when it cannot be read or decoded.
     */
    public static GifDrawable createFromResource(Resources res, int resourceId) {
        try {
            return new GifDrawable(res, resourceId);
        } catch (IOException | Resources.NotFoundException e) {
            return null;
        }
    }

    private static Bitmap checked(Bitmap bitmap, String source) throws IOException {
        if (bitmap == null) {
            throw new IOException("Cannot decode " + source);
        }
        return bitmap;
    }

    @Override
    public void draw(Canvas canvas) {
        canvas.drawBitmap(mFrame, null, getBounds(), mPaint);
    }

    @Override
    public int getIntrinsicWidth() {
        return mFrame.getWidth();
    }

    @Override
    public int getIntrinsicHeight() {
        return mFrame.getHeight();
    }

    @Override
    public void setAlpha(int alpha) {
        mPaint.setAlpha(alpha);
        invalidateSelf();
    }

    @Override
    public void setColorFilter(ColorFilter colorFilter) {
        mPaint.setColorFilter(colorFilter);
        invalidateSelf();
    }

    @Override
    public int getOpacity() {
        return PixelFormat.TRANSLUCENT;
    }
}
