package com.eldetra.eldetra.selfiemoji.utils;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapShader;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.graphics.Shader;
import android.support.v4.content.ContextCompat;

import com.eldetra.eldetra.R;

import java.lang.ref.WeakReference;

/**
 * Holds the paths and paints used to draw over an image
 */
public class CustomPaint {

    public int paintColor = Color.GREEN;

    public Path drawPath;
    public Paint drawPaint, originCirclePaint, destinationCirclePaint;
    public Path originCirclePath;
    public Path destinationCirclePath;

    public Canvas drawCanvas;
    public Bitmap canvasBitmap;

    /**
     * A weak reference, so this holder does not keep the context alive.
     */
    private WeakReference<Context> context;

    public int strokeWidthPaint = 15;

    public static final float STROKE_WIDTH_CIRCLE = 10;

    //canvas
    public Paint canvasPaint;

    /**
     * Vertical offset in pixels between the touch point (origin circle) and the point where the
     * line is drawn (destination circle). It is 0 until setDistanceBetweenCircles() is called.
     */
    public int distanceBetweenCircles;

    public float circleX, circleY;

    /**
     * Custom Paint Object Constructor
     *
     * @param applicationContext Context
     */
    public CustomPaint(Context applicationContext) {
        this.context = new WeakReference<>(applicationContext);
        // Default stroke is a twentieth of the image area width, using integer division. For
        // example, a width of 1080 gives 1080 / 10 / 2 = 54.
        strokeWidthPaint = Utils.getImageAreaRec(context.get()).width() / 10 / 2;
        drawPath = new Path();
        drawPaint = new Paint();
        originCirclePath = new Path();
        originCirclePaint = new Paint();
        destinationCirclePath = new Path();
        destinationCirclePaint = new Paint();

        originCirclePaint.setAntiAlias(true);
        originCirclePaint.setColor(ContextCompat.getColor(context.get(), R.color.eldetra_base_color));
        originCirclePaint.setStyle(Paint.Style.STROKE);
        originCirclePaint.setStrokeJoin(Paint.Join.ROUND);
        originCirclePaint.setStrokeCap(Paint.Cap.ROUND);
        originCirclePaint.setStrokeWidth(STROKE_WIDTH_CIRCLE);

        destinationCirclePaint.setAntiAlias(true);
        destinationCirclePaint.setColor(ContextCompat.getColor(context.get(), R.color.selfiemoji_text_gray_color));
        destinationCirclePaint.setStyle(Paint.Style.STROKE);
        destinationCirclePaint.setStrokeJoin(Paint.Join.ROUND);
        destinationCirclePaint.setStrokeCap(Paint.Cap.ROUND);
        destinationCirclePaint.setStrokeWidth(STROKE_WIDTH_CIRCLE);

        //set paint
        drawPaint.setColor(paintColor);
        drawPaint.setAntiAlias(true);
        drawPaint.setStrokeWidth(strokeWidthPaint * 2);
        drawPaint.setStyle(Paint.Style.STROKE);
        drawPaint.setStrokeJoin(Paint.Join.ROUND);
        drawPaint.setStrokeCap(Paint.Cap.ROUND);

        canvasPaint = new Paint(Paint.DITHER_FLAG);
    }

    public void setCoords(float x, float y) {
        circleX = x;
        circleY = y;
    }

    public void touchStart(float x, float y) {
        // The path starts distanceBetweenCircles below the touch. The stored coordinates stay
        // un-offset.
        drawPath.moveTo(x, distanceBetweenCircles + y);
        setCoords(x, y);
    }

    /**
     * Draws a line moving from touchStart over the current path when canvas is on "Draw Mode"
     * Redraws the circles in new positions
     *
     * @param x float
     * @param y float
     */
    public void touchMove(float x, float y) {
        drawPath.lineTo(x, distanceBetweenCircles + y);

        originCirclePath.reset();
        // The origin circle always uses STROKE_WIDTH_CIRCLE as its radius. The destination circle
        // uses the stroke width, so it shows the brush size.
        addCustomCircle(originCirclePath, x, y, STROKE_WIDTH_CIRCLE);

        destinationCirclePath.reset();
        addCustomCircle(destinationCirclePath, x, distanceBetweenCircles + y, strokeWidthPaint);

        circleX = x;
        circleY = y;
    }

    /**
     * Draws the finished path onto the canvas and resets the path
     */
    public void touchUp() {
        // drawCanvas is not set by the constructor and must be assigned before the first
        // touchUp().
        drawCanvas.drawPath(drawPath, drawPaint);
        drawPath.reset();
    }

    /**
     * Change the canvas to Draw/Erase Mode
     */
    public void setEraseMode(boolean isEraseable) {
        // CLEAR makes the stroke erase pixels to transparent instead of painting them.
        if (isEraseable)
            drawPaint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.CLEAR));
        else
            drawPaint.setXfermode(null);
    }

    /**
     * Sets a repeating texture shader on the paint, or restores the plain color paint when the texture is null
     *
     * @param texture Bitmap
     */
    public void setTextureShader(Bitmap texture) {
        if (texture != null) {
            BitmapShader shader = new BitmapShader(texture, Shader.TileMode.REPEAT, Shader.TileMode.REPEAT);
            drawPaint.setShader(shader);
        } else {
            // Removing the shader restores paintColor. The stroke style settings are reapplied
            // too.
            drawPaint.setShader(null);
            drawPaint.setColor(paintColor);

            drawPaint.setAntiAlias(true);
            drawPaint.setStyle(Paint.Style.STROKE);
            drawPaint.setStrokeJoin(Paint.Join.ROUND);
            drawPaint.setStrokeCap(Paint.Cap.ROUND);
        }
    }

    /**
     * Sets the stroke width and redraws the destination circle
     *
     * @param strokeWidthPaint int
     */
    public void setStrokePaintWidth(int strokeWidthPaint) {
        this.strokeWidthPaint = strokeWidthPaint;
        // The stroke is twice the value so its full width matches the destination circle's
        // diameter. For example, 25 gives a 50-pixel stroke and a circle of radius 25.
        drawPaint.setStrokeWidth(strokeWidthPaint * 2);
        destinationCirclePath.reset();
        // The circle is redrawn at the last touch point plus the offset, so the size preview
        // updates without a new touch.
        addCustomCircle(destinationCirclePath, circleX, circleY + distanceBetweenCircles, strokeWidthPaint);
    }

    /**
     * Defines the Distance between the two Circles that we represent
     *
     * @param distance int
     */
    public void setDistanceBetweenCircles(int distance) {
        this.distanceBetweenCircles = distance;
        destinationCirclePath.reset();
        addCustomCircle(destinationCirclePath, circleX, circleY + distance, strokeWidthPaint);
    }

    /**
     * Creates a round Circle using CW Direction Method, with the given radius.
     *
     * @param path         Path
     * @param centerX      float
     * @param centerY      float
     * @param strokeRadius float
     */
    public void addCustomCircle(Path path, float centerX, float centerY, float strokeRadius) {
        path.addCircle(centerX, centerY, strokeRadius, Path.Direction.CW);
    }

    /**
     * Only the indicator circles are cleared. Any path in progress is kept.
     */
    public void hideCircles() {
        originCirclePath.reset();
        destinationCirclePath.reset();
    }
}
