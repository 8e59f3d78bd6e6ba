package common.modules.framework.router.intercept;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;

import com.ralsavex.zzrouter.core.RouterBuilder;
import com.ralsavex.zzrouter.vo.RouteBus;

/**
 * Takes over activity starts that are really router jumps: an intent with no explicit component
 * whose data is a ralsavex route link (ralsavex://jump/tradeLine/pageType/action) is resolved
 * through the route table and opened by the router, with the intent's extras and flags passed on to the
 * route. Every other intent is left to the normal start.
 */
public final class RouteInterceptor {

    public static final RouteInterceptor INSTANCE = new RouteInterceptor();

    private RouteInterceptor() {
    }

    /**
     * True when the router took the jump over; the caller must then not start the intent itself.
     * requestCode is passed on only when it is 0 or more (a start for a result).
     */
    public boolean interceptJump(Context context, Intent intent, int requestCode, Bundle options) {
        if (context == null || intent == null || intent.getComponent() != null) {
            return false;
        }
        Uri uri = intent.getData();
        if (!RouterBuilder.isRouteUri(uri)) {
            return false;
        }
        RouteBus routeBus = RouterBuilder.fromUrl(uri.toString());
        routeBus.putBundle(intent.getExtras());
        routeBus.intentFlags |= intent.getFlags();
        if (requestCode >= 0) {
            routeBus.setRequestCode(requestCode);
        }
        routeBus.navigate(context);
        return true;
    }
}
