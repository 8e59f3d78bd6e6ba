package io.trtc.tuikit.atomicxcore.impl.view.call.grid;

import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.View;

/**
 * Turns a single tap into a click on the holder's view and consumes
 * down and scroll events.
 */
public final class TapGestureListener extends GestureDetector.SimpleOnGestureListener {
    public final GridItemHolder holder;

    public TapGestureListener(GridItemHolder holder) {
        this.holder = holder;
    }

    @Override
    public boolean onSingleTapUp(MotionEvent e) {
        View view = this.holder.view;
        if (view != null) {
            // performClick runs the view's click listener and its accessibility event; the tap is
            // reported as unhandled either way.
            view.performClick();
            return false;
        }
        return false;
    }

    @Override
    public boolean onDown(MotionEvent e) {
        // Returning true from onDown makes GestureDetector keep tracking the gesture, so
        // onSingleTapUp can fire later.
        return true;
    }

    @Override
    public boolean onScroll(MotionEvent e1, MotionEvent e2, float distanceX, float distanceY) {
        return true;
    }
}
