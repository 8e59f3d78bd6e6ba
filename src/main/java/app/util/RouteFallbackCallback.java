/*
 * A navigation callback that acts only on failures. For error code -2 it looks for a non-empty
 * downgradeUrl in the failed route's extras. When no such URL is found, for that code or any
 * other, it navigates to the core main page on tab 0 and logs the failure.
 */
package app.util;

import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;

import app.log.ZLog;
import app.router.RouteHelper;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.ralsavex.zzrouter.INavigationCallback;
import com.ralsavex.zzrouter.vo.RouteBus;

/**
 * 页面网页降级处理回调
 */
public class RouteFallbackCallback implements INavigationCallback {
    public static ChangeQuickRedirect changeQuickRedirect;

    public final Context context;

    public RouteFallbackCallback(Context context) {
        this.context = context;
    }

    /**
     * Successful navigation needs no follow-up.
     */
    @Override
    public void onSuccess(RouteBus paramRouteBus) {

    }

    @Override
    public void onFailed(RouteBus routeBus, int errorCode) {
        if (PatchProxy.proxy(new Object[]{routeBus, errorCode}, this, changeQuickRedirect, false, 28091, new Class[]{RouteBus.class, Integer.TYPE}, Void.TYPE).isSupported) {
            return;
        }
        String url = null;
        // Only code -2 consults the extras; routeBus must be non-null here and below, because its
        // toString is logged.
        if (errorCode == -2) {
            Bundle bundle = routeBus.extras;
            if (bundle != null) {
                String downgradeUrl = bundle.getString("downgradeUrl");
                if (!TextUtils.isEmpty(downgradeUrl)) {
                    url = downgradeUrl;
                }
            }
        }
        // Example: code -2 with an empty downgradeUrl, or any other code, reaches this jump, and
        // the context given at construction performs the navigation.
        if (TextUtils.isEmpty(url)) {
            RouteBus bus = RouteHelper.newJumpRouteBus()
                    .setTradeLine("core")
                    .setPageType("mainPage")
                    .setAction("jump");
            bus.jumpSource = 32;
            bus.putInt("tabId", 0)
                    .navigate(context);
            ZLog.info("webStartNew Fail: errCode=" + errorCode + " " + routeBus.toString());
        }
    }

}
