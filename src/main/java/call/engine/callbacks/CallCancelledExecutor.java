/*
 * Carries a call ID and, when run against an observer, forwards it as a call-cancelled
 * notification; the second execute argument is ignored.
 */
package call.engine.callbacks;

import com.tencent.cloud.tuikit.engine.call.TUICallObserver;
import com.tencent.cloud.tuikit.engine.impl.call.TUICallObserverProxy;

public final class CallCancelledExecutor implements TUICallObserverProxy.CallBackExecutor {
    public final String callId;

    public CallCancelledExecutor(String callId) {
        this.callId = callId;
    }

    @Override
    public void execute(TUICallObserver callObserver, Object object) {
        callObserver.onCallCancelled(callId);
    }
}
