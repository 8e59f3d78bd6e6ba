/*
 * Runs on the main thread as the first task ZZCallImpl.enqueue posts, before the request is handed
 * to Retrofit, and tells the global response handler, when one is set, that the request is
 * starting; the per-call callback is not involved.
 */
package network.callback;

import com.meituan.robust.PatchProxy;
import com.ralsavex.module.network.retrofitzz.ZZCallback;

import java.util.Objects;

public final class CallbackStartTask implements Runnable {
    public final ZZCallImpl call;

    @Override
    public final void run() {
        ZZCallImpl zzCallImpl = this.call;
        Objects.requireNonNull(zzCallImpl);
        if (!PatchProxy.proxy(new Object[0], zzCallImpl, ZZCallImpl.changeQuickRedirect, false, 67394, new Class[0], Void.TYPE).isSupported) {
            ZZCallback.IGlobalResponseHandler handler = ZZCallImpl.globalHandler;
            if (handler != null) {
                handler.handleStart(zzCallImpl.call.request());
            }
        }
    }

    public CallbackStartTask(ZZCallImpl zzCallImpl) {
        this.call = zzCallImpl;
    }
}
