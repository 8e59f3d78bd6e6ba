/*
 * Page route that carries a timestamp and builds its id without the action.
 */
package com.ralsavex.zzrouter.vo;

/**
 * 页面路由
 */
public class PageRoute extends BaseRoute<PageRoute> {
    private long timeStamp;

    public long getTimeStamp() {
        return timeStamp;
    }

    public PageRoute setTimeStamp(long timeStamp) {
        this.timeStamp = timeStamp;
        return this;
    }

    @Override
    public String getRouteId() {
        // tradeLine "shop" and pageType "detail" give "/shop/detail", so page routes differing
        // only in action share one id.
        return "/" + tradeLine + "/" + pageType;
    }
}
