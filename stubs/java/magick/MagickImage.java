// Stand-in for JMagick's MagickImage (magick), whose ImageMagick native library cannot load on a
// desktop JVM and which no registry serves: ARGB pixels with the one operation the app calls,
// sharpenImage, done as an unsharp mask in Java.
package magick;

public class MagickImage {

    private final int mWidth;
    private final int mHeight;
    private final int[] mPixels;

    public MagickImage(int width, int height, int[] argbPixels) {
        mWidth = width;
        mHeight = height;
        mPixels = argbPixels;
    }

    public int getWidth() {
        return mWidth;
    }

    public int getHeight() {
        return mHeight;
    }

    /** The ARGB pixels, row by row. */
    public int[] getPixels() {
        return mPixels;
    }

    /**
     * A sharpened copy: each colour channel gets its difference to a Gaussian blur (the given
     * sigma, over radius pixels each side, or 3 sigma when radius is 0) added once more. Alpha
     * is kept.
     */
    public MagickImage sharpenImage(double radius, double sigma) throws MagickException {
        if (sigma <= 0) {
            return new MagickImage(mWidth, mHeight, mPixels.clone());
        }
        int r = (int) Math.ceil(radius > 0 ? radius : 3 * sigma);
        float[] kernel = new float[2 * r + 1];
        float sum = 0;
        for (int i = -r; i <= r; i++) {
            kernel[i + r] = (float) Math.exp(-(i * i) / (2 * sigma * sigma));
            sum += kernel[i + r];
        }
        for (int i = 0; i < kernel.length; i++) {
            kernel[i] /= sum;
        }
        int[] result = new int[mPixels.length];
        for (int shift = 0; shift <= 16; shift += 8) {
            float[] channel = new float[mPixels.length];
            for (int i = 0; i < mPixels.length; i++) {
                channel[i] = (mPixels[i] >> shift) & 0xff;
            }
            float[] blurred = blur(blur(channel, kernel, 1, mWidth), kernel, mWidth, mHeight);
            for (int i = 0; i < mPixels.length; i++) {
                int value = Math.round(2 * channel[i] - blurred[i]);
                value = value < 0 ? 0 : (value > 255 ? 255 : value);
                result[i] |= value << shift;
            }
        }
        for (int i = 0; i < mPixels.length; i++) {
            result[i] |= mPixels[i] & 0xff000000;
        }
        return new MagickImage(mWidth, mHeight, result);
    }

    /**
     * One pass of the kernel along rows (step 1, length width) or columns (step width, length
     * height), with the edge pixels repeated past the border.
     */
    private float[] blur(float[] in, float[] kernel, int step, int length) {
        float[] out = new float[in.length];
        int r = kernel.length / 2;
        for (int i = 0; i < in.length; i++) {
            int pos = step == 1 ? i % mWidth : i / mWidth;
            float value = 0;
            for (int k = -r; k <= r; k++) {
                int p = Math.max(0, Math.min(length - 1, pos + k));
                value += kernel[k + r] * in[i + (p - pos) * step];
            }
            out[i] = value;
        }
        return out;
    }
}
