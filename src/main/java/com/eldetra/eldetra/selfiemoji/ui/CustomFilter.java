/*
 * An image view that edits a square bitmap by touch in three modes. In CUT mode a lift passes the
 * touched pixel's color, the bitmap, the tapped position and the tolerance to the presenter. In
 * ERASE and RECOVER modes strokes are drawn on a CustomPaint overlay, which is flattened back into
 * the image when the finger lifts after moving. Before each flatten, a copy of the current image
 * goes to the presenter's history, which undo uses. setImageSize must be called before setImage,
 * because setImage scales to imageSize. Across recreation the bitmaps are written to temporary
 * files, and their paths, the settings and the parcelable presenter are stored in a Bundle.
 */
package com.eldetra.eldetra.selfiemoji.ui;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.os.Bundle;
import android.support.v7.widget.AppCompatImageView;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.widget.Toast;

import com.eldetra.eldetra.selfiemoji.CustomFilterPresenter;
import com.eldetra.eldetra.selfiemoji.interfaces.ICustomFilterView;
import com.eldetra.eldetra.selfiemoji.model.BitmapHistory;
import com.eldetra.eldetra.selfiemoji.utils.CustomPaint;
import com.eldetra.eldetra.selfiemoji.utils.Utils;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

public class CustomFilter extends AppCompatImageView implements ICustomFilterView, View.OnTouchListener {

    /**
     * Bundle keys shared by savedInstanceState and restoreInstanceState; the two bitmap keys hold
     * file paths, not pixels.
     */
    public static final String ORIGINAL_BITMAP = "originalBitmap";
    public static final String CURRENT_BITMAP = "currentBitmap";
    public static final String OPERATION_TYPE = "operationType";
    public static final String TOLERANCE = "tolerance";
    public static final String IMAGE_SIZE = "imageSize";
    public static final String BRUSH_DISTANCE = "brushDistance";
    public static final String BRUSH_WIDTH = "brushWidth";
    public static final String PRESENTER = "presenter";
    /**
     * Codes stored in operationType; only CUT, ERASE and RECOVER change touch handling, and any
     * other code takes the default branch of setOperationType.
     */
    public static final int CUT = 1;
    public static final int ERASE = 2;
    public static final int RECOVER = 3;
    public static final int UNDO = 4;
    public static final int RESET = 5;
    /**
     * Ranges for the callers' controls; setTolerance and setBrushWidth store values without
     * clamping to them.
     */
    public static final int BRUSH_TOLERANCE_MIN = 0;
    public static final int BRUSH_TOLERANCE_MAX = 100;
    public static final int BRUSH_WIDTH_MIN = 10;
    public static final int BRUSH_WIDTH_MAX = 30;

    /**
     * Set only by the first setImage after it is null, kept by clearAll(false) and released only
     * by clearAll(true); RECOVER paints from it and resetImage returns to it.
     */
    private Bitmap originalBitmap;
    private Bitmap currentBitmap;

    private CustomPaint customPaint;

    private CustomFilterPresenter mPresenter;

    private int operationType;
    /**
     * Colour tolerance handed to the presenter with each CUT tap.
     */
    private int tolerance = 50;
    private int imageSize;
    private int imageCenter;
    /**
     * Vertical offset in view pixels from the lift point to the destination circle drawn on
     * ACTION_UP.
     */
    private int brushDistance;
    private int brushWidth = 15;
    /**
     * A tenth of the image size, set in setImageSize and only read through its getter here.
     */
    private int brushWidthScaled = 0;

    /**
     * Set by ACTION_MOVE so that a tap without movement neither flattens the overlay nor adds a
     * history entry.
     */
    private boolean wasErasingOrRecovering = false;
    /**
     * Copy of the image taken at ACTION_DOWN in ERASE or RECOVER; recycled on a lift after
     * movement or in clearAll.
     */
    private Bitmap lastCurrentBitmap;

    /**
     * Replaced in setImageSize by plus and minus half the image size, e.g. -300..300 for size 600.
     */
    public int brushDistanceMin = -50;
    public int brushDistanceMax = 50;

    /**
     * Bitmap pixel position of the last touch; setImage resets it to the centre and
     * getBitmapPixels overwrites it on every lift.
     */
    private int[] coords = new int[2];
    private OnApplyingFilter onApplyingFilter;

    @Retention(RetentionPolicy.SOURCE)
    public @interface OperationType {
    }

    public int getBrushWidthScaled() {
        return brushWidthScaled;
    }

    public CustomPaint getCustomPaint() {
        return customPaint;
    }

