package com.dortefen.ralsavex.utils;

import android.graphics.Bitmap;

import com.facebook.datasource.DataSource;
import com.facebook.imagepipeline.datasource.BaseBitmapDataSubscriber;

/**
 * Passes each loaded bitmap to a BitmapCallback; a null callback is skipped, and on failure
 * nothing is called.
 */
final class ImageCallbackSubscriber extends BaseBitmapDataSubscriber {
    final BitmapCallback callback;

    ImageCallbackSubscriber(BitmapCallback bitmapCallback) {
        callback = bitmapCallback;
    }

    @Override
    public void onNewResultImpl(Bitmap bitmap) {
        if (callback != null) {
            callback.onBitmapReady(bitmap);
        }
    }

    /**
     * A failed load is ignored, so the callback never hears about it.
     */
    @Override
    public void onFailureImpl(DataSource dataSource) {
    }
}
