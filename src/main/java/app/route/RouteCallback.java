package app.route;

import android.content.Context;

import com.meituan.robust.ChangeQuickRedirect;
import com.ralsavex.zzrouter.vo.RouteBus;

/**
 * 路由类返回的接口
 */
public abstract class RouteCallback {

    /**
     * 路由跳转成功
     *
     * @param context  上下文
     * @param routeBus 路由信息
     */
    public abstract void onRouteSuccess(final Context context, final RouteBus routeBus);

    /**
     * 路由跳转失败
     *
     * @param context   上下文
     * @param routeBus  路由信息
     * @param errorCode 错误码
     */
    public abstract void onRouteError(final Context context, final RouteBus routeBus, int errorCode);

    /**
     * Subclasses implement both callbacks. The routers call onRouteError before they notify the
     * route bus that the route failed.
     */
    public static ChangeQuickRedirect changeQuickRedirect;

}
