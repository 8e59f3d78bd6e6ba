/*
 * Receives tracking events as a page type, an action type and string parameters and writes them to
 * the debug log, unless a patch installed on changeQuickRedirect takes the call first.
 */
package app.catcher;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.ralsavex.module.zzwebresource.common.interfaces.IBuryingPointCatcher;

import app.module.web.resource.common.log.LogUtils;

import java.util.Map;

public class BuryingPointCatcher implements IBuryingPointCatcher {
    public static ChangeQuickRedirect changeQuickRedirect;

    @Override
    public void onCatchBuryingPoint(String pageType, String actionType, Map<String, String> params) {
        if (PatchProxy.proxy(new Object[]{pageType, actionType, params}, this, changeQuickRedirect, false, 76735, new Class[]{String.class, String.class, Map.class}, Void.TYPE).isSupported) {
            return;
        }

        // A null params map is logged as an empty string rather than as "null".
        LogUtils.debug("pageType=%s actionType=%s params=%s", pageType, actionType, params!=null?params.toString():"");
    }
}
