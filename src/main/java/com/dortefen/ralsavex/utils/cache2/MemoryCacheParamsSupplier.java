/*
 * Supplies Fresco memory-cache limits sized from the device memory class; each get() recomputes
 * them from the ActivityManager captured at construction.
 */
package com.dortefen.ralsavex.utils.cache2;

import android.app.ActivityManager;
import android.content.Context;
import android.os.Build;

import com.facebook.common.internal.Supplier;
import com.facebook.imagepipeline.cache.MemoryCacheParams;

public class MemoryCacheParamsSupplier implements Supplier{

    private ActivityManager activityManager;

    @Override
    public MemoryCacheParams get() {
        return this.getMemoryCacheParams();
    }

    public MemoryCacheParamsSupplier(Context context) {
        this.activityManager = (ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE);
    }

    public MemoryCacheParams getMemoryCacheParams() {
        final int memoryCacheMaxSize = this.computeMaxCacheSize();
        // Cache size is as computed, the eviction queue gets a quarter of it, and the entry-count
        // and per-entry limits are Integer.MAX_VALUE.
        return new MemoryCacheParams(memoryCacheMaxSize, 2147483647, memoryCacheMaxSize>>2, 2147483647, 2147483647);
    }

    private int computeMaxCacheSize() {
        final int maxMemory = Math.min(this.activityManager.getMemoryClass()<<20, 2147483647);
        // Memory class 48 gives 50331648 bytes, between the two thresholds, so 6291456; class 128
        // on API 11 or later gives a quarter of its bytes, 33554432.
        return maxMemory < 33554432?4194304:(maxMemory < 67108864?6291456:(Build.VERSION.SDK_INT < 11?8388608:maxMemory>>2));
    }
}
