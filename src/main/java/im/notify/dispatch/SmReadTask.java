/*
 * Runnable that carries one read notice, a pair of uids and a time, and when run calls onBeenRead
 * on each listener registered with the given SmMessageNotifier. It posts nothing itself, so
 * whoever runs it decides the thread.
 */
package im.notify.dispatch;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.networkbench.agent.impl.instrumentation.NBSInstrumented;
import com.networkbench.agent.impl.instrumentation.NBSRunnableInspect;
import com.networkbench.agent.impl.instrumentation.NBSRunnableInstrumentation;
import com.ralsavex.im.sdk.core.notify.listener.IImSmMessageListener;

@NBSInstrumented
public class SmReadTask implements Runnable {
    // Robust 热修复入口
    public static ChangeQuickRedirect changeQuickRedirect;
    /**
     * Per-task NBS instrumentation state; transient keeps it out of Java serialization.
     */
    public transient NBSRunnableInspect nbsHandler = new NBSRunnableInspect();
    public final SmMessageNotifier notifier;
    public final long motherUid;
    public final long sonUid;
    public final long time;

    /**
     * The timestamp argument is stored in field time. The uids reach listeners in the order given,
     * motherUid then sonUid, and nothing here checks them.
     */
    public SmReadTask(SmMessageNotifier notifier, long motherUid, long sonUid, long timestamp) {
        this.notifier = notifier;
        this.motherUid = motherUid;
        this.sonUid = sonUid;
        this.time = timestamp;
    }

    @Override
    public void run() {
        // When a patch handles run, no listener is called.
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 48257, new Class[0], void.class).isSupported) {
            return;
        }
        NBSRunnableInstrumentation.preRunMethod(this);
        // notifier must be non-null by run time; getListeners gives a copy taken at this moment.
        for (IImSmMessageListener listener : notifier.getListeners()) {
            listener.onBeenRead(motherUid, sonUid, time);
        }
        NBSRunnableInstrumentation.sufRunMethod(this);
    }
}
