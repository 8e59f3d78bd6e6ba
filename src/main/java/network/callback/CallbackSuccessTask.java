/*
 * Delivers a success on the main thread; ZZCallImpl.postResponse queues it for a 200 response
 * whose body has respCode 0 or is absent. As on the fail path, the global handler's handleResponse
 * may consume it. Otherwise a callback that still wants results on an uncancelled call receives
 * the payload through success and is then cleared, so the call reports once.
 */
package network.callback;

import com.meituan.robust.PatchProxy;
import com.ralsavex.module.network.retrofitzz.ZZCallback;
import com.ralsavex.module.network.retrofitzz.ZZRespData;

import java.util.Objects;

import app.log.ZLog;

public final class CallbackSuccessTask implements Runnable {
    public final ZZCallImpl call;
    public final ZZRespData respData;

    @Override
    public final void run() {
        ZZCallImpl zzCallImpl = this.call;
        ZZRespData respData = this.respData;
        Objects.requireNonNull(zzCallImpl);
        if (!PatchProxy.proxy(new Object[]{respData}, zzCallImpl, ZZCallImpl.changeQuickRedirect, false, 67393, new Class[]{ZZRespData.class}, Void.TYPE).isSupported) {
            ZZCallback.IGlobalResponseHandler handler = ZZCallImpl.globalHandler;
            if (handler == null || !handler.handleResponse(zzCallImpl.call.request(), respData, zzCallImpl.callExtVo)) {
                if (zzCallImpl.shouldIgnoreCallback()) {
                    ZLog.traceFormat("ZZCallback onSuccess ignoreCallback, %s", zzCallImpl.describeRequest());
                } else {
                    ZLog.traceFormat("ZZCallback onSuccess shouldCallback, %s", zzCallImpl.describeRequest());
                    ZZCallback zzCallback = zzCallImpl.callback;
                    if (zzCallback != null) {
                        // An empty 200 body arrives as a null respData and becomes success(null),
                        // so callbacks must accept null.
                        zzCallback.success(respData == null ? null : respData.respData);
                        zzCallImpl.callback = null;
                    }
                }
            }
        }
    }

    public CallbackSuccessTask(ZZCallImpl zzCallImpl, ZZRespData respData) {
        this.call = zzCallImpl;
        this.respData = respData;
    }
}
