package com.ralsavex.uilib.image.zoomable.subscale;

/**
 * The photo-tap listener under its other name: the same callback as {@link PhotoTapListener}.
 */
public interface OnPhotoTapListener extends PhotoTapListener {
}
