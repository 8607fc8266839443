package com.eldetra.eldetra.selfiemoji.model;

import android.graphics.Bitmap;
import android.os.Parcel;
import android.os.Parcelable;

/**
 * One undo entry: a bitmap and the temporary file it is (or will be) saved to. Only the file path
 * is parcelled; the bitmap is reloaded from that file afterwards.
 */
public class BitmapHistory implements Parcelable {

    private Bitmap bitmap;
    private String filePath;

    public BitmapHistory(Bitmap bitmap, String filePath) {
        this.bitmap = bitmap;
        this.filePath = filePath;
    }

    public Bitmap getBitmap() {
        return bitmap;
    }

    public void setBitmap(Bitmap bitmap) {
        this.bitmap = bitmap;
    }

    public String getFilePath() {
        return filePath;
    }

    /**
     * Frees the pixels now; the entry keeps its file path, so the bitmap can be reloaded.
     */
    public void recycleBitmap() {
        if (bitmap != null && !bitmap.isRecycled()) {
            bitmap.recycle();
        }
        bitmap = null;
    }

    protected BitmapHistory(Parcel in) {
        filePath = in.readString();
    }

    public static final Creator<BitmapHistory> CREATOR = new Creator<BitmapHistory>() {
        @Override
        public BitmapHistory createFromParcel(Parcel in) {
            return new BitmapHistory(in);
        }

        @Override
        public BitmapHistory[] newArray(int size) {
            return new BitmapHistory[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        parcel.writeString(filePath);
    }
}
