/*
 * Handles the core personInfo jump route by opening a profile edit page, choosing between a React
 * Native page and a Flutter page from a remote config switch. The source key from the route extras
 * is forwarded as pageShowFrom to whichever page opens. The jump is started here directly, and an
 * empty Intent is returned, so the caller gets no page Intent to start itself.
 */
package com.ralsavex.detailprofile;

import android.content.Context;
import android.content.Intent;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.ralsavex.zzrouter.IRouteJumper;
import com.ralsavex.zzrouter.annotation.Route;
import com.ralsavex.zzrouter.vo.RouteBus;

import app.apibridge.AbTestFlags;
import app.flutter.route.FlutterUrls;
import app.abtest2.RemoteConfig;
import app.router.RouteHelper;

/**
 * Business desc： 用户信息编辑页 Route
 */
@Route(action = "jump", tradeLine = "core", pageType = "personInfo")
public class DetailProfilePageRoute implements IRouteJumper {
    public static ChangeQuickRedirect changeQuickRedirect;

    @Override
    public Intent jump(Context context, RouteBus routeBean) {
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{context, routeBean}, this, changeQuickRedirect, false, 39712, new Class[]{Context.class, RouteBus.class}, Intent.class);
        if (proxyResult.isSupported) {
            return (Intent) proxyResult.result;
        }
        // A null route bean skips both jumps but still returns the empty Intent.
        if (routeBean != null) {
            String sourceKey;
            if (routeBean.extras.containsKey("sourceKey")) {
                sourceKey = routeBean.extras.getString("sourceKey");
            } else {
                // Callers that omit sourceKey are reported as source "0".
                sourceKey = "0";
            }
            // remote switch: open the React Native profile page instead of the Flutter one
            PatchProxyResult flagResult = PatchProxy.proxy(new Object[0], null, AbTestFlags.changeQuickRedirect, true, 3, new Class[0], Boolean.TYPE);
            // Unless a patch answers, the switch is on only when the remote string
            // rnUserProfileEdit equals exactly "1"; any other value, null included, falls through
            // to Flutter.
            if (flagResult.isSupported ? ((Boolean) flagResult.result).booleanValue()
                    : "1".equals(RemoteConfig.getInstance().getString("rnUserProfileEdit"))) {
                RouteHelper.fromUrl("ralsavex://jump/core/reactNative/jump?appName=rn_user_profile")
                        .putString("pageShowFrom", sourceKey)
                        .jump3(context);
            } else {
                // The Flutter route takes over the incoming extras, then adds a url built for the
                // userProfileEdit page of the user trade line, with pageShowFrom appended as a
                // parameter.
                RouteBus flutterRoute = RouteHelper.newJumpRouteBus()
                        .setTradeLine("core")
                        .setPageType("flutter")
                        .setAction("jump")
                        .resetExtras(routeBean.extras);
                FlutterUrls.UrlBuilder urlBuilder = FlutterUrls.newBuilder();
                urlBuilder.tradeLine = "user";
                urlBuilder.pageName = "userProfileEdit";
                flutterRoute.putString("url", urlBuilder.addParam("pageShowFrom", sourceKey).build())
                        .jump3(context)
                ;
            }
        }
        return new Intent();
    }
}
