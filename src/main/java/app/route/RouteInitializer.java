/*
 * Base for route setup. The constructor calls initRoutes, then creates interceptorList and calls
 * initInterceptors.
 */
package app.route;

import com.meituan.robust.ChangeQuickRedirect;

import app.route.base.ClassRoute;
import app.route.base.PageRoute;

import java.util.ArrayList;
import java.util.List;

/**
 * 路由的初始化
 */
public abstract class RouteInitializer {

    public RouteInitializer() {
        // initRoutes runs during construction, before subclass fields are initialized and while
        // interceptorList is still null. routeList already exists at this point, created by its
        // field initializer.
        initRoutes();
        interceptorList = new ArrayList<>();
        initInterceptors();
    }

    /**
     * 初始化路由信息
     */
    public abstract void initRoutes();

    /**
     * 初始化拦截器集合
     */
    public abstract void initInterceptors();

    /**
     * 路由集合
     */
    public List<ClassRoute> routeList = new ArrayList<>();

    /**
     * 拦截器集合
     */
    public List<PageRoute> interceptorList;

    public static ChangeQuickRedirect changeQuickRedirect;
}
