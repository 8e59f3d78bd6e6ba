package com.ralsavex.zzrouter.annotation;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

/**
 * 路由权限：the jump sources (RouteBus.jumpSource bits) that may open the annotated page.
 * RouteMatcher lets a route through when its jumpSource is 1 (in-app) or all of its bits are in
 * this mask; otherwise the jump fails with -1. auth = 1 therefore keeps a page (the login pages)
 * reachable from inside the app only. The same masks are registered through
 * RouteInitializer.interceptorList, which RouteHelper.init hands to RouteMatcher.
 */
@Retention(RetentionPolicy.RUNTIME)
@Target(ElementType.TYPE)
public @interface RouteAuth {
    long auth() default 1L;
}
