/*
 * Receives the result of loading a Wormhole ConfigInfo. Errors and failed responses are only
 * logged. A successful config is queued on Wormhole's work handler with message code 3.
 */
package app.util;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.ralsavex.netcontroller.error.ReqError;
import com.ralsavex.netcontroller.interfaces.IReqWithEntityCaller;

import app.http.HttpResponse2;
import app.log.ZLog;
import app.net.callback2.RequestTask;
import app.wormhole.Wormhole;
import app.wormhole.model.ConfigInfo;

public class WormholeConfigCallback implements IReqWithEntityCaller<ConfigInfo> {
    public static ChangeQuickRedirect changeQuickRedirect;

    @Override
    public void onError(ReqError reqError, RequestTask requestTask) {
        if (PatchProxy.proxy(new Object[]{reqError, requestTask}, this, changeQuickRedirect, false, 28941, new Class[]{ReqError.class, RequestTask.class}, Void.TYPE).isSupported) {
            return;
        }
        ZLog.infoError("load wormhole config error", reqError);
    }

    @Override
    public void onFail(HttpResponse2 responseResult, RequestTask requestTask) {
        if (PatchProxy.proxy(new Object[]{responseResult, requestTask}, this, changeQuickRedirect, false, 28940, new Class[]{HttpResponse2.class, RequestTask.class}, Void.TYPE).isSupported) {
            return;
        }
        // responseResult must be non-null, because its respMsg is read for the log.
        ZLog.infoFormat("load wormhole config fail:%s", responseResult.respMsg);
    }

    public void onSuccess(ConfigInfo configInfo, RequestTask requestTask) {
        if (PatchProxy.proxy(new Object[]{configInfo, requestTask}, this, changeQuickRedirect, false, 28939, new Class[]{ConfigInfo.class, RequestTask.class}, Void.TYPE).isSupported) {
            return;
        }
        // A second check, against Wormhole's own redirect, can take over the hand-off even after
        // this class's check has passed.
        if (PatchProxy.proxy(new Object[]{configInfo}, null, Wormhole.changeQuickRedirect, true, 94321, new Class[]{ConfigInfo.class}, Void.TYPE).isSupported) {
            return;
        }
        // All three conditions must hold: Wormhole is enabled, its work handler exists, and the
        // config is non-null; otherwise the config is dropped silently.
        if (Wormhole.isEnabled() && Wormhole.instance.workHandler != null && configInfo != null) {
            Wormhole.instance.workHandler.enqueue(3, configInfo);
        }
    }
}
