package com.ralsavex.zzrouter;

import android.content.Context;
import android.content.Intent;

import com.ralsavex.zzrouter.vo.RouteBus;

/**
 * 路由目标：根据路由参数生成打开页面的 Intent。
 * A route target (routeType 1) that only builds the Intent to open: the router reaches it through
 * {@link IRouteJumper#jump}, which hands over to {@link #createIntent}.
 */
public interface RouteTarget extends IRouteJumper {
    Intent createIntent(Context context, RouteBus routeBus);

    @Override
    default Intent jump(Context context, RouteBus routeBus) {
        return createIntent(context, routeBus);
    }
}
