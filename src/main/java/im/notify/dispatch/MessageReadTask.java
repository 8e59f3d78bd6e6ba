/*
 * Sends a read notification to the listeners of a notifier. The constructor stores the notifier, a
 * uid and a time, and run passes uid and time to each listener's onBeenRead, in the order
 * getListeners returns them.
 */
package im.notify.dispatch;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.networkbench.agent.impl.instrumentation.NBSInstrumented;
import com.networkbench.agent.impl.instrumentation.NBSRunnableInspect;
import com.networkbench.agent.impl.instrumentation.NBSRunnableInstrumentation;
import com.ralsavex.im.sdk.core.notify.listener.IImMessageListener;

/**
 * 对方已读的通知任务
 */
@NBSInstrumented
public class MessageReadTask implements Runnable {

    // Robust 热修复入口
    public static ChangeQuickRedirect changeQuickRedirect;
    public transient NBSRunnableInspect nbsHandler = new NBSRunnableInspect();
    public final long uid;
    public final long time;
    public final MessageNotifier notifier;

    public MessageReadTask(MessageNotifier notifier, long uid, long time) {
        this.notifier = notifier;
        this.uid = uid;
        this.time = time;
    }

    @Override
    public void run() {
        // If the Robust patch proxy reports the call as supported, run returns here without
        // calling any listener or instrumentation hook.
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 48239, new Class[0], void.class).isSupported) {
            return;
        }
        // The pre and post hooks wrap the listener loop; if a listener throws, sufRunMethod is not
        // reached.
        NBSRunnableInstrumentation.preRunMethod(this);
        for (IImMessageListener listener : notifier.getListeners()) {
            listener.onBeenRead(uid, time);
        }
        NBSRunnableInstrumentation.sufRunMethod(this);
    }
}
