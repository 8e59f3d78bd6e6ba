/*
 * Resolves the comment-message list route to one of two screens. When a remote switch is on, it
 * forwards the caller's extras to a Flutter page and adds the current unread count to that page's
 * URL; otherwise it returns an Intent for the native activity carrying the same extras. A patch
 * proxy guards both the method and the switch, so an installed patch can replace either result.
 */
package com.ralsavex.message;

import android.content.Context;
import android.content.Intent;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.dortefen.ralsavex.activity.LeftMessageActivity;
import com.ralsavex.zzrouter.IRouteJumper;
import com.ralsavex.zzrouter.annotation.Route;
import com.ralsavex.zzrouter.vo.RouteBus;

import app.apibridge.AbTestFlags;
import app.abtest2.RemoteConfig;
import app.flutter.route.FlutterUrls;
import im.unread.dispatch.LeftMessageDispatcher;
import app.router.RouteHelper;

@Route(
        pageType = "commentMsgList",
        tradeLine = "core",
        action = "jump"
)
public class LeftMessagePageRoute implements IRouteJumper {
    public static ChangeQuickRedirect changeQuickRedirect;

    @Override
    public Intent jump(Context context, RouteBus bus) {
        // If a patch is installed for this method, its result is returned and none of the routing
        // below runs.
        PatchProxyResult patchProxyResult = PatchProxy.proxy(new Object[]{context, bus}, this, changeQuickRedirect, false, 51311, new Class[]{Context.class, RouteBus.class}, Intent.class);
        if (patchProxyResult.isSupported) {
            return (Intent) patchProxyResult.result;
        }
        // Remote switch deciding whether the Flutter comment message list is shown
        PatchProxyResult flagResult = PatchProxy.proxy(new Object[0], null, AbTestFlags.changeQuickRedirect, true, 4, new Class[0], boolean.class);
        // A patch for the flag supplies the boolean directly; only without one is the remote
        // config read.
        if (flagResult.isSupported ? ((Boolean) flagResult.result).booleanValue()
                : "1".equals(RemoteConfig.getInstance().getString("flutterCommentsMessageList"))) {
            RouteBus from = RouteHelper.newJumpRouteBus()
                    .setTradeLine("core")
                    .setPageType("flutter")
                    .setAction("jump")
                    .resetExtras(bus.extras);
            FlutterUrls.UrlBuilder builder = FlutterUrls.newBuilder();
            builder.tradeLine = "social";
            builder.pageName = "commentsMessageList";
            from.putString("url", builder
                    .addParam("unread", String.valueOf(LeftMessageDispatcher.instance.getUnreadCount()))
                    .build()
            ).jump3(context);
            // The Flutter navigation has already been started by jump3, so an empty Intent with no
            // target class is returned instead of the activity Intent.
            return new Intent();
        }
        Intent intent = new Intent(context, LeftMessageActivity.class);
        intent.putExtras(bus.extras);
        return intent;
    }
}
