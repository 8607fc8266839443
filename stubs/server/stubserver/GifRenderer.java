// Part of the stand-in for the app's backend server (stubs/server).
// Plain stand-in for the selfiemoji GIF renderer: each GIF is one frame made from the uploaded image
// with javax.imageio; the static variants are the same image scaled to their sizes as PNG. The
// photo helpers make the JPEG variants served for profile and chat photos.
package stubserver;

import java.awt.Graphics2D;
import java.awt.RenderingHints;
import java.awt.image.BufferedImage;
import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.util.LinkedHashMap;
import java.util.Map;

import javax.imageio.ImageIO;

final class GifRenderer {

    static final String[] STATIC_SIZES = {"32", "48", "64", "96", "128", "414"};
    static final String[] GIF_KINDS = {"eldetra", "timeline", "keyboard", "keyboard-wm", "snapchat", "snapchat-wm"};

    private GifRenderer() {
    }

    /** Decodes the upload; null when it is no readable image. */
    static BufferedImage read(byte[] bytes) {
        try {
            return bytes == null ? null : ImageIO.read(new ByteArrayInputStream(bytes));
        } catch (IOException e) {
            return null;
        }
    }

    /** Every variant of a selfiemoji keyed by its urls key ("32".."414", "eldetra", ...), as file bytes. */
    static Map<String, byte[]> render(BufferedImage source) throws IOException {
        Map<String, byte[]> out = new LinkedHashMap<>();
        for (String size : STATIC_SIZES) {
            out.put(size, encode(scale(source, Integer.parseInt(size), true), "png"));
        }
        byte[] gif = encode(scale(source, 414, false), "gif");
        for (String kind : GIF_KINDS) {
            out.put(kind, gif);
        }
        return out;
    }

    /** A JPEG of the image fitted into max x max pixels (never enlarged). */
    static byte[] jpeg(BufferedImage source, int max) throws IOException {
        int w = source.getWidth(), h = source.getHeight();
        double f = Math.min(1.0, max / (double) Math.max(w, h));
        return encode(draw(source, Math.max(1, (int) (w * f)), Math.max(1, (int) (h * f)), false), "jpg");
    }

    private static BufferedImage scale(BufferedImage source, int size, boolean alpha) {
        return draw(source, size, size, alpha);
    }

    private static BufferedImage draw(BufferedImage source, int w, int h, boolean alpha) {
        BufferedImage img = new BufferedImage(w, h, alpha ? BufferedImage.TYPE_INT_ARGB : BufferedImage.TYPE_INT_RGB);
        Graphics2D g = img.createGraphics();
        g.setRenderingHint(RenderingHints.KEY_INTERPOLATION, RenderingHints.VALUE_INTERPOLATION_BILINEAR);
        if (!alpha) {
            g.setColor(java.awt.Color.WHITE);
            g.fillRect(0, 0, w, h);
        }
        g.drawImage(source, 0, 0, w, h, null);
        g.dispose();
        return img;
    }

    private static byte[] encode(BufferedImage img, String format) throws IOException {
        ByteArrayOutputStream bos = new ByteArrayOutputStream();
        if (!ImageIO.write(img, format, bos)) {
            throw new IOException("No " + format + " writer");
        }
        return bos.toByteArray();
    }
}
