// Stand-in for JMagick's Android MagickBitmap (magick.util), whose ImageMagick native library
// cannot load on a desktop JVM and which no registry serves: moves pixels between an Android
// Bitmap and a MagickImage.
package magick.util;

import android.graphics.Bitmap;

import magick.MagickException;
import magick.MagickImage;

public class MagickBitmap {

    public static MagickImage fromBitmap(Bitmap bitmap) throws MagickException {
        if (bitmap == null || bitmap.isRecycled()) {
            throw new MagickException("No bitmap");
        }
        int width = bitmap.getWidth();
        int height = bitmap.getHeight();
        int[] pixels = new int[width * height];
        bitmap.getPixels(pixels, 0, width, 0, 0, width, height);
        return new MagickImage(width, height, pixels);
    }

    /** An ARGB_8888 bitmap of the image. */
    public static Bitmap ToBitmap(MagickImage image) throws MagickException {
        return Bitmap.createBitmap(image.getPixels(), image.getWidth(), image.getHeight(), Bitmap.Config.ARGB_8888);
    }
}
