/*
 * Reports a business failure on the main thread; ZZCallImpl posts it when a 200 response carries a
 * body with a non-zero respCode. The global handler's handleResponse may consume it first, using
 * the call's own callExtVo. Otherwise a callback that still wants results on an uncancelled call
 * gets fail with the code and message, and is then cleared.
 */
package network.callback;

import com.meituan.robust.PatchProxy;
import com.ralsavex.module.network.retrofitzz.ZZCallback;
import com.ralsavex.module.network.retrofitzz.ZZRespData;

import java.util.Objects;

import app.log.ZLog;

public final class CallbackResponseTask implements Runnable {
    public final ZZCallImpl call;
    public final ZZRespData respData;

    @Override
    public final void run() {
        ZZCallImpl zzCallImpl = this.call;
        ZZRespData respData = this.respData;
        Objects.requireNonNull(zzCallImpl);
        if (!PatchProxy.proxy(new Object[]{respData}, zzCallImpl, ZZCallImpl.changeQuickRedirect, false, 67392, new Class[]{ZZRespData.class}, Void.TYPE).isSupported) {
            ZZCallback.IGlobalResponseHandler handler = ZZCallImpl.globalHandler;
            if (handler == null || !handler.handleResponse(zzCallImpl.call.request(), respData, zzCallImpl.callExtVo)) {
                if (zzCallImpl.shouldIgnoreCallback()) {
                    ZLog.traceFormat("ZZCallback onFail ignoreCallback, %s", zzCallImpl.describeRequest());
                } else {
                    ZLog.traceFormat("ZZCallback onFail shouldCallback, %s", zzCallImpl.describeRequest());
                    ZZCallback zzCallback = zzCallImpl.callback;
                    if (zzCallback != null) {
                        // Precondition: respData is non-null; ZZCallImpl posts this task only with
                        // a non-null body.
                        zzCallback.fail(respData.respCode, respData.errMsg);
                        zzCallImpl.callback = null;
                    }
                }
            }
        }
    }

    public CallbackResponseTask(ZZCallImpl zzCallImpl, ZZRespData respData) {
        this.call = zzCallImpl;
        this.respData = respData;
    }
}
