/*
 * Looks up the class route for a route bus in a static map keyed by the bus's route id.
 */
package app.router;

import androidx.annotation.Nullable;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.ralsavex.zzrouter.vo.RouteBus;

import app.route.base.ClassRoute;

import java.util.HashMap;
import java.util.Map;

/**
 * 协议路由类
 */
public class RouteTable {
    /**
     * 路由表
     */
    public static Map<String, ClassRoute> routeMap = new HashMap<>();

    /**
     * 根据路由信息获取路由对象
     *
     * @param routeBus 路由信息
     * @return 路由对象
     */
    @Nullable
    public static ClassRoute getRoute(RouteBus routeBus) {
        // A Robust patch that supports this call supplies the route instead.
        PatchProxyResult result = PatchProxy.proxy(new Object[]{routeBus}, null, changeQuickRedirect, true, 96942, new Class[]{RouteBus.class}, ClassRoute.class);
        if (result.isSupported) {
            return (ClassRoute) result.result;
        } else if (routeBus == null) {
            return null;
        } else {
            // Returns null both for a null bus and for a route id with no entry, so callers must
            // check for null, as the annotation says.
            return routeMap.get(routeBus.getRouteId());
        }
    }

    public static ChangeQuickRedirect changeQuickRedirect;
}
