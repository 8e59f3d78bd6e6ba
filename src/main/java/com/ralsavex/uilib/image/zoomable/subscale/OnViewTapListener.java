package com.ralsavex.uilib.image.zoomable.subscale;

/**
 * The view-tap listener under its other name: the same callback as {@link ViewTapListener}.
 */
public interface OnViewTapListener extends ViewTapListener {
}
