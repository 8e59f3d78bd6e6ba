package com.ralsavex.uilib.image.zoomable.subscale;

import android.view.View;

/**
 * A tap anywhere on the view, photo or not; x and y are in the view's px.
 */
public interface ViewTapListener {
    void onViewTap(View view, float x, float y);
}
