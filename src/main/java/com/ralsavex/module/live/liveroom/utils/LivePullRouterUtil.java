/*
 * Router jumper for the auctionLivePull page on the live trade line. jump builds an Intent for
 * LiveRoomPlayActivity, carries over the route's extras and sets host to false.
 */
package com.ralsavex.module.live.liveroom.utils;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.ralsavex.module.live.liveroom.LiveRoomPlayActivity;
import com.ralsavex.zzrouter.IRouteJumper;
import com.ralsavex.zzrouter.annotation.Route;
import com.ralsavex.zzrouter.annotation.RouteParam;
import com.ralsavex.zzrouter.vo.RouteBus;

/**
 * 直播间拉流页
 */
@Route(action = "jump", pageType = "auctionLivePull", tradeLine = "live")
@RouteParam
public class LivePullRouterUtil implements IRouteJumper {

    public static ChangeQuickRedirect changeQuickRedirect;

    @Override
    public Intent jump(Context context, RouteBus routeBus) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{context, routeBus}, this, changeQuickRedirect, false, 59884, new Class[]{Context.class, RouteBus.class}, Intent.class);
        if (result.isSupported) {
            return (Intent) result.result;
        }
        Intent it = new Intent(context, LiveRoomPlayActivity.class);

        // The route's own Bundle is reused, so the host flag written below also lands in
        // routeBus.extras. A new Bundle is created only when the route brought none.
        Bundle bundle = routeBus.extras;
        if (bundle == null) {
            bundle = new Bundle();
        }
        // Overwrites any host value supplied by the route, so this entry always opens the room as
        // non-host.
        bundle.putBoolean("host", false);
        it.putExtras(bundle);
        return it;
    }
}
