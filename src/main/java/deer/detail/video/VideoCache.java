/*
 * Holds one lazily created SimpleCache for detail videos, kept in the infoVideo folder of the app
 * cache directory.
 */
package deer.detail.video;

import com.google.android.exoplayer2.upstream.cache.LeastRecentlyUsedCacheEvictor;
import com.google.android.exoplayer2.upstream.cache.SimpleCache;
import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;

import app.util.AppHelper;

import java.io.File;

public class VideoCache {
    public static ChangeQuickRedirect changeQuickRedirect;

    public static SimpleCache cache;

    public static SimpleCache getCache() {
        PatchProxyResult proxy = PatchProxy.proxy(new Object[0], null, changeQuickRedirect, true, 18243, new Class[0], SimpleCache.class);
        if (proxy.isSupported) {
            return (SimpleCache) proxy.result;
        }
        // Built on the first call and reused afterwards; the evictor drops least recently used
        // data beyond 52,428,800 bytes.
        if (cache == null) {
            // 设置缓存的最大容量 50M
            cache = new SimpleCache(new File(AppHelper.getCacheDirPath(), "infoVideo"), new LeastRecentlyUsedCacheEvictor(50 * 1024 * 1024));
        }
        return cache;
    }
}
