package com.ralsavex.router.api;

import android.content.Context;

import com.ralsavex.zzrouter.vo.RouteBus;

import app.router.RouteHelper;

/**
 * Entry of the router module: set up once with the application, which binds the cross-process
 * API router ({@link ApiRouter}), and the builder of page routes, which start with the "jump"
 * authority of the app's router.
 */
public final class Router {

    private static final Router INSTANCE = new Router();

    private Router() {
    }

    public static Router getInstance() {
        return INSTANCE;
    }

    public void init(Context context) {
        ApiRouter.getInstance().init(context.getApplicationContext());
    }

    public static RouteBus build() {
        return RouteHelper.newJumpRouteBus();
    }
}
