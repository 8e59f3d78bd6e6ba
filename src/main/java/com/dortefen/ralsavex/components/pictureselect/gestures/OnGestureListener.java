/*
 * Receives gestures in three forms: drag deltas, a fling's start point and velocity, and a scale
 * factor around a focus point.
 */
package com.dortefen.ralsavex.components.pictureselect.gestures;

public interface OnGestureListener {
    void onDrag(float dx, float dy);

    void onFling(float startX, float startY, float velocityX, float velocityY);

    void onScale(final float scaleFactor, final float focusX, final float focusY);
}
