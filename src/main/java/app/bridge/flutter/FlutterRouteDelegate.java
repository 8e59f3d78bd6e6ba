/*
 * Routes Flutter Boost navigation requests to native or Flutter pages. Both push methods build a
 * URL from the request's a and b fields with FlutterWrapper.buildUrl and pass it to the wrapper's
 * router when one is set. When a Flutter page is requested and no router is set, it opens
 * FlutterWrapperActivity from the wrapper's current activity, with the URL and unique id as Intent
 * extras.
 */
package app.bridge.flutter;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

import com.idlefish.flutterboost.FlutterBoostDelegate;
import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.ralsavex.flutter.wrapper.FlutterWrapper;
import com.ralsavex.flutter.wrapper.container.FlutterWrapperActivity;

import app.log2.Logger2;
import app.flutter.route.FlutterUrls;

import i.x.a.c0;

/**
 * Flutter 路由分发类
 */
public class FlutterRouteDelegate implements FlutterBoostDelegate {
    public static ChangeQuickRedirect changeQuickRedirect;

    /**
     * Supplies the URL builder, the optional router and the current activity to both routes.
     */
    public final FlutterWrapper wrapper;

    public FlutterRouteDelegate(FlutterWrapper wrapper) {
        this.wrapper = wrapper;
    }

    @Override
    public void pushNativeRoute(c0 params) {
        // Skipped when the patch proxy reports the call as handled, as in every method here.
        if (PatchProxy.proxy(new Object[]{params}, this, changeQuickRedirect, false, 39944, new Class[]{c0.class},
                void.class).isSupported) {
            return;
        }
        final String url = FlutterWrapper.buildUrl(wrapper, params.a, params.b);
        Logger2.debug("openNative, url=%s", url);
        FlutterWrapper.IRouter router = wrapper.router;
        // With no router, a native route request is only logged and then dropped.
        if (router != null) {
            router.jumpNative(wrapper.getCurrentActivity(), url, params.c);
        }
    }

    @Override
    public void pushFlutterRoute(c0 params) {
        if (PatchProxy.proxy(new Object[]{params}, this, changeQuickRedirect, false, 39945, new Class[]{c0.class},
                void.class).isSupported) {
            return;
        }
        final String url = FlutterWrapper.buildUrl(wrapper, params.a, params.b);
        Logger2.debug("openFlutter, url=%s", url);
        FlutterWrapper.IRouter router = wrapper.router;
        if (router != null) {
            router.jumpFlutter(wrapper.getCurrentActivity(), url, params.d);
        } else {
            // no router set: open the page in the wrapper's own container
            Activity activity = wrapper.getCurrentActivity();
            String uniqueId = params.d;
            // The proxy is asked on the wrapper's behalf, so a patch registered on the wrapper
            // replaces the fallback below.
            if (!PatchProxy.proxy(new Object[]{activity, FlutterWrapperActivity.class, url, uniqueId}, wrapper,
                    FlutterWrapper.changeQuickRedirect, false, 39941,
                    new Class[]{Context.class, Class.class, String.class, String.class}, void.class).isSupported) {
                Logger2.debug("openPage, url=%s, uniqueId=%s", url, uniqueId);
                // A non-Flutter URL or a null current activity is only logged, and no page opens.
                if (!FlutterUrls.isFlutterUrl(url)) {
                    Logger2.print("url is not a valid flutter url, url=%s", url);
                } else if (activity == null) {
                    Logger2.print("no current activity, url=%s", url);
                } else {
                    Intent intent = new Intent(activity, FlutterWrapperActivity.class);
                    intent.putExtra("url", url);
                    intent.putExtra("unique_id", uniqueId);
                    // Request code 0 is what the current activity's onActivityResult receives when
                    // this page returns a result.
                    activity.startActivityForResult(intent, 0);
                }
            }
        }
    }
}
