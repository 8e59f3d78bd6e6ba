/*
 * Runnable that delivers one received system message to every listener of the given
 * SystemMessageNotifier through onReceived. It does no scheduling of its own.
 */
package im.notify.dispatch;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.networkbench.agent.impl.instrumentation.NBSInstrumented;
import com.networkbench.agent.impl.instrumentation.NBSRunnableInspect;
import com.networkbench.agent.impl.instrumentation.NBSRunnableInstrumentation;
import com.ralsavex.im.sdk.core.notify.listener.IImSystemMessageListener;
import com.ralsavex.im.sdk.db.bean.SystemMessageVo;

@NBSInstrumented
public class SystemMessageReceivedTask implements Runnable {
    // Robust 热修复入口
    public static ChangeQuickRedirect changeQuickRedirect;
    /**
     * NBS instrumentation state for this task; transient keeps it out of Java serialization.
     */
    public transient NBSRunnableInspect nbsHandler = new NBSRunnableInspect();
    public final SystemMessageVo systemMessageVo;
    public final SystemMessageNotifier notifier;

    /**
     * The parameter named smMessageNotifier is a SystemMessageNotifier; both values are stored
     * unchecked.
     */
    public SystemMessageReceivedTask(SystemMessageNotifier smMessageNotifier, SystemMessageVo vo) {
        this.notifier = smMessageNotifier;
        this.systemMessageVo = vo;
    }

    @Override
    public void run() {
        // A patch reporting isSupported suppresses the delivery and both NBS hooks.
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 48264, new Class[0], void.class).isSupported) {
            return;
        }
        NBSRunnableInstrumentation.preRunMethod(this);
        for (IImSystemMessageListener listener : notifier.getListeners()) {
            // This calls onReceived, whereas SystemMessageNotifier.notifyReceived calls
            // onReceivedPass, so the two paths reach different listener methods.
            listener.onReceived(systemMessageVo);
        }
        NBSRunnableInstrumentation.sufRunMethod(this);
    }
}