    public CustomFilter(Context context) {
        super(context);
        init();
    }

    public CustomFilter(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }


    /**
     * Binds a new presenter to this view, makes the view its own touch listener so onTouch sees
     * every gesture, and creates the paint helper whose overlay the other methods replace.
     */
    public void init() {
        setLayerType(View.LAYER_TYPE_SOFTWARE, null);
        mPresenter = new CustomFilterPresenter(this);
        setOnTouchListener(this);

        customPaint = new CustomPaint(getContext());
    }

    @Override
    public void showProgress() {
        //nothing
    }

    @Override
    public void hideProgress() {
        //nothing
    }

    @Override
    public void animateGif() {
        //nothing
    }

    @Override
    public void setImage(Bitmap bitmap) {
        // Reports false to the listener, closing the true sent when a CUT touch starts.
        if (onApplyingFilter != null) {
            onApplyingFilter.onApplyingFilter(false);
        }
        bitmap.setHasAlpha(true);
        setImageBitmap(bitmap);
        getLayoutParams().width = imageSize;
        getLayoutParams().height = imageSize;
        coords[0] = imageSize / 2;
        coords[1] = imageSize / 2;
        // Takes the bitmap back from the drawable before it is rescaled to imageSize below.
        currentBitmap = (((BitmapDrawable) getDrawable()).getBitmap());

        // Only the first image after originalBitmap is cleared becomes the original; later images,
        // including edited ones, leave it untouched.
        if (originalBitmap == null) {
            originalBitmap = Bitmap.createScaledBitmap(currentBitmap.copy(currentBitmap.getConfig(), true), imageSize, imageSize, false);
        }

        // Unfiltered scale to exactly imageSize square, so a 1200x900 input at imageSize 600
        // becomes 600x600 and loses its aspect ratio.
        currentBitmap = Bitmap.createScaledBitmap(currentBitmap, imageSize, imageSize, false);
        currentBitmap.setHasAlpha(true);

        // In ERASE the overlay is a full copy of the image, so strokes remove pixels from it; in
        // other modes it is a blank transparent layer for new strokes.
        if (operationType == ERASE) {
            //mascara
            customPaint.canvasBitmap = currentBitmap.copy(currentBitmap.getConfig(), true);
            customPaint.drawCanvas = new Canvas(customPaint.canvasBitmap);
        } else {
            //canvas para borrar a penas
            customPaint.canvasBitmap = Bitmap.createBitmap(imageSize, imageSize, Bitmap.Config.ARGB_8888);
            customPaint.drawCanvas = new Canvas(customPaint.canvasBitmap);
        }
        invalidate();
    }

    @Override
    public void setImageSize(int size) {
        this.imageSize = size;
        // For size 600 this gives a brush distance range of -300..300 and a scaled width of 60.
        brushDistanceMax = size / 2;
        brushDistanceMin = (-1 * size) / 2;
        brushWidthScaled = size / 10;
    }

    @Override
    public void resetImage() {
        // Clears history and the current image but keeps the original, then shows a copy so later
        // edits leave the original intact.
        clearAll(false);
        setImage(originalBitmap.copy(originalBitmap.getConfig(), true));
        // Outside ERASE mode, replaces the overlay with an empty transparent one.
        if (operationType != ERASE) {
            customPaint.canvasBitmap = Bitmap.createBitmap(imageSize, imageSize, Bitmap.Config.ARGB_8888);
            customPaint.drawCanvas = new Canvas(customPaint.canvasBitmap);
        }
    }

    @Override
    public void showToast(String message, int duration) {
        Toast.makeText(getContext(), message, duration).show();
    }

    @Override
    public Bitmap getCurrentBitmap() {
        return currentBitmap;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        // Nothing is drawn when there is no image or it was recycled by clearAll. The layers go in
        // this order: image, overlay bitmap, stroke in progress, origin circle, destination
        // circle.
        if (currentBitmap != null && !currentBitmap.isRecycled()) {
            super.onDraw(canvas);
            canvas.drawBitmap(customPaint.canvasBitmap, 0, 0, customPaint.canvasPaint);
            canvas.drawPath(customPaint.drawPath, customPaint.drawPaint);
            canvas.drawPath(customPaint.originCirclePath, customPaint.originCirclePaint);
            canvas.drawPath(customPaint.destinationCirclePath, customPaint.destinationCirclePaint);
        }
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        if (h > 0 && operationType != ERASE) {
            // Outside ERASE mode, any size change replaces the overlay with a blank one at the new
            // size, discarding unsaved strokes.
            customPaint.canvasBitmap = Bitmap.createBitmap(w, h, Bitmap.Config.ARGB_8888);
            customPaint.drawCanvas = new Canvas(customPaint.canvasBitmap);
        }
    }

