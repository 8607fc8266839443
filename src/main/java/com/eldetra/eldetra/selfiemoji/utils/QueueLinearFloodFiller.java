package com.eldetra.eldetra.selfiemoji.utils;

import android.graphics.Bitmap;
import android.graphics.Color;

import java.util.LinkedList;
import java.util.Queue;

/**
 * Flood fill of the colour cut tool. It works on its own ARGB_8888 copy of the bitmap given to the
 * constructor, so the caller's bitmap stays untouched (it becomes the undo entry). From the start
 * point it fills every 4-connected pixel whose red, green and blue are each within the tolerance
 * of the target colour, one horizontal run at a time with a queue of runs still to be extended up
 * and down.
 */
public class QueueLinearFloodFiller {

    private Bitmap image;
    private int width;
    private int height;
    private int[] pixels;
    private boolean[] pixelsChecked;
    private Queue<FloodFillRange> ranges;

    private int fillColor;
    private int[] startColor = new int[]{0, 0, 0};
    private int[] tolerance = new int[]{0, 0, 0};

    public QueueLinearFloodFiller(Bitmap img) {
        width = img.getWidth();
        height = img.getHeight();
        image = img.copy(Bitmap.Config.ARGB_8888, true);
        // The fill colour may be transparent, so the copy must keep its alpha channel.
        image.setHasAlpha(true);
        pixels = new int[width * height];
        image.getPixels(pixels, 0, width, 0, 0, width, height);
    }

    public void setTargetColor(int targetColor) {
        startColor[0] = Color.red(targetColor);
        startColor[1] = Color.green(targetColor);
        startColor[2] = Color.blue(targetColor);
    }

    public void setFillColor(int fillColor) {
        this.fillColor = fillColor;
    }

    /**
     * The same tolerance applies to red, green and blue.
     */
    public void setTolerance(int value) {
        tolerance[0] = value;
        tolerance[1] = value;
        tolerance[2] = value;
    }

    /**
     * The filled copy, after floodFill.
     */
    public Bitmap getImage() {
        return image;
    }

    /**
     * Fills from (x, y); a point outside the image leaves it unchanged.
     */
    public void floodFill(int x, int y) {
        if (x < 0 || y < 0 || x >= width || y >= height) {
            return;
        }
        pixelsChecked = new boolean[pixels.length];
        ranges = new LinkedList<>();

        linearFill(x, y);

        while (ranges.size() > 0) {
            FloodFillRange range = ranges.remove();
            int upY = range.y - 1;
            int downY = range.y + 1;
            int upIdx = (width * upY) + range.startX;
            int downIdx = (width * downY) + range.startX;
            for (int i = range.startX; i <= range.endX; i++, upIdx++, downIdx++) {
                if (range.y > 0 && !pixelsChecked[upIdx] && checkPixel(upIdx)) {
                    linearFill(i, upY);
                }
                if (range.y < height - 1 && !pixelsChecked[downIdx] && checkPixel(downIdx)) {
                    linearFill(i, downY);
                }
            }
        }

        image.setPixels(pixels, 0, width, 0, 0, width, height);
    }

    /**
     * Fills the run of matching pixels through (x, y) to the left and right and queues it.
     */
    private void linearFill(int x, int y) {
        int leftX = x;
        int idx = (width * y) + x;
        while (true) {
            pixels[idx] = fillColor;
            pixelsChecked[idx] = true;
            leftX--;
            idx--;
            if (leftX < 0 || pixelsChecked[idx] || !checkPixel(idx)) {
                break;
            }
        }
        leftX++;

        int rightX = x;
        idx = (width * y) + x;
        while (true) {
            pixels[idx] = fillColor;
            pixelsChecked[idx] = true;
            rightX++;
            idx++;
            if (rightX >= width || pixelsChecked[idx] || !checkPixel(idx)) {
                break;
            }
        }
        rightX--;

        ranges.offer(new FloodFillRange(leftX, rightX, y));
    }

    private boolean checkPixel(int idx) {
        int red = (pixels[idx] >>> 16) & 0xff;
        int green = (pixels[idx] >>> 8) & 0xff;
        int blue = pixels[idx] & 0xff;
        return red >= (startColor[0] - tolerance[0]) && red <= (startColor[0] + tolerance[0])
                && green >= (startColor[1] - tolerance[1]) && green <= (startColor[1] + tolerance[1])
                && blue >= (startColor[2] - tolerance[2]) && blue <= (startColor[2] + tolerance[2]);
    }

    /**
     * A filled horizontal run, startX to endX inclusive, on row y.
     */
    private static class FloodFillRange {
        int startX;
        int endX;
        int y;

        FloodFillRange(int startX, int endX, int y) {
            this.startX = startX;
            this.endX = endX;
            this.y = y;
        }
    }
}
