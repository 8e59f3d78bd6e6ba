/*
 * Base for home view objects that carry a cache flag; isCache starts false and changes only
 * through setCache.
 */
package com.ralsavex.home.bean;

import com.meituan.robust.ChangeQuickRedirect;

public class HakeHomeBaseVo {
    public static ChangeQuickRedirect changeQuickRedirect;
    private boolean isCache = false;

    public boolean isCache() {
        return isCache;
    }

    public void setCache(boolean cache) {
        isCache = cache;
    }
}
