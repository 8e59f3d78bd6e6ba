/*
 * Runnable that delivers a MessageVo to onSent on each IImMessageListener registered with a
 * MessageNotifier. It has the same shape as MessageSendSuccessTask and differs only in calling
 * onSent instead of onSendSuccess.
 */
package im.notify.dispatch;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.networkbench.agent.impl.instrumentation.NBSInstrumented;
import com.networkbench.agent.impl.instrumentation.NBSRunnableInspect;
import com.networkbench.agent.impl.instrumentation.NBSRunnableInstrumentation;
import com.ralsavex.im.sdk.core.notify.listener.IImMessageListener;
import com.ralsavex.im.sdk.db.bean.MessageVo;

@NBSInstrumented
public class MessageSentTask implements Runnable {
    public static ChangeQuickRedirect changeQuickRedirect;
    public transient NBSRunnableInspect nbsHandler = new NBSRunnableInspect();

    public final MessageNotifier dispatcher;
    public final MessageVo messageVo;

    public MessageSentTask(MessageNotifier dispatcher, MessageVo messageVo) {
        this.dispatcher = dispatcher;
        this.messageVo = messageVo;
    }

    @Override
    public void run() {
        // When a Robust patch reports support for this run, no listener is called and the
        // instrumentation calls are skipped.
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 48235, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        NBSRunnableInstrumentation.preRunMethod(this);
        for (IImMessageListener listener : dispatcher.getListeners()) {
            listener.onSent(messageVo);
        }
        NBSRunnableInstrumentation.sufRunMethod(this);
    }
}
