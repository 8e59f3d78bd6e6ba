/*
 * Holds a Handler bound to the main looper and declares a callback interface for when an image
 * load starts, fails, completes and makes progress with a bitmap.
 */
package com.ralsavex.module.live.util.share;

import android.graphics.Bitmap;
import android.os.Handler;
import android.os.Looper;

public class ZZLivePostShareHelper {

    public Handler handler = new Handler(Looper.getMainLooper());

    public static interface ImageLoadingListener {

        void onLoadingStarted();

        void onLoadingFailed();

        void onLoadingComplete();

        void onLoading(int progress, Bitmap loadedImage);
    }
}
