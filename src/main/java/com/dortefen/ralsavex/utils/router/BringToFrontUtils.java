/*
 * Router jumper registered under action jump, page type bringToFront and trade line core; jump
 * starts nothing itself and hands back an empty Intent unless PatchProxy supplies one.
 */
package com.dortefen.ralsavex.utils.router;

import android.content.Context;
import android.content.Intent;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.ralsavex.zzrouter.IRouteJumper;
import com.ralsavex.zzrouter.annotation.Route;
import com.ralsavex.zzrouter.vo.RouteBus;

@Route(action = "jump", pageType = "bringToFront", tradeLine = "core")
public class BringToFrontUtils implements IRouteJumper {
    public static ChangeQuickRedirect changeQuickRedirect;

    @Override
    public Intent jump(Context context, RouteBus bus) {
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{context, bus}, this, changeQuickRedirect, false, 29659, new Class[]{Context.class, RouteBus.class}, Intent.class);
        // When PatchProxy reports isSupported, its result takes the place of the body below and is
        // returned as is.
        if (proxyResult.isSupported) {
            return (Intent) proxyResult.result;
        }

        Intent intent = new Intent();
        return intent;
    }
}
