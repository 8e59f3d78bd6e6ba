package lib.platform.router.core;

import com.ralsavex.zzrouter.vo.RouteBus;

import app.router.RouteHelper;

/**
 * Opens a link of the app's routing protocol (or a web address, which the router sends to the
 * web container): {@code Router.push(url).navigate(context)}.
 */
public final class Router {

    private Router() {
    }

    /** The route of the link, ready to navigate. */
    public static RouteBus push(String url) {
        return RouteHelper.parseRouteBusFromString(url);
    }
}
