/*
 * Keeps a bounded undo stack of bitmap snapshots, each paired with a temporary file path, and
 * moves them between memory and disk. addNewBitmapToHistoric pushes a snapshot on a background
 * thread, and restoreLastBitmap pops the newest one as a fresh copy; both lock on this instance.
 * writeToParcel recycles every in-memory bitmap and writes only the entries, so
 * saveBitmapHistoryOnDisk should run first. The parcel constructor and
 * restoreBitmapsHistoryFromDisk then reload images from those files, while clear and destroy
 * recycle all bitmaps and empty the temporary directory.
 */
package com.eldetra.eldetra.selfiemoji.utils;

import android.graphics.Bitmap;
import android.os.Parcel;
import android.os.Parcelable;

import com.eldetra.eldetra.selfiemoji.model.BitmapHistory;

import java.io.File;
import java.util.ArrayList;

import rx.Observable;
import rx.Subscriber;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class CustomFilterHistoryManager implements Parcelable {

    /**
     * Oldest entry is at index 0 and the newest at the end. This becomes null after destroy;
     * getHistoricCount and the disk and parcel helpers check for that.
     */
    private ArrayList<BitmapHistory> actionBitmapsHistory;

    /**
     * Maximum number of entries: with 5 stored, adding a sixth first evicts index 0 and deletes
     * its file, so the size stays at 5.
     */
    public static final int HISTORY_UNDO_RETRIES = 5;

    public CustomFilterHistoryManager() {
        this.actionBitmapsHistory = new ArrayList<>();
    }

    /**
     * Clears the history array list
     */
    public void clear() {
        // Each bitmap is recycled before the list is dropped, so its native pixel memory is freed
        // now rather than left to garbage collection.
        if (actionBitmapsHistory != null) {
            for (BitmapHistory bitmap : actionBitmapsHistory) {
                if (bitmap.getBitmap() != null) {
                    bitmap.getBitmap().recycle();
                    bitmap.setBitmap(null);
                }
            }
            actionBitmapsHistory.clear();
        }
        Utils.clearTemporaryDirectory();
    }

    public void destroy() {
        clear();
        actionBitmapsHistory = null;
    }

    /**
     * Returns a copy of the last bitmap from the arraylist and removes it from the arraylist also recycle the old bitmap.
     *
     * @return Bitmap
     */
    public synchronized Bitmap restoreLastBitmap() {
        Bitmap bitmapCopy = null;
        // An empty history returns null.
        if (actionBitmapsHistory.size() > 0) {
            BitmapHistory bitmapHistory = actionBitmapsHistory.get(actionBitmapsHistory.size() - 1);

            // An entry whose bitmap was released, for example by writeToParcel, is reloaded from
            // its file before it can be returned.
            if (bitmapHistory.getBitmap() == null)
                bitmapHistory.setBitmap(Utils.restoreBitmapFromFile(bitmapHistory.getFilePath()));

            // If the reload yields null, the entry stays in the list and null is returned, so a
            // later undo can try again.
            if (bitmapHistory.getBitmap() != null) {
                // A mutable copy is returned because the stored bitmap is recycled two lines
                // below; the caller owns the copy.
                bitmapCopy = bitmapHistory.getBitmap().copy(bitmapHistory.getBitmap().getConfig(), true);
                Utils.removeBitmapFile(bitmapHistory.getFilePath());
                bitmapHistory.recycleBitmap();
                actionBitmapsHistory.remove(actionBitmapsHistory.size() - 1);
            }
        }
        return bitmapCopy;
    }

    /**
     * Adds the new bitmap to the historic array list. The historic is limited to the values in HISTORY_UNDO_RETRIES
     *
     * @param bitmap Bitmap
     */
    public Observable addNewBitmapToHistoric(final Bitmap bitmap) {

        // Nothing runs until the caller subscribes. The work then runs on a new thread, and
        // onCompleted is delivered on the main thread. The passed bitmap is stored as is, not
        // copied, and clear later recycles it.
        Observable observable = Observable.create(new Observable.OnSubscribe() {
            @Override
            public void call(Object object) {
                Subscriber subscriber = (Subscriber) object;
                // Locks the same monitor as the synchronized restoreLastBitmap, so a push and a
                // pop cannot interleave.
                synchronized (CustomFilterHistoryManager.this) {
                BitmapHistory bitmaphistory = new BitmapHistory(bitmap, Utils.getTemporaryFileName());
                if (actionBitmapsHistory.size() == HISTORY_UNDO_RETRIES) {
                    if (actionBitmapsHistory.get(0) != null && actionBitmapsHistory.get(0).getBitmap() != null
                            && !actionBitmapsHistory.get(0).getBitmap().isRecycled()) {
                        actionBitmapsHistory.get(0).recycleBitmap();
                    }
                    Utils.removeBitmapFile(actionBitmapsHistory.get(0).getFilePath());
                    actionBitmapsHistory.remove(0);
                    // Only in the full case is the new bitmap written to disk.
                    Utils.saveBitmapToFile(bitmaphistory);
                }
                actionBitmapsHistory.add(bitmaphistory);
                }
                subscriber.onCompleted();
            }
        })
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.newThread());
        return observable;
    }

    public int getHistoricCount() {
        return actionBitmapsHistory != null ? actionBitmapsHistory.size() : 0;
    }

    /**
     * Writes a file only for entries whose path does not exist yet, so entries saved when they
     * were evicted-into-full history or on an earlier call are skipped. Call this before
     * writeToParcel.
     */
    public void saveBitmapHistoryOnDisk() {
        if (actionBitmapsHistory != null && actionBitmapsHistory.size() > 0) {
            for (BitmapHistory bitmapHistory : actionBitmapsHistory) {
                File file = new File(bitmapHistory.getFilePath());
                if (!file.exists())
                    Utils.saveBitmapToFile(bitmapHistory);
            }
        }
    }

    /**
     * Reloads only entries whose bitmap is null; a failed load leaves that entry null.
     */
    public void restoreBitmapsHistoryFromDisk() {
        if (actionBitmapsHistory != null && actionBitmapsHistory.size() > 0) {
            for (BitmapHistory bitmapHistory : actionBitmapsHistory) {
                if (bitmapHistory.getBitmap() == null)
                    bitmapHistory.setBitmap(Utils.restoreBitmapFromFile(bitmapHistory.getFilePath()));
            }
        }
    }

    @Override
    public int describeContents() {
        return 0;
    }

    protected CustomFilterHistoryManager(Parcel in) {
        // Reads the entries in the order writeToParcel wrote them, then eagerly loads every bitmap
        // from its file path.
        actionBitmapsHistory = in.createTypedArrayList(BitmapHistory.CREATOR);
        if (actionBitmapsHistory != null && actionBitmapsHistory.size() > 0)
            for (int i = 0; i < actionBitmapsHistory.size(); i++) {
                actionBitmapsHistory.get(i).setBitmap(Utils.restoreBitmapFromFile(actionBitmapsHistory.get(i).getFilePath()));
            }
    }

    public static final Creator<CustomFilterHistoryManager> CREATOR = new Creator<CustomFilterHistoryManager>() {
        @Override
        public CustomFilterHistoryManager createFromParcel(Parcel in) {
            return new CustomFilterHistoryManager(in);
        }

        @Override
        public CustomFilterHistoryManager[] newArray(int size) {
            return new CustomFilterHistoryManager[size];
        }
    };

    @Override
    public void writeToParcel(Parcel parcel, int i) {
        // Bitmaps are recycled and nulled rather than parceled, so only the file paths travel. An
        // entry without a file on disk has no image to restore.
        if (actionBitmapsHistory != null && actionBitmapsHistory.size() > 0)
            for (BitmapHistory bitmapHistory : actionBitmapsHistory) {
                if (bitmapHistory.getBitmap() != null) {
                    bitmapHistory.getBitmap().recycle();
                    bitmapHistory.setBitmap(null);
                }
            }
        parcel.writeTypedList(actionBitmapsHistory);
    }
}
