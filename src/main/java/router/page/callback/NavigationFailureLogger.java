/*
 * Logs route navigations that fail as a tracking event carrying the failed URI, the jump source
 * and the error code, and does nothing when a navigation succeeds.
 */
package router.page.callback;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.ralsavex.zzrouter.INavigationCallback;
import com.ralsavex.zzrouter.vo.RouteBus;

import app.activity.tracker.NetworkLogUtil;

/**
 * 路由跳转失败日志
 *
 */
public class NavigationFailureLogger implements INavigationCallback {
    public static ChangeQuickRedirect changeQuickRedirect;

    @Override
    public void onSuccess(RouteBus bus) {
    }

    @Override
    public void onFailed(RouteBus bus, int errorCode) {
        // When PatchProxy reports the call as supported, the patched handler has already run, so
        // the body below is skipped.
        if (PatchProxy.proxy(new Object[]{bus, new Integer(errorCode)}, this, changeQuickRedirect, false, 61063, new Class[]{RouteBus.class, Integer.TYPE}, Void.TYPE).isSupported) {
            return;
        }
        // String.valueOf turns a null uri or jumpSource into the text "null" instead of throwing.
        NetworkLogUtil.logEventWithState("pageZZRouter", "navigationFailed", "url", String.valueOf(bus.uri), "jumpSource", String.valueOf(bus.jumpSource), "errCode", String.valueOf(errorCode), "tag", "sysMsg");
    }
}
