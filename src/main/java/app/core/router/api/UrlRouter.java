package app.core.router.api;

import android.content.Context;
import android.os.Bundle;

import com.ralsavex.base.page.BaseActivity;
import com.ralsavex.zzrouter.INavigationCallback;
import com.ralsavex.zzrouter.vo.RouteBus;

import app.core.router.handler.RouteHandler;
import app.router.RouteHelper;

/**
 * Chained route builder over RouteBus; used by ProfitableLivePresenter to open urls, add handlers and fill @RouteParam fields.
 */
public class UrlRouter {

    private final RouteBus routeBus;

    private UrlRouter(RouteBus routeBus) {
        this.routeBus = routeBus;
    }

    public static UrlRouter of(String url) {
        return new UrlRouter(RouteHelper.parseRouteBusFromString(url));
    }

    public static UrlRouter newBuilder() {
        return new UrlRouter(RouteHelper.newJumpRouteBus());
    }

    public static void init(Object target, Bundle bundle) {
        if (target != null && bundle != null) {
            RouteHelper.injectParams(target, bundle);
        }
    }

    public UrlRouter setTradeLine(String tradeLine) {
        if (routeBus != null) {
            routeBus.setTradeLine(tradeLine);
        }
        return this;
    }

    public UrlRouter setPageType(String pageType) {
        if (routeBus != null) {
            routeBus.setPageType(pageType);
        }
        return this;
    }

    public UrlRouter setAction(String action) {
        if (routeBus != null) {
            routeBus.setAction(action);
        }
        return this;
    }

    public UrlRouter putParam(String key, String value) {
        if (routeBus != null) {
            routeBus.putString(key, value);
        }
        return this;
    }

    public UrlRouter addHandler(RouteHandler handler) {
        if (routeBus != null && handler != null) {
            routeBus.addInterceptor(handler);
        }
        return this;
    }

    public void open(Context context) {
        if (routeBus != null && context != null) {
            routeBus.navigate(context);
        }
    }

    public void openWithCallback(INavigationCallback callback) {
        if (routeBus == null) {
            return;
        }
        if (callback != null) {
            routeBus.setCallback(callback);
        }
        open(BaseActivity.getTopActivity());
    }
}
