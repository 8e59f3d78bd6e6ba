package com.ralsavex.zzrouter.vo;

import app.route.base.InvokeRoute;

/**
 * 方法调用路由（action 固定为 invoke）。
 * Added to a RouteBus for one navigation (RouteBus.addInterceptor and its other names): when the
 * route ralsavex://jump/[tradeLine]/[pageType]/invoke is navigated, RouteBus injects its RouteParam
 * fields from the route extras and calls onInvoked, ahead of any invoke route of the route table.
 */
public abstract class RouteAction extends InvokeRoute {
    public RouteAction(String tradeLine, String pageType) {
        super(tradeLine, pageType);
    }
}
