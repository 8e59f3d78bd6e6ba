/*
 * Callbacks for a batch image load: start, one call per image with its URL and index, failure, and
 * completion.
 */
package com.dortefen.ralsavex.share.model;

import android.graphics.Bitmap;

public interface ImageLoadListener2{
    void onLoadingStarted() ;

    void onLoading(String imageUri, int index, Bitmap loadedImage);

    void onLoadingFailed();

    void onLoadingComplete();
}