    @Override
    public boolean onTouch(View view, MotionEvent event) {
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                // Returning true on ACTION_DOWN keeps the rest of the gesture coming to this
                // listener.
                if (operationType == ERASE || operationType == RECOVER) {
                    lastCurrentBitmap = currentBitmap.copy(currentBitmap.getConfig(), true);
                    customPaint.touchStart(event.getX(), event.getY());
                    invalidate();
                } else if (operationType == CUT) {
                    if (onApplyingFilter != null) {
                        onApplyingFilter.onApplyingFilter(true);
                    }
                }
                return true;
            case MotionEvent.ACTION_MOVE:
                if (operationType == ERASE || operationType == RECOVER) {
                    wasErasingOrRecovering = true;
                    customPaint.touchMove(event.getX(), event.getY());
                    invalidate();
                }
                return true;
            case MotionEvent.ACTION_UP:
                int touchX = (int) event.getX();
                int touchY = (int) event.getY();

                // Converts the lift point into bitmap pixels in coords for every mode before the
                // mode is checked.
                getBitmapPixels(touchX, touchY);

                switch (operationType) {
                    case CUT:
                        if (currentBitmap != null) {
                            // Clamps to valid pixels: with a 600-pixel image, a lift at x = 600
                            // maps to 600 and is clamped to 599.
                            coords[0] = Math.max(0, Math.min(coords[0], currentBitmap.getWidth() - 1));
                            coords[1] = Math.max(0, Math.min(coords[1], currentBitmap.getHeight() - 1));
                            int newPxl = currentBitmap.getPixel(coords[0], coords[1]);
                            mPresenter.clearPixels(newPxl, currentBitmap, coords, tolerance);
                        }
                        return true;
                    case ERASE:
                    case RECOVER:
                        customPaint.touchUp();
                        customPaint.hideCircles();
                        //si se ha pintado sobre la imagen se vuelca el lienzo a la imagen
                        if (wasErasingOrRecovering) {
                            wasErasingOrRecovering = false;
                            lastCurrentBitmap.recycle();
                            lastCurrentBitmap = null;
                            setCanvasImageToImageView();
                        }

                        // Redraws the guide circles at the lift point: a radius-10 origin circle,
                        // and a destination circle of brushWidth radius placed brushDistance
                        // lower.
                        customPaint.addCustomCircle(customPaint.originCirclePath, event.getX(), event.getY(), 10);
                        customPaint.addCustomCircle(customPaint.destinationCirclePath, event.getX(), event.getY() + brushDistance, brushWidth);

                        invalidate();
                        return true;
                }
                // Other modes fall through to the final return true.
                break;
            default:
                return true;
        }
        return true;
    }

    /**
     * Si se esta borrando o recuperando, oculta los circulos y vuelca lo pintado en el lienzo
     * a la imagen antes de devolverla.
     *
     * @return Bitmap actual
     */
    public Bitmap createFinalBitmap() {
        if (operationType == ERASE || operationType == RECOVER) {
            customPaint.hideCircles();
            setCanvasImageToImageView();
        }
        return currentBitmap;
    }

    /**
     * In ERASE the overlay already is the edited image, so it is copied. Otherwise the view's
     * rendered drawing cache (image plus strokes) is captured and passed through
     * Utils.restoreTransparentPixels with green. Both routes push a copy of the old image to
     * history first, and hand setImage its own copy so the local bitmap can be recycled.
     */
    private void setCanvasImageToImageView() {
        if (operationType == ERASE) {
            Bitmap bmp = customPaint.canvasBitmap.copy(customPaint.canvasBitmap.getConfig(), true);
            bmp.setHasAlpha(true);
            mPresenter.addImageToHistoric(currentBitmap.copy(currentBitmap.getConfig(), true));
            setImage(bmp.copy(bmp.getConfig(), true));
            bmp.recycle();
        } else {
            // The drawing cache is turned on only for this capture and turned off again
            // afterwards.
            this.setDrawingCacheEnabled(true);
            this.buildDrawingCache();
            Bitmap bmp = Utils.restoreTransparentPixels(this.getDrawingCache(), Color.GREEN);
            bmp.setHasAlpha(true);
            mPresenter.addImageToHistoric(currentBitmap.copy(currentBitmap.getConfig(), true));
            setImage(bmp.copy(bmp.getConfig(), true));
            bmp.recycle();
            this.setDrawingCacheEnabled(false);
        }
    }

    @Override
    public void destroy() {
        // Releases every bitmap, including the original, before the presenter is torn down.
        clearAll(true);
        mPresenter.onDestroy();
    }

    @Override
    public void restoreInstanceState(Bundle savedInstanceState) {

        // Each temporary file is deleted right after it is read, so a saved state restores its
        // bitmaps only once.
        String filePath = savedInstanceState.getString(ORIGINAL_BITMAP);
        if (filePath != null) {
            originalBitmap = Utils.restoreBitmapFromFile(filePath);
            Utils.removeBitmapFile(filePath);
        }
        String currentBitmap = savedInstanceState.getString(CURRENT_BITMAP);
        if (currentBitmap != null) {
            this.currentBitmap = Utils.restoreBitmapFromFile(currentBitmap);
            Utils.removeBitmapFile(currentBitmap);

            setImageBitmap(this.currentBitmap);
        }

        // Goes through setOperationType so the paint mode, shader and overlay match the mode;
        // codes not listed, such as 0, leave operationType as it is.
        switch (savedInstanceState.getInt(OPERATION_TYPE)) {
            case CUT:
                setOperationType(CUT);
                break;
            case ERASE:
                setOperationType(ERASE);
                break;
            case RECOVER:
                setOperationType(RECOVER);
                break;
            case RESET:
                setOperationType(RESET);
                break;
        }
        imageSize = savedInstanceState.getInt(IMAGE_SIZE, 0);

        tolerance = savedInstanceState.getInt(TOLERANCE, 50);
        // If a key is missing, brush distance falls back to the restored imageSize and brush width
        // to 30.
        brushDistance = savedInstanceState.getInt(BRUSH_DISTANCE, imageSize);
        brushWidth = savedInstanceState.getInt(BRUSH_WIDTH, 30);
        // The view is replaced by the parcelled presenter, which then gets its bundle state and is
        // rebound to this view.
        mPresenter = (CustomFilterPresenter) savedInstanceState.getParcelable(PRESENTER);
        if (mPresenter != null) {
            mPresenter.onRestoreInstanceState(savedInstanceState);
        }
        mPresenter.setCustomFilterView(this);
        if (this.currentBitmap != null) {
            setImageBitmap(this.currentBitmap);
        }

    }

    @Override
    public Bundle savedInstanceState(Bundle bundle) {
        // Each path key is written only when its bitmap exists, so the null checks in
        // restoreInstanceState skip absent images.
        String originalFilePath = Utils.getTemporaryFileName();

        if (originalBitmap != null) {
            Utils.saveBitmapToFile(new BitmapHistory(originalBitmap, originalFilePath));
            bundle.putString(ORIGINAL_BITMAP, originalFilePath);
        }
        String currentFilePath = Utils.getTemporaryFileName();

        if (currentBitmap != null) {
            Utils.saveBitmapToFile(new BitmapHistory(currentBitmap, currentFilePath));
            bundle.putString(CURRENT_BITMAP, currentFilePath);
        }

        // The presenter writes its own entries into the same bundle before it is stored as a
        // parcelable.
        mPresenter.onSaveInstanceState(bundle);

        bundle.putInt(IMAGE_SIZE, imageSize);
        bundle.putInt(OPERATION_TYPE, operationType);
        bundle.putInt(TOLERANCE, tolerance);
        bundle.putInt(BRUSH_DISTANCE, brushDistance);
        bundle.putInt(BRUSH_WIDTH, brushWidth);
        if (mPresenter != null)
            bundle.putParcelable(PRESENTER, mPresenter);
        return bundle;
    }

    @Override
    public void clearAll(boolean clearOriginalBitmap) {
        // Detaches the bitmap from the view before recycling so the view does not draw a recycled
        // bitmap.
        setImageBitmap(null);
        mPresenter.clearImageHistory();
        if (clearOriginalBitmap) {
            if (originalBitmap != null) {
                originalBitmap.recycle();
                originalBitmap = null;
            }
        }
        if (currentBitmap != null) {
            currentBitmap.recycle();
            currentBitmap = null;
        }
        if (lastCurrentBitmap != null) {
            lastCurrentBitmap.recycle();
            lastCurrentBitmap = null;
        }
    }

    @Override
    public void undo() {
        mPresenter.undo();
    }

    /**
     * Obtenemos las coordenadas de los pixeles de la CustomView y los transformamos a los pixeles
     * del bitmap
     *
     * @param customFilterViewX eje x del CustomView
     * @param customFilterViewY eje y del CustomView
     */
    private void getBitmapPixels(int customFilterViewX, int customFilterViewY) {
        //Extraemos el tamaño interno del bitmap sin contar con el escalado
        float intrinsicWidth = currentBitmap.getWidth();
        //Extraemos el tamaño de la CustomView
        float scaledWidth = getWidth();

        //Extraemos el tamaño interno del bitmap sin contar con el escalado
        float intrinsicHeight = currentBitmap.getHeight();
        //Extraemos el tamaño de la CustomView
        float scaledHeight = getHeight();

        //Sacamos el factor escalar del bitmap al customFilterView
        float scaleWidth = intrinsicWidth / scaledWidth;
        float scaleHeight = intrinsicHeight / scaledHeight;

        //haciendo la conversion sacamos la posicion del pixel respecto al bitmap
        coords[0] = (int) (customFilterViewX * scaleWidth);
        // Example: a 600-pixel-wide bitmap in a 300-pixel-wide view gives a scale of 2, so a touch
        // at x = 100 maps to pixel 200.
        coords[1] = (int) (customFilterViewY * scaleHeight);
    }

    /**
     * Stores the centre used to place the guide circles when entering ERASE or RECOVER, and passes
     * it to the paint helper as both coordinates.
     */
    public void setImageCenter(int position) {
        this.imageCenter = position;
        customPaint.setCoords(position, position);
    }

    public int getOperationType() {
        return operationType;
    }

    public void setOperationType(@OperationType int operationType) {
        boolean needToSet = false;
        // Circles are reset only when entering ERASE or RECOVER from another mode; switching
        // between the two keeps their current positions.
        if (this.operationType != ERASE && this.operationType != RECOVER && (operationType == ERASE || operationType == RECOVER)) {
            needToSet = true;
        }

        this.operationType = operationType;
        switch (operationType) {
            case ERASE:
                if(needToSet){
                    customPaint.hideCircles();
                    customPaint.setCoords(coords[0], coords[1]);
                    customPaint.addCustomCircle(customPaint.originCirclePath, imageCenter, imageCenter, 10);
                    customPaint.addCustomCircle(customPaint.destinationCirclePath, imageCenter, imageCenter, brushWidth);
                }
                customPaint.setTextureShader(null);
                customPaint.setEraseMode(true);
                // ERASE drops the old overlay and works on a fresh copy of the current image.
                customPaint.canvasBitmap.recycle();
                customPaint.canvasBitmap = currentBitmap.copy(currentBitmap.getConfig(), true);
                customPaint.drawCanvas = new Canvas(customPaint.canvasBitmap);
                break;
            case RECOVER:
                if(needToSet){
                    customPaint.hideCircles();
                    customPaint.setCoords(coords[0], coords[1]);
                    customPaint.addCustomCircle(customPaint.originCirclePath, imageCenter, imageCenter, 10);
                    customPaint.addCustomCircle(customPaint.destinationCirclePath, imageCenter, imageCenter, brushWidth);
                }
                // RECOVER keeps the existing overlay and paints with the original image as
                // texture.
                customPaint.setTextureShader(originalBitmap);
                customPaint.setEraseMode(false);
                break;
            default:
                customPaint.hideCircles();
                customPaint.setTextureShader(null);
                customPaint.setEraseMode(false);
                break;
        }
        invalidate();
    }

    public void setTolerance(int tolerance) {
        this.tolerance = tolerance;
    }

    public int getTolerance() {
        return tolerance;
    }

    /**
     * Also kept locally, so ACTION_UP places the destination circle at the same offset.
     */
    public void setBrushDistance(int position) {
        this.brushDistance = position;
        customPaint.setDistanceBetweenCircles(position);
        invalidate();
    }

    /**
     * Sets both the stroke width and the destination circle radius used on the next lift.
     */
    public void setBrushWidth(int brushWidth) {
        this.brushWidth = brushWidth;
        customPaint.setStrokePaintWidth(brushWidth);
        invalidate();
    }

    public int getImageSize() {
        return this.imageSize;
    }

    public void setOnApplyingFilter(OnApplyingFilter onApplyingFilter) {
        this.onApplyingFilter = onApplyingFilter;
    }

    /**
     * Receives true when a CUT touch starts and false when the next setImage delivers an image.
     */
    public interface OnApplyingFilter {
        void onApplyingFilter(boolean applying);
    }
}
