/*
 * Base value object that records whether its data came from a cache, and defines the string codes
 * for an initial load and a manual refresh request.
 */
package com.ralsavex.home.bean;

import com.meituan.robust.ChangeQuickRedirect;

public class HomeBaseVo {
    public static ChangeQuickRedirect changeQuickRedirect;
    /**
     * Defaults to false until setCache is called.
     */
    private boolean isCache = false;

    /**
     * Fields of an annotation type are implicitly public static final, so these act as shared
     * string constants.
     */
    public @interface ActionType {
        /**
         * 初始化请求
         */
        String INIT_REFRESH = "0";

        /**
         * 手动刷新页面请求
         */
        String MANU_REFRESH = "1";
    }

    public boolean isCache() {
        return isCache;
    }

    public void setCache(boolean isCache) {
        this.isCache = isCache;
    }
}
