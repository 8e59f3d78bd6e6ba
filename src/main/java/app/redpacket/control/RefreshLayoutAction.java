/*
 * An RxJava Action1<Long> that runs when a delay elapses. call forwards to onDelayElapsed, which
 * repaints every registered layout through RedPacketManager.refreshLayouts. The emitted value is
 * ignored, and each method returns early when PatchProxy.proxy reports isSupported.
 */
package app.redpacket.control;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.networkbench.agent.impl.instrumentation.NBSInstrumented;
import com.networkbench.agent.impl.instrumentation.NBSRunnableInstrumentation;

import rx.functions.Action1;

@NBSInstrumented
public class RefreshLayoutAction implements Action1<Long> {

    public static ChangeQuickRedirect changeQuickRedirect;

    /**
     * The callback argument is not stored, so the scheduled action keeps no reference to it.
     */
    public RefreshLayoutAction(RedPackageCreditCallback redPackageCreditCallback) {
    }

    @Override
    public void call(final Long aLong) {
        if (PatchProxy.proxy(new Object[]{aLong}, this, changeQuickRedirect, false, 88845, new Class[]{Object.class}, Void.TYPE).isSupported) {
            return;
        }
        NBSRunnableInstrumentation.preRunMethod(this);
        onDelayElapsed(aLong);
        NBSRunnableInstrumentation.sufRunMethod(this);
    }

    public void onDelayElapsed(Long delay) {
        if (PatchProxy.proxy(new Object[]{delay}, this, changeQuickRedirect, false, 88844, new Class[]{Long.class}, Void.TYPE).isSupported) {
            return;
        }
        NBSRunnableInstrumentation.preRunMethod(this);
        // Pushes the activity info that is already stored to the layouts, without sending a new
        // request.
        RedPacketManager.refreshLayouts();
        NBSRunnableInstrumentation.sufRunMethod(this);
    }
}
