/*
 * Handles the core homePageSwitchTab invoke route by forwarding it to a jump route for core
 * mainPage. The tabId field is bound to the route parameter of that name, and onInvoked passes it
 * on as scrollToNewUserFeedId while always asking mainPage for tab 0.
 */
package com.ralsavex.kickhome.route;

import android.content.Context;

import androidx.annotation.Keep;
import androidx.annotation.NonNull;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.ralsavex.zzrouter.annotation.Route;
import com.ralsavex.zzrouter.annotation.RouteParam;
import com.ralsavex.zzrouter.vo.RouteBus;

import com.ralsavex.zzrouter.core.RouterBuilder;
import com.ralsavex.zzrouter.vo.InvokeRoute;

/**
 * 首页切换tab的路由－发送
 */
@Route(action = "invoke", pageType = "homePageSwitchTab", tradeLine = "core")
@Keep
public class HomePageSwitchTabInvoke extends InvokeRoute {

    public static ChangeQuickRedirect changeQuickRedirect;

    public HomePageSwitchTabInvoke(String uniqueId, String pageType) {
        super(uniqueId, pageType);
    }

    @RouteParam(name = "tabId")
    private String tabId;

    @Override
    public void onInvoked(@NonNull Context context, @NonNull RouteBus routeBus) {
        if (PatchProxy.proxy(new Object[]{context, routeBus},
                this, changeQuickRedirect, false,
                34571, new Class[]{Context.class, RouteBus.class}, Void.TYPE).isSupported) {
            return;
        }
        // This runs only when PatchProxy does not handle the call. The integer tab is fixed at 0,
        // so the incoming tabId reaches mainPage only as the scrollToNewUserFeedId string.
        RouterBuilder.create().setTradeLine("core")
                .setPageType("mainPage")
                .setAction("jump")
                .putIntParam("tabId", 0)
                .putParam("scrollToNewUserFeedId", tabId)
                .navigate(context);
    }

}
