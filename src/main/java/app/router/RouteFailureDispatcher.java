/*
 * Reports a route failure. The global route center, when set, gets onRouteError first, and the
 * route bus is then told through notifyFailed.
 */
package app.router;

import android.content.Context;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.ralsavex.zzrouter.vo.RouteBus;

import app.apibridge.RouterJumpHandler;

/**
 * 负责路由失败回调的派发。
 */
public class RouteFailureDispatcher {

    /**
     * 跳转失败回调
     *
     * @param context   上下文
     * @param routeBus  路由信息
     * @param errorCode 错误码
     */
    public static void dispatchFailure(final Context context, final RouteBus routeBus, final int errorCode) {
        // A Robust patch that supports this call replaces the whole dispatch.
        if (PatchProxy.proxy(new Object[]{context, routeBus, Integer.valueOf(errorCode)}, null, changeQuickRedirect, true, 96936, new Class[]{Context.class, RouteBus.class, Integer.TYPE}, Void.TYPE).isSupported) {
            return;
        }
        if (RouteHelper.routeCenter != null) {
            RouteHelper.routeCenter.onRouteError(context, routeBus, errorCode);
        }
        if (RouteHelper.routeCenter != null) {
            // 回调不是 RouterJumpHandler 时此处抛出 ClassCastException
            RouterJumpHandler jumpHandler = (RouterJumpHandler) RouteHelper.routeCenter;
        }
        // This runs whether or not a route center exists, so routeBus must be non-null.
        routeBus.notifyFailed(errorCode);
    }

    public static ChangeQuickRedirect changeQuickRedirect;

}
