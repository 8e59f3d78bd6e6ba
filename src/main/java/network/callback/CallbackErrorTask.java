/*
 * Delivers a call's error on the main thread after ZZCallImpl.postError queues it. The global
 * response handler sees the error first. Only if that handler is unset or returns false, and
 * shouldIgnoreCallback is false, does the callback's error method run, and the callback field is
 * then cleared.
 */
package network.callback;

import com.meituan.robust.PatchProxy;
import com.ralsavex.module.network.retrofitzz.ZZCallExtVo;
import com.ralsavex.module.network.retrofitzz.ZZCallback;

import java.util.Objects;

import app.log.ZLog;

public final class CallbackErrorTask implements Runnable {
    public final ZZCallImpl call;
    public final Throwable error;
    public final ZZCallExtVo extVo;

    @Override
    public final void run() {
        ZZCallImpl zzCallImpl = this.call;
        Throwable error = this.error;
        ZZCallExtVo extVo = this.extVo;
        Objects.requireNonNull(zzCallImpl);
        if (!PatchProxy.proxy(new Object[]{error, extVo}, zzCallImpl, ZZCallImpl.changeQuickRedirect, false, 67391, new Class[]{Throwable.class, ZZCallExtVo.class}, Void.TYPE).isSupported) {
            ZZCallback.IGlobalResponseHandler handler = ZZCallImpl.globalHandler;
            // handleError returning true consumes the error, so neither the trace log nor the
            // per-call callback runs.
            if (handler == null || !handler.handleError(zzCallImpl.call.request(), error, extVo)) {
                if (zzCallImpl.shouldIgnoreCallback()) {
                    ZLog.traceFormat("ZZCallback onError ignoreCallback, %s", zzCallImpl.describeRequest());
                } else {
                    ZLog.traceFormat("ZZCallback onError shouldCallback, %s", zzCallImpl.describeRequest());
                    ZZCallback zzCallback = zzCallImpl.callback;
                    if (zzCallback != null) {
                        zzCallback.error(error);
                        // With the field now null, any later result task for this call finds no
                        // callback and delivers nothing.
                        zzCallImpl.callback = null;
                    }
                }
            }
        }
    }

    public CallbackErrorTask(ZZCallImpl zzCallImpl, Throwable error, ZZCallExtVo extVo) {
        this.call = zzCallImpl;
        this.error = error;
        this.extVo = extVo;
    }
}
