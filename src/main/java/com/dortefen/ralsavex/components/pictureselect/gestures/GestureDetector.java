/*
 * Touch-gesture detector contract: it is fed MotionEvents, can be asked whether a scale gesture is
 * in progress, and reports results to an OnGestureListener.
 */
package com.dortefen.ralsavex.components.pictureselect.gestures;

import android.view.MotionEvent;

public interface GestureDetector {
    boolean onTouchEvent(MotionEvent ev);

    boolean isScaling();

    void setOnGestureListener(OnGestureListener listener);
}
