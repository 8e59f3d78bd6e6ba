package com.ralsavex.zzrouter.vo;

import app.route.base.PageRoute;

/**
 * 路由权限配置项：a page (tradeLine/pageType) and the jump sources allowed to open it, as the
 * server's router config sends it. It is a PageRoute whose timestamp holds the auth mask, the form
 * RouteMatcher checks.
 */
public class RouteAuthVo extends PageRoute {

    public long getAuth() {
        return timestamp;
    }

    public RouteAuthVo setAuth(long auth) {
        this.timestamp = auth;
        return this;
    }
}
