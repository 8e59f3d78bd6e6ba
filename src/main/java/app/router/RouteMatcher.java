/*
 * Decides whether a route bus may open its page, keyed by trade line and page type. buildKey turns
 * a route into a path-like key. isRouteAllowed looks that key up in routeMap and checks the bus's
 * jump source against the matched page route's bit mask.
 */
package app.router;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.ralsavex.zzrouter.vo.RouteBus;

import app.route.base.BaseRoute;
import app.route.base.PageRoute;
import app.util.text.StringUtils2;

import java.util.HashMap;
import java.util.Map;

public class RouteMatcher {
    public static RouteMatcher instance = new RouteMatcher();
    public Map<String, PageRoute> routeMap = new HashMap<>();

    public static ChangeQuickRedirect changeQuickRedirect;

    /**
     * Keys have the form "/" + trade line + "/" + page type, so trade line "a" and page type "b"
     * give "/a/b". Entries in routeMap must use the same form to be found.
     */
    public String buildKey(BaseRoute route) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{route}, this, changeQuickRedirect, false, 96935, new Class[]{BaseRoute.class}, String.class);
        if (result.isSupported) {
            return (String) result.result;
        } else if (route == null) {
            return "";
        } else {
            return StringUtils2.newBuilderWithString("/")
                    .append(route.getTradeLine())
                    .append("/")
                    .append(route.getPageType()).toString();
        }
    }

    public boolean isRouteAllowed(RouteBus routeBus) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{routeBus}, this, changeQuickRedirect, false, 96933, new Class[]{RouteBus.class}, Boolean.TYPE);
        if (result.isSupported) {
            return ((Boolean) result.result).booleanValue();
        } else if (routeBus == null) {
            return false;
        } else {
            // A key with no entry gives a null page route, which the private overload treats as
            // allowed.
            return isRouteAllowed(routeMap.get(buildKey(routeBus)), routeBus);
        }
    }

    private boolean isRouteAllowed(PageRoute pageRoute, RouteBus routeBus) {
        boolean z = true;
        PatchProxyResult result = PatchProxy.proxy(new Object[]{pageRoute, routeBus}, this, changeQuickRedirect, false, 96934, new Class[]{PageRoute.class, RouteBus.class}, Boolean.TYPE);
        if (result.isSupported) {
            return ((Boolean) result.result).booleanValue();
        }
        int i = routeBus.jumpSource;
        // 来源为 1 或未配置页面时放行，否则来源需包含在页面允许的位掩码中
        if (1 == i || pageRoute == null || ((long) i) == (pageRoute.timestamp & ((long) i))) {
            return true;
        }
        if (1 != routeBus.jumpSource) {
            z = false;
        }
        return z;
    }
}
