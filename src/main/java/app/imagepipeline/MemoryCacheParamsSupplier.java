/*
 * Supplies the bitmap memory cache limits for the image pipeline, sized from the device's per-app
 * memory class and the Android version. Each call to get builds a new MemoryCacheParams from
 * getMaxCacheSize, which reads the ActivityManager captured in the constructor.
 */
package app.imagepipeline;

import android.app.ActivityManager;
import android.content.Context;
import android.os.Build;

import com.facebook.common.internal.Supplier;
import com.facebook.imagepipeline.cache.MemoryCacheParams;
import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;

public class MemoryCacheParamsSupplier implements Supplier<MemoryCacheParams> {
    public static ChangeQuickRedirect changeQuickRedirect;

    public ActivityManager activityManager;

    /**
     * context must be non-null; the manager obtained here is reused for every later size
     * calculation.
     */
    public MemoryCacheParamsSupplier(Context context) {
        // 得到ActivityManager
        activityManager = (ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE);
    }

    @Override
    public MemoryCacheParams get() {
        PatchProxyResult proxy = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 91316, new Class[0], Object.class);
        if (proxy.isSupported) {
            return (MemoryCacheParams) proxy.result;
        }
        PatchProxyResult proxy1 = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 91314, new Class[0], MemoryCacheParams.class);
        if (proxy1.isSupported) {
            return (MemoryCacheParams) proxy1.result;
        } else {
            int maxCacheSize = getMaxCacheSize();
            // Below Android 8.0 the eviction queue is capped at a third of the cache, for example
            // 6 MB gives 2 MB; from 8.0 on it is unbounded, as are the entry counts and the size
            // of a single image.
            return new MemoryCacheParams(
                    maxCacheSize,
                    Integer.MAX_VALUE,              // 内存缓存中图片的最大数量。
                    Build.VERSION.SDK_INT < Build.VERSION_CODES.O ? maxCacheSize / 3 : Integer.MAX_VALUE, // 待清除队列的最大大小,以字节为单位。
                    Integer.MAX_VALUE,                      // 待清除队列中图片的最大数量。
                    Integer.MAX_VALUE);                     // 单张图片的最大大小,以字节为单位。
        }
    }

    private int getMaxCacheSize() {
        PatchProxyResult proxy = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 91315, new Class[0], int.class);
        if (proxy.isSupported) {
            return (Integer) proxy.result;
        } else {
            // 备注MB, 1M = 1048576bytes
            int maxMemory = Math.min(activityManager.getMemoryClass() * 1048576, Integer.MAX_VALUE);
            // The memory class in MB is converted to bytes and mapped in tiers: under 32 MB gives
            // a fixed 4 MB, and under 64 MB a fixed 6 MB, so a 48 MB class yields 6291456 bytes.
            if (maxMemory < 32 * 1048576) {
                return 4 * 1048576;
            } else if (maxMemory < 64 * 1048576) {
                return 6 * 1048576;
            } else {
                // Android 8.0 以下取六分之一，否则取四分之一
                if (Build.VERSION.SDK_INT < Build.VERSION_CODES.O) {
                    return maxMemory / 6;
                }
                return maxMemory / 4;
            }
        }
    }

}
