/*
 * Abstract bitmap response callback whose three hooks for decode options, saving and loading by
 * key do nothing by default.
 */
package com.ixlelor.net.core;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

import com.ixlelor.net.ResponseCallback;

public abstract class BitmapRequest extends ResponseCallback<Bitmap> {

    public void configureOptions(BitmapFactory.Options options) {
    }

    public void saveBitmap(String key, Bitmap bitmap) {
    }

    public Bitmap loadBitmap(String key) {
        // With no override, loading always finds nothing in storage.
        return null;
    }
}
