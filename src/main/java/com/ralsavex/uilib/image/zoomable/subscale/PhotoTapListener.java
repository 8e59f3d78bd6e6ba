package com.ralsavex.uilib.image.zoomable.subscale;

import android.view.View;

/**
 * A tap on the photo itself. x and y are the tap's place in the photo, as fractions (0..1) of its
 * width and height.
 */
public interface PhotoTapListener {
    void onPhotoTap(View view, float x, float y);
}
