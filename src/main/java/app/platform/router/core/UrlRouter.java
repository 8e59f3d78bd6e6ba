package app.platform.router.core;

import android.content.Context;

import app.router.RouteHelper;
import com.ralsavex.zzrouter.vo.RouteBus;

/**
 * A route built from a url, with params added one by one before it is opened. A url that does not
 * parse gives a router whose params are dropped and whose navigate does nothing.
 */
public final class UrlRouter {
    private final RouteBus routeBus;

    private UrlRouter(RouteBus routeBus) {
        this.routeBus = routeBus;
    }

    public static UrlRouter from(String url) {
        return new UrlRouter(RouteHelper.parseRouteBusFromString(url));
    }

    public UrlRouter withParam(String key, String value) {
        if (routeBus != null) {
            routeBus.withParam(key, value);
        }
        return this;
    }

    public void navigate(Context context) {
        if (routeBus != null) {
            routeBus.navigation(context);
        }
    }
}
