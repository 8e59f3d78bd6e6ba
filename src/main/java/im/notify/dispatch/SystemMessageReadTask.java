/*
 * Runnable that reports a batch of system messages as read by calling onRead with the list of ids
 * on each listener of the given SystemMessageNotifier. The caller decides where it runs.
 */
package im.notify.dispatch;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.networkbench.agent.impl.instrumentation.NBSInstrumented;
import com.networkbench.agent.impl.instrumentation.NBSRunnableInspect;
import com.networkbench.agent.impl.instrumentation.NBSRunnableInstrumentation;
import com.ralsavex.im.sdk.core.notify.listener.IImSystemMessageListener;

import java.util.List;

@NBSInstrumented
public class SystemMessageReadTask implements Runnable {
    // Robust 热修复入口
    public static ChangeQuickRedirect changeQuickRedirect;
    /**
     * NBS instrumentation state for this task; transient keeps it out of Java serialization.
     */
    public transient NBSRunnableInspect nbsHandler = new NBSRunnableInspect();
    /**
     * Raw List, so its element type is not checked here; the same reference is held, not copied.
     */
    public final List sysMsgIds;
    public final SystemMessageNotifier notifier;

    public SystemMessageReadTask(SystemMessageNotifier smMessageNotifier, List list) {
        this.notifier = smMessageNotifier;
        this.sysMsgIds = list;
    }

    @Override
    public void run() {
        // When a patch reports the call as handled, no onRead call is made.
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 48267, new Class[0], void.class).isSupported) {
            return;
        }
        NBSRunnableInstrumentation.preRunMethod(this);
        for (IImSystemMessageListener listener : notifier.getListeners()) {
            // Every listener receives the same list object, so a change made by one listener is
            // visible to those after it.
            listener.onRead(sysMsgIds);
        }
        NBSRunnableInstrumentation.sufRunMethod(this);
    }
}
