/*
 * Runnable that delivers one received short message to every listener of the given
 * SmMessageNotifier through onReceived. It does no posting of its own; the caller chooses where it
 * runs.
 */
package im.notify.dispatch;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.networkbench.agent.impl.instrumentation.NBSInstrumented;
import com.networkbench.agent.impl.instrumentation.NBSRunnableInspect;
import com.networkbench.agent.impl.instrumentation.NBSRunnableInstrumentation;
import com.ralsavex.im.sdk.core.notify.listener.IImSmMessageListener;
import com.ralsavex.im.sdk.db.bean.SmMessageVo;

@NBSInstrumented
public class SmReceivedTask implements Runnable {

    // Robust 热修复入口
    public static ChangeQuickRedirect changeQuickRedirect;
    /**
     * NBS instrumentation state for this task; transient excludes it from Java serialization.
     */
    public transient NBSRunnableInspect nbsHandler = new NBSRunnableInspect();
    public final SmMessageVo messageVo;
    public final SmMessageNotifier notifier;

    /**
     * Both references are stored as passed; a null notifier fails only when run dereferences it.
     */
    public SmReceivedTask(SmMessageNotifier smMessageNotifier, SmMessageVo vo) {
        this.notifier = smMessageNotifier;
        this.messageVo = vo;
    }

    @Override
    public void run() {
        // A patch reporting isSupported skips the whole delivery, including the NBS hooks.
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 48256, new Class[0], void.class).isSupported) {
            return;
        }
        NBSRunnableInstrumentation.preRunMethod(this);
        // The listener list is copied when run starts, so registrations made after that point miss
        // this message.
        for (IImSmMessageListener listener : notifier.getListeners()) {
            listener.onReceived(messageVo);
        }
        NBSRunnableInstrumentation.sufRunMethod(this);
    }
}
