/*
 * Starts the activity chosen for a route and reports failed jumps. startTarget picks how to launch
 * from the kind of target. An Activity or Fragment launches directly, with a result request when
 * the route bus has a positive request code, and then applies the bus's transition animations. Any
 * other target falls back to the given context with a new-task flag. handleJumpFailure logs the
 * mapped error code, informs the global route center and then the route bus.
 */
package app.router;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.ralsavex.zzrouter.vo.RouteBus;

import app.apibridge.RouterJumpHandler;
import app.apm.log.ApmLog;
import app.route.RouteCallback;
import app.router.error.RouteErrorCodes;

import java.util.Objects;

public class RouteJumper {
    public static RouteJumper instance;

    public static ChangeQuickRedirect changeQuickRedirect;

    /**
     * 启动目标类
     *
     * @param target         目标类
     * @param safeContext    上下文
     * @param targetIntent   targetIntent
     * @param routeBus       路由信息
     */
    public final boolean startTarget(Object target, Context safeContext, Intent targetIntent, RouteBus routeBus) {
        // An installed Robust patch that supports this call supplies the boolean result instead.
        PatchProxyResult result = PatchProxy.proxy(new Object[]{target, safeContext, targetIntent, routeBus}, this, changeQuickRedirect, false, 96947, new Class[]{Object.class, Context.class, Intent.class, RouteBus.class}, Boolean.TYPE);
        if (result.isSupported) {
            return ((Boolean) result.result).booleanValue();
        } else if (targetIntent == null) {
            return false;
        } else {
            // A nonzero intentFlags replaces every flag already on the intent; zero leaves the
            // intent's flags as they are.
            if (routeBus.intentFlags != 0) {
                targetIntent.setFlags(routeBus.intentFlags);
            }
            if (target instanceof Activity) {
                int i = routeBus.requestCode;
                // Only a positive request code asks for a result; 0 or a negative value starts a
                // plain activity.
                if (i > 0) {
                    ((Activity) target).startActivityForResult(targetIntent, i);
                } else {
                    ((Activity) target).startActivity(targetIntent);
                }
                overrideTransition((Activity) target, routeBus.getEnterAnimation(), routeBus.getExitAnimation());
                return true;
            } else if (target instanceof Fragment) {
                int i2 = routeBus.requestCode;
                if (i2 > 0) {
                    ((Fragment) target).startActivityForResult(targetIntent, i2);
                } else {
                    ((Fragment) target).startActivity(targetIntent);
                }
                // getActivity can be null for a detached fragment, in which case
                // overrideTransition does nothing.
                overrideTransition(((Fragment) target).getActivity(), routeBus.getEnterAnimation(), routeBus.getExitAnimation());
                return true;
            } else {
                if (safeContext != null) {
                    // A non-activity context needs FLAG_ACTIVITY_NEW_TASK (268435456). It is always
                    // added; addFlags keeps the flags already on the intent.
                    targetIntent.addFlags(268435456);
                    safeContext.startActivity(targetIntent);
                    return true;
                }
                // The target is neither an Activity nor a Fragment and there is no context, so
                // nothing starts.
                return false;
            }
        }


    }

    /**
     * 跳转失败回调
     *
     * @param context   上下文
     * @param routeBus  路由信息
     * @param errorCode 错误码
     */
    public final void handleJumpFailure(final Context context, @NonNull final RouteBus routeBus, final int errorCode) {
        if (PatchProxy.proxy(new Object[]{context, routeBus, Integer.valueOf(errorCode)}, this, changeQuickRedirect, false, 96952, new Class[]{Context.class, RouteBus.class, Integer.TYPE}, Void.TYPE).isSupported) {
            return;
        }
        // The raw code is mapped before logging, so -3 is logged as "-10101" and -5 as "-20005".
        ApmLog.logErrorArgs("zzrouter", "jumpfail", "routerurl", routeBus.getRouteUrl(), "errorcode", "" + RouteErrorCodes.toErrorCode(errorCode));
        if (RouteHelper.routeCenter != null) {
            final RouteCallback callback = RouteHelper.routeCenter;
            callback.onRouteError(context, routeBus, errorCode);
        }
        if (RouteHelper.routeCenter != null) {
            // 回调不是 RouterJumpHandler 时此处抛出 ClassCastException
            Objects.requireNonNull((RouterJumpHandler) RouteHelper.routeCenter);
        }
        // routeBus is notified last and on every path, whether or not a route center exists.
        routeBus.notifyFailed(errorCode);
    }

    public final void overrideTransition(Activity context, int enterAnim, int exitAnim) {
        if (PatchProxy.proxy(new Object[]{context, Integer.valueOf(enterAnim), Integer.valueOf(exitAnim)}, this, changeQuickRedirect, false, 96948, new Class[]{Activity.class, Integer.TYPE, Integer.TYPE}, Void.TYPE).isSupported) {
            return;
        }
        // A negative value on both sides means no override. 0 counts as given, so (0, -1) still
        // calls overridePendingTransition.
        if (context != null && (enterAnim >= 0 || exitAnim >= 0)) {
            context.overridePendingTransition(enterAnim, exitAnim);
        }
    }
}
