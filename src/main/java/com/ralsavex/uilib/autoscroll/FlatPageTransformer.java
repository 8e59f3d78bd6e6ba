/*
 * Draws an auto-scrolling list as flat sliding pages, with zero item durations, touch always
 * locked and the other callbacks ignored. drawItem shifts only the item at the scroll position and
 * the one before it, hiding every other item.
 */
package com.ralsavex.uilib.autoscroll;

import android.animation.ValueAnimator;
import android.graphics.Canvas;
import android.view.View;

public class FlatPageTransformer implements ValueAnimator.AnimatorUpdateListener, AutoScrollCallback {
    @Override
    public long getItemDuration(int position) {
        return 0;
    }

    @Override
    public boolean isTouchLocked() {
        return true;
    }

    @Override
    public void onMiddleIndexChanged(int index) {
    }

    @Override
    public void onScrollOffset(float localPosition, float range) {
    }

    @Override
    public void drawItem(Canvas c, View v, int drawingPosition, float position, int scrollPosition, int listSize, boolean
            scrollable) {
        if (v == null) {
            return;
        }

        // With width 400 and position 0.25, the current item shifts by -100 and the previous one
        // (wrapping past the end via modulo) by +300, so the two stay edge to edge.
        if (drawingPosition == scrollPosition) {
            c.translate(-(v.getMeasuredWidth() * position), 0);
        } else if ((drawingPosition + 1) % listSize == scrollPosition) {
            c.translate(+(v.getMeasuredWidth() * (1 - position)), 0);
        } else {
            // An empty clip rect keeps all other items from drawing.
            c.clipRect(0, 0, 0, 0);
        }
    }

    @Override
    public void onAnimationUpdate(ValueAnimator animation) {
    }

}
