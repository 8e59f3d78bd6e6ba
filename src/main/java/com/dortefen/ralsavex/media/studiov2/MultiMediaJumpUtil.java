/*
 * Maps the router's core "simpleMediaStudio" jump route, declared through @Route, to an Intent for
 * MultiMediaStudioActivity, unless a Robust patch supplies the Intent instead.
 */
package com.dortefen.ralsavex.media.studiov2;

import android.content.Context;
import android.content.Intent;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.ralsavex.zzrouter.IRouteJumper;
import com.ralsavex.zzrouter.annotation.Route;
import com.ralsavex.zzrouter.vo.RouteBus;

@Route(action = "jump", pageType = "simpleMediaStudio", tradeLine = "core")
@Deprecated
public class MultiMediaJumpUtil implements IRouteJumper {

    public static ChangeQuickRedirect changeQuickRedirect;

    @Override
    public Intent jump(Context context, RouteBus routeInfo) {
        // When an installed patch reports isSupported, its Intent is returned and the default
        // Intent below is never built.
        PatchProxyResult result = PatchProxy.proxy(new Object[]{context, routeInfo}, this, changeQuickRedirect, false, 23561, new Class[]{Context.class, RouteBus.class}, Intent.class);
        if (result.isSupported) {
            return (Intent) result.result;
        }
        return new Intent(context, MultiMediaStudioActivity.class);
    }
}
