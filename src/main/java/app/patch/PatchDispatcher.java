/*
 * Forwards a page log event unchanged to PageLogUtils.logEvent, unless an installed Robust patch
 * for dispatch handles the call first, in which case nothing is logged here.
 */
package app.patch;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;

import tracking.PageLogUtils;

/**
 * 转发日志事件，补丁生效时由补丁处理.
 */

public class PatchDispatcher {

    public static ChangeQuickRedirect changeQuickRedirect;

    public static void dispatch(String fromPage, String actionId, String... params) {
        if (PatchProxy.proxy(new Object[]{fromPage, actionId, params}, null, changeQuickRedirect, true, 65597, new Class[]{String.class, String.class, String[].class}, Void.TYPE).isSupported) {
            return;
        }
        PageLogUtils.logEvent(fromPage, actionId, params);
    }

}
