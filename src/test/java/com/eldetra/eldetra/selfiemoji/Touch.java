package com.eldetra.eldetra.selfiemoji;

import android.os.SystemClock;
import android.support.v7.view.menu.ActionMenuItemView;
import android.support.v7.widget.Toolbar;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.SeekBar;

/** A finger on the screen: taps, drags, toolbar actions and bar slides given to views. */
public final class Touch {

    private Touch() {
    }

    public static void drag(View v, float x0, float y0, float x1, float y1) {
        long t = SystemClock.uptimeMillis();
        send(v, MotionEvent.ACTION_DOWN, t, t, x0, y0);
        for (int i = 1; i <= 5; i++) {
            send(v, MotionEvent.ACTION_MOVE, t, t + i * 20, x0 + (x1 - x0) * i / 5, y0 + (y1 - y0) * i / 5);
        }
        send(v, MotionEvent.ACTION_UP, t, t + 120, x1, y1);
    }

    static void tap(View v, float x, float y) {
        long t = SystemClock.uptimeMillis();
        send(v, MotionEvent.ACTION_DOWN, t, t, x, y);
        send(v, MotionEvent.ACTION_UP, t, t + 50, x, y);
    }

    /** Puts a finger on the bar where the given progress is and lifts it. */
    static void slide(SeekBar bar, int progress) {
        int w = bar.getWidth() - bar.getPaddingLeft() - bar.getPaddingRight();
        tap(bar, bar.getPaddingLeft() + w * (progress + 0.5f) / bar.getMax(), bar.getHeight() / 2f);
    }

    /** Clicks the toolbar's action of that menu item. */
    static void action(Toolbar toolbar, int itemId) {
        View item = find(toolbar, itemId);
        if (item == null) {
            throw new AssertionError("no action " + itemId + " on the toolbar");
        }
        item.performClick();
    }

    private static View find(View v, int itemId) {
        if (v instanceof ActionMenuItemView && ((ActionMenuItemView) v).getItemData().getItemId() == itemId && v.isShown()) {
            return v;
        }
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                View found = find(((ViewGroup) v).getChildAt(i), itemId);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    private static void send(View v, int action, long down, long time, float x, float y) {
        MotionEvent e = MotionEvent.obtain(down, time, action, x, y, 0);
        v.dispatchTouchEvent(e);
        e.recycle();
    }
}
