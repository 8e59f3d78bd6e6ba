/*
 * Handles the in-app "invoke" route that switches the home page to a tab. It does this by firing a
 * fresh "jump" route to the core trade line's mainPage. The tab index it sends is always 0, and
 * the received tabId value travels under the key "scrollToNewUserFeedId".
 */
package com.ralsavex.home.route;

import android.content.Context;

import androidx.annotation.Keep;
import androidx.annotation.NonNull;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.ralsavex.zzrouter.annotation.Route;
import com.ralsavex.zzrouter.annotation.RouteParam;
import com.ralsavex.zzrouter.vo.RouteBus;

import app.router.RouteHelper;
import app.route.base.InvokeRoute;

/**
 * 应用内路由之切换到首页某个tab
 */
@Route(action = "invoke", pageType = "homePageSwitchTab", tradeLine = "core")
@Keep
public class HomePageSwitchTabInvoke extends InvokeRoute {
    public static ChangeQuickRedirect changeQuickRedirect;
    /**
     * Marked as the route parameter named tabId; onInvoked forwards it only as
     * scrollToNewUserFeedId, never as the tab index.
     */
    @RouteParam(name = "tabId")
    private String tabId;

    public HomePageSwitchTabInvoke(String action, String pageType) {
        super(action, pageType);
    }

    @Override
    public void onInvoked(@NonNull Context context, @NonNull RouteBus queue) {
        // When the PatchProxy call reports isSupported, a patch has handled the call, so the
        // normal jump is skipped.
        if (PatchProxy.proxy(new Object[]{context, queue}, this, changeQuickRedirect, false, 45610, new Class[]{Context.class, RouteBus.class}, Void.TYPE).isSupported) {
            return;
        }
        // The new jump bus is sent with the same context, so the main page is opened from wherever
        // this route was invoked.
        RouteHelper.newJumpRouteBus()
                .setTradeLine("core")
                .setPageType("mainPage")
                .setAction("jump")
                .putInt("tabId", 0)
                .putString("scrollToNewUserFeedId", tabId)
                .jump3(context);
    }
}
