/*
 * Erases connected regions of similar color from a bitmap and keeps an undo history of bitmaps for
 * the custom filter view. clearPixels flood-fills off the main thread, stores a copy of the input
 * bitmap in CustomFilterHistoryManager, and hands the filled copy to the view on the main thread.
 * undo puts the latest stored bitmap back into the view. Only the history manager travels through
 * a Parcel.
 */
package com.eldetra.eldetra.selfiemoji;

import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.Point;
import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;
import android.widget.Toast;

import com.eldetra.eldetra.selfiemoji.interfaces.ICustomFilterPresenter;
import com.eldetra.eldetra.selfiemoji.interfaces.ICustomFilterView;
import com.eldetra.eldetra.selfiemoji.ui.SelfiemojiMaskView;
import com.eldetra.eldetra.selfiemoji.utils.CustomFilterHistoryManager;
import com.eldetra.eldetra.selfiemoji.utils.QueueLinearFloodFiller;
import com.eldetra.eldetra.singletons.EldeTraSingleton;

import java.lang.ref.WeakReference;

import rx.Observable;
import rx.Observer;
import rx.Subscriber;
import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class CustomFilterPresenter implements ICustomFilterPresenter, Parcelable {

    public static final Parcelable.Creator<CustomFilterPresenter> CREATOR = new Parcelable.Creator<CustomFilterPresenter>() {
        @Override
        public CustomFilterPresenter createFromParcel(Parcel source) {

            return new CustomFilterPresenter(source);
        }

        @Override
        public CustomFilterPresenter[] newArray(int size) {

            return new CustomFilterPresenter[size];
        }
    };
    private static final String TAG = "CustomFilter";
    /**
     * Held weakly so the presenter never keeps the view alive, which means get() can return null
     * once the view is gone.
     */
    private WeakReference<ICustomFilterView> mView;
    private CustomFilterHistoryManager historyManager;

    public CustomFilterPresenter(ICustomFilterView customFilterView) {
        this.mView = new WeakReference<ICustomFilterView>(customFilterView);
        historyManager = new CustomFilterHistoryManager();
    }

    @Override
    public void clearImageHistory() {
        historyManager.clear();
    }

    @Override
    public void onSaveInstanceState(Bundle savedInstanceState) {
        historyManager.saveBitmapHistoryOnDisk();
    }

    @Override
    public void onRestoreInstanceState(Bundle restoredInstanceState) {
        historyManager.restoreBitmapsHistoryFromDisk();
    }

    @Override
    public void clearPixels(final int pixelColor, final Bitmap bitmap, final int[] coords, final int tolerance) {
        final Observable<Bitmap> observable = Observable.create(new Observable.OnSubscribe<Bitmap>() {
            @Override
            public void call(Subscriber<? super Bitmap> subscriber) {

                final QueueLinearFloodFiller mFiller = new QueueLinearFloodFiller(bitmap);
                mFiller.setTargetColor(pixelColor);
                mFiller.setFillColor(Color.TRANSPARENT);
                mFiller.setTolerance(tolerance);
                // coords must hold at least two entries, with x at index 0 and y at index 1.
                final Point mPoint = new Point(coords[0], coords[1]);
                mFiller.floodFill(mPoint.x, mPoint.y);

                // A mutable copy of the passed bitmap goes into the history, and subscribing
                // without an observer just starts that work.
                historyManager.addNewBitmapToHistoric(bitmap.copy(bitmap.getConfig(), true))
                        .subscribe();

                // Emits a mutable copy of the filler's image, so the view receives a bitmap
                // separate from the filler's own.
                subscriber.onNext(mFiller.getImage().copy(mFiller.getImage().getConfig(), true));
                subscriber.onCompleted();
            }
        });

        // The fill runs on a fresh thread, and the result is delivered on the Android main thread,
        // where views may be touched.
        observable.subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<Bitmap>() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {

                    }

                    @Override
                    public void onNext(Bitmap bitmap) {
                        // The view may have been collected or may not be set yet, so it is only
                        // updated if it is still present.
                        final ICustomFilterView view = mView == null ? null : mView.get();
                        if (view != null) {
                            view.setImage(bitmap);
                        }
                    }
                });
    }

    @Override
    public void setCustomFilterView(ICustomFilterView view) {
        this.mView = new WeakReference<ICustomFilterView>(view);
    }

    @Override
    public void addImageToHistoric(Bitmap bitmap) {
        // Marks the bitmap as carrying alpha before storing it, so pixels cleared to transparent
        // are treated as transparent.
        bitmap.setHasAlpha(true);
        Subscription subscription = historyManager.addNewBitmapToHistoric(bitmap).subscribe(new Observer() {
            @Override
            public void onCompleted() {

            }

            @Override
            public void onError(Throwable e) {
                e.printStackTrace();
            }

            @Override
            public void onNext(Object o) {

            }
        });
        // The subscription is registered with the composite held by EldeTraSingleton rather than
        // tracked by this presenter.
        EldeTraSingleton.getInstance().getCompositeSubscription().add(subscription);
    }

    @Override
    public void onDestroy() {
        historyManager.destroy();
    }

    @Override
    public boolean setMask(SelfiemojiMaskView mask) {
        mView.get().showToast("Cool", Toast.LENGTH_LONG);
        return false;
    }

    @Override
    public boolean undo() {
        boolean imageBack = false;

        // A null from the history leaves the view unchanged and makes undo return false.
        final Bitmap restoredBitmap = historyManager.restoreLastBitmap();
        if (restoredBitmap != null) {

            mView.get().setImage(restoredBitmap);
            imageBack = true;
        }
        return imageBack;
    }

    @Override
    public int getHistoricItemsCount() {
        return historyManager.getHistoricCount();
    }

    /**
     * Only the history manager is read here; mView stays null until setCustomFilterView supplies a
     * view.
     */
    protected CustomFilterPresenter(Parcel in) {
        this.historyManager = in.readParcelable(CustomFilterHistoryManager.class.getClassLoader());
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Writes just the history manager, matching the single readParcelable in the Parcel
        // constructor.
        dest.writeParcelable(this.historyManager, flags);
    }
}
