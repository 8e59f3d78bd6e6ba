/*
 * Defines a cache that maps string keys to Bitmaps and reports its capacity and current size. NOOP
 * is an implementation that keeps nothing.
 */
package com.garranor.cache;

import android.graphics.Bitmap;

public interface BitmapCache {

    Bitmap get(String key);

    void put(String key, Bitmap value);

    int maxSize();

    int size();

    // No-op cache
    BitmapCache NOOP = new BitmapCache() {
        @Override
        public Bitmap get(String key) {
            return null;
        }

        @Override
        public void put(String key, Bitmap value) {
        }

        @Override
        public int maxSize() {
            return 0;
        }

        @Override
        public int size() {
            return 0;
        }
    };
}
