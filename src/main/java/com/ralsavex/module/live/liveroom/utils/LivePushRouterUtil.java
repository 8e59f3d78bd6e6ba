/*
 * Router jumper for the auctionLivePush page on the live trade line. jump builds an Intent for
 * LiveRoomCameraActivity, carries over the route's extras and sets host to true.
 */
package com.ralsavex.module.live.liveroom.utils;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.ralsavex.module.live.liveroom.LiveRoomCameraActivity;
import com.ralsavex.zzrouter.IRouteJumper;
import com.ralsavex.zzrouter.annotation.Route;
import com.ralsavex.zzrouter.vo.RouteBus;

/**
 * 直播间推流页
 */
@Route(action = "jump", pageType = "auctionLivePush", tradeLine = "live")
public class LivePushRouterUtil implements IRouteJumper {

    public static ChangeQuickRedirect changeQuickRedirect;

    @Override
    public Intent jump(Context context, RouteBus routeBus) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{context, routeBus}, this, changeQuickRedirect, false, 59885, new Class[]{Context.class, RouteBus.class}, Intent.class);
        if (result.isSupported) {
            return (Intent) result.result;
        }
        Intent it = new Intent(context, LiveRoomCameraActivity.class);

        // As in the pull jumper, the route's Bundle is modified in place, and a fresh one is
        // created only when it is missing.
        Bundle bundle = routeBus.extras;
        if (bundle == null) {
            bundle = new Bundle();
        }
        // Forces host to true whatever the route passed, which is the only difference from the
        // pull jumper's Intent.
        bundle.putBoolean("host", true);
        it.putExtras(bundle);
        return it;
    }
}
