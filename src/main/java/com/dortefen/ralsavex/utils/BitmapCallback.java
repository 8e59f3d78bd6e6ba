/*
 * Callback that receives a bitmap once an image load finishes.
 */
package com.dortefen.ralsavex.utils;

import android.graphics.Bitmap;

public interface BitmapCallback {
    void onBitmapReady(Bitmap bitmap);
}
