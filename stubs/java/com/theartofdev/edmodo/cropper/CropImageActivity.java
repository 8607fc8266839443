// Stand-in for Android-Image-Cropper's crop screen (com.theartofdev.edmodo.cropper), which no
// registry serves. Shows the picked image with the crop asked for (initial window, else the
// padded image, fitted to the aspect ratio when one is set); "Crop" writes that part to the cache
// dir and returns it as a file:// Uri in CropImage.ActivityResult. Back cancels.
package com.theartofdev.edmodo.cropper;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Rect;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;

public class CropImageActivity extends Activity {

    /** Longest side the picked image is decoded at. */
    private static final int MAX_DECODE_SIZE = 2048;

    private Bitmap mCropped;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Intent intent = getIntent();
        try {
            Uri source = intent.getParcelableExtra(CropImage.CROP_IMAGE_EXTRA_SOURCE);
            Bitmap image = decode(source);
            Rect crop = cropRect(image.getWidth(), image.getHeight(),
                    intent.getFloatExtra(CropImage.CROP_IMAGE_EXTRA_PADDING, 0.1f),
                    (Rect) intent.getParcelableExtra(CropImage.CROP_IMAGE_EXTRA_WINDOW),
                    intent.getIntExtra(CropImage.CROP_IMAGE_EXTRA_ASPECT_X, 0),
                    intent.getIntExtra(CropImage.CROP_IMAGE_EXTRA_ASPECT_Y, 0));
            mCropped = Bitmap.createBitmap(image, crop.left, crop.top, crop.width(), crop.height());
        } catch (Exception e) {
            finishWith(CropImage.CROP_IMAGE_ACTIVITY_RESULT_ERROR_CODE, null, e);
            return;
        }

        LinearLayout layout = new LinearLayout(this);
        layout.setOrientation(LinearLayout.VERTICAL);
        // The crop is fixed once it is computed above. This screen previews only the cropped part,
        // and "Crop" saves it unchanged. This differs from Android-Image-Cropper's own crop
        // screen, which shows the whole image and lets the user move and resize the crop window
        // before cropping.
        ImageView preview = new ImageView(this);
        preview.setScaleType(ImageView.ScaleType.FIT_CENTER);
        preview.setImageBitmap(mCropped);
        layout.addView(preview, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, 0, 1f));
        Button crop = new Button(this);
        crop.setText("Crop");
        crop.setTag("crop");
        crop.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                saveAndFinish();
            }
        });
        layout.addView(crop, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT,
                LinearLayout.LayoutParams.WRAP_CONTENT));
        setContentView(layout);
    }

    private Bitmap decode(Uri source) throws IOException {
        if (source == null) {
            throw new IOException("No image to crop");
        }
        BitmapFactory.Options options = new BitmapFactory.Options();
        options.inJustDecodeBounds = true;
        decodeStream(source, options);
        options.inJustDecodeBounds = false;
        options.inSampleSize = 1;
        while (Math.max(options.outWidth, options.outHeight) / options.inSampleSize > MAX_DECODE_SIZE) {
            options.inSampleSize *= 2;
        }
        Bitmap bitmap = decodeStream(source, options);
        if (bitmap == null) {
            throw new IOException("Cannot decode " + source);
        }
        return bitmap;
    }

    private Bitmap decodeStream(Uri source, BitmapFactory.Options options) throws IOException {
        InputStream in = getContentResolver().openInputStream(source);
        if (in == null) {
            throw new IOException("Cannot open " + source);
        }
        try {
            return BitmapFactory.decodeStream(in, null, options);
        } finally {
            in.close();
        }
    }

    /**
     * The initial window kept inside the image (else the image inset by the padding ratio), then
     * the largest centred part of it with the aspect ratio, when one is set.
     */
    static Rect cropRect(int width, int height, float padding, Rect window, int aspectX, int aspectY) {
        Rect rect = new Rect(0, 0, width, height);
        // intersect clips rect to the window and leaves it whole when they do not meet
        if (window == null || !rect.intersect(window) || rect.isEmpty()) {
            rect.set(0, 0, width, height);
            int dx = Math.round(width * padding);
            int dy = Math.round(height * padding);
            if (width - 2 * dx > 0 && height - 2 * dy > 0) {
                rect.inset(dx, dy);
            }
        }
        if (aspectX > 0 && aspectY > 0) {
            int w = rect.width();
            int h = (int) ((long) w * aspectY / aspectX);
            if (h > rect.height()) {
                h = rect.height();
                w = (int) ((long) h * aspectX / aspectY);
            }
            w = Math.max(w, 1);
            h = Math.max(h, 1);
            int left = rect.left + (rect.width() - w) / 2;
            int top = rect.top + (rect.height() - h) / 2;
            rect.set(left, top, left + w, top + h);
        }
        return rect;
    }

    private void saveAndFinish() {
        try {
            File file = File.createTempFile("cropped", ".jpg", getCacheDir());
            FileOutputStream out = new FileOutputStream(file);
            try {
                mCropped.compress(Bitmap.CompressFormat.JPEG, 90, out);
            } finally {
                out.close();
            }
            finishWith(RESULT_OK, Uri.fromFile(file), null);
        } catch (IOException e) {
            finishWith(CropImage.CROP_IMAGE_ACTIVITY_RESULT_ERROR_CODE, null, e);
        }
    }

    private void finishWith(int resultCode, Uri uri, Exception error) {
        Intent data = new Intent();
        data.setData(uri);
        data.putExtra(CropImage.CROP_IMAGE_EXTRA_RESULT, new CropImage.ActivityResult(uri, error));
        setResult(resultCode, data);
        finish();
    }
}
