/*
 * Runnable that passes one MessageVo to onSendSuccess on every IImMessageListener held by a
 * MessageNotifier. The notifier and the message are fixed when the task is built. The listener
 * list is fetched when run executes, so its contents at that moment decide who is called.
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
public class MessageSendSuccessTask implements Runnable {
    public static ChangeQuickRedirect changeQuickRedirect;
    public transient NBSRunnableInspect nbsHandler = new NBSRunnableInspect();

    public final MessageNotifier dispatcher;
    public final MessageVo messageVo;

    public MessageSendSuccessTask(MessageNotifier dispatcher, MessageVo messageVo) {
        this.dispatcher = dispatcher;
        this.messageVo = messageVo;
    }

    @Override
    public void run() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 48236, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        NBSRunnableInstrumentation.preRunMethod(this);
        // All listeners receive the same MessageVo object, so a change one listener makes to it is
        // seen by the listeners after it.
        for (IImMessageListener listener : dispatcher.getListeners()) {
            listener.onSendSuccess(messageVo);
        }
        NBSRunnableInstrumentation.sufRunMethod(this);
    }
}
