package com.dortefen.ralsavex.components.facebookzoomable.zoomable;

import android.graphics.Matrix;
import android.graphics.RectF;
import android.view.MotionEvent;

/**
 * Processes touch events and accumulates their effect on the image
 * transform matrix.
 */
public interface ZoomableController {

  /**
   * Gets the current transform as computed from the touch events
   */
  Matrix getTransform();

  /**
   * Gets the scale factor from the matrix
   */
  float getScaleFactor();

  /**
   * Does the controller handle the touch events?
   */
  boolean isEnabled();

  /**
   * Enables or disables the controller
   */
  void setEnabled(boolean enabled);

  /**
   * Notify controller about received touch events
   */
  boolean onTouchEvent(MotionEvent event);

  /**
   * Set the bounds (in view local coordinates) for the displayed image
   */
  void setImageBounds(RectF imageBounds);

  /**
   * Set the bounds (in view local coordinates) for the view
   */
  void setViewBounds(RectF viewBounds);

  /**
   * Set a listener to receive updates about the internal gesture.
   */
  void setListener(Listener listener);

  /**
   * Provides notifications from the internal gesture to an external Listener
   */
  interface Listener {
    /**
     * Receives the transform matrix computed from the touch events after the internal gesture
     * changes it.
     */
    void onTransformChanged(Matrix transform);
  }
}
