/*
 * Route target for the myPublish page of the core trade line. It opens no screen itself: it builds
 * a jump to the flutter page type, carrying over the incoming extras, with a url for myPublishPage
 * in the publish trade line. It starts that jump and returns an empty Intent.
 */
package com.dortefen.ralsavex.utils;

import android.content.Context;
import android.content.Intent;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.ralsavex.zzrouter.IRouteJumper;
import com.ralsavex.zzrouter.annotation.Route;
import com.ralsavex.zzrouter.annotation.RouteParam;
import com.ralsavex.zzrouter.vo.RouteBus;

import app.flutter.route.FlutterUrls;
import app.router.RouteHelper;

@Route(action = "jump", pageType = "myPublish", tradeLine = "core")
@RouteParam
public class MyPublishRouter implements IRouteJumper {
    public static ChangeQuickRedirect changeQuickRedirect;

    @Override
    public Intent jump(Context context, RouteBus bus) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{context, bus}, this, changeQuickRedirect, false, 28554, new Class[]{Context.class, RouteBus.class}, Intent.class);
        if (result.isSupported) {
            return (Intent) result.result;
        }

        if (bus != null) {
            RouteHelper.injectParams(this, bus.extras);
        }

        // Forward to the Flutter "my publish" page
        RouteBus jumpBus = RouteHelper.newJumpRouteBus()
                .setTradeLine("core")
                .setPageType("flutter")
                .setAction("jump");
        // Extras are copied only when a bus arrived; with a null bus the Flutter page gets just
        // the url.
        if (bus != null) {
            jumpBus = jumpBus.resetExtras(bus.extras);
        }
        FlutterUrls.UrlBuilder urlBuilder = FlutterUrls.newBuilder();
        urlBuilder.tradeLine = "publish";
        urlBuilder.pageName = "myPublishPage";
        jumpBus.putString("url", urlBuilder.build())
                .jump3(context);

        // The jump is already started, so this Intent names no target.
        return new Intent();
    }

    private String safeString(String str) {
        return str == null ? "" : str;
    }


}
