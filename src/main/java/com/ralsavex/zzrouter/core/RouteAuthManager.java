package com.ralsavex.zzrouter.core;

import com.ralsavex.zzrouter.vo.RouteAuthVo;

import java.util.ArrayList;
import java.util.List;

import app.route.base.PageRoute;
import app.router.RouteHelper;

/**
 * 路由权限：registers auth entries (from the router config) with RouteMatcher through
 * RouteHelper.initAuthCenter. Entries are added on top of those already registered; an entry for
 * the same page replaces the earlier one. A null list registers nothing.
 */
public final class RouteAuthManager {

    private RouteAuthManager() {
    }

    public static void setRouteAuthList(List<RouteAuthVo> authList) {
        if (authList == null) {
            return;
        }
        RouteHelper.initAuthCenter(new ArrayList<PageRoute>(authList));
    }
}
