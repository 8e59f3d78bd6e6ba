package lib.module.router.core;

import android.content.Context;

import com.ralsavex.zzrouter.vo.RouteAction;
import com.ralsavex.zzrouter.vo.RouteBus;

import app.router.RouteHelper;

/** Opens a route url with invoke actions attached (build, addAction, navigate over RouteBus); used by LinkMicVerifyCallback. */
public class UrlRouter {
    public final RouteBus routeBus;

    private UrlRouter(RouteBus routeBus) {
        this.routeBus = routeBus;
    }

    public static UrlRouter build(String url) {
        return new UrlRouter(RouteHelper.parseRouteBusFromString(url));
    }

    public UrlRouter addAction(RouteAction action) {
        if (routeBus != null && action != null) {
            routeBus.addInterceptor(action);
        }
        return this;
    }

    public void navigate(Context context) {
        if (routeBus != null && context != null) {
            routeBus.navigate(context);
        }
    }
}
