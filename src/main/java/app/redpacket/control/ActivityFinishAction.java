/*
 * An RxJava Action1<Long> that runs when a delay elapses. call forwards the emitted value to
 * onDelayElapsed, which asks RedPacketManager to fetch activity info again with the reason
 * FINISH_ACTIVITY0_AND_GET_NEXT_ACTIVITY. The emitted value itself is not used. Each method first
 * calls PatchProxy.proxy and returns at once when it reports isSupported.
 */
package app.redpacket.control;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.networkbench.agent.impl.instrumentation.NBSInstrumented;
import com.networkbench.agent.impl.instrumentation.NBSRunnableInstrumentation;
import com.ralsavex.netcontroller.interfaces.IReqWithEntityCaller;

import rx.functions.Action1;

@NBSInstrumented
public class ActivityFinishAction implements Action1<Long> {

    public static ChangeQuickRedirect changeQuickRedirect;

    /**
     * The caller argument is accepted but not stored, so the action keeps no reference to the
     * callback that scheduled it.
     */
    public ActivityFinishAction(IReqWithEntityCaller caller) {
    }

    @Override
    public void call(final Long aLong) {
        if (PatchProxy.proxy(new Object[]{aLong}, this, changeQuickRedirect, false, 88838, new Class[]{Object.class}, Void.TYPE).isSupported) {
            return;
        }
        NBSRunnableInstrumentation.preRunMethod(this);
        onDelayElapsed(aLong);
        NBSRunnableInstrumentation.sufRunMethod(this);
    }

    public void onDelayElapsed(Long l) {
        if (PatchProxy.proxy(new Object[]{l}, this, changeQuickRedirect, false, 88837, new Class[]{Long.class}, Void.TYPE).isSupported) {
            return;
        }
        NBSRunnableInstrumentation.preRunMethod(this);
        // If a request is already in flight, requestActivityInfo returns without sending, so this
        // refresh can be absorbed by the pending one.
        RedPacketManager.requestActivityInfo(null, "FINISH_ACTIVITY0_AND_GET_NEXT_ACTIVITY");
        NBSRunnableInstrumentation.sufRunMethod(this);
    }
}
