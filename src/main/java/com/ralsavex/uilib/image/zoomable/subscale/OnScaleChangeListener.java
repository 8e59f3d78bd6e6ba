package com.ralsavex.uilib.image.zoomable.subscale;

/**
 * Told each time the zoom of an ExcellentDraweeView changes (pinch or double tap).
 */
public interface OnScaleChangeListener {
    void onScaleChange(float scaleFactor, float focusX, float focusY);
}
