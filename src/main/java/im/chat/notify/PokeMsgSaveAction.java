/*
 * Final action of the poke-receive pipeline, run on the main thread with the MessageVo that
 * PokeMsgGenerateFunc stored. It notifies message listeners and then unread-count listeners,
 * wrapped in paired instrumentation calls.
 */
package im.chat.notify;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.networkbench.agent.impl.instrumentation.NBSInstrumented;
import com.networkbench.agent.impl.instrumentation.NBSRunnableInstrumentation;
import com.ralsavex.im.sdk.db.bean.MessageVo;

import im.notify.dispatch.MessageNotifier;
import im.notify.dispatch.UnreadCountNotifier;

import rx.functions.Action1;

@NBSInstrumented
public class PokeMsgSaveAction implements Action1 {
    public static ChangeQuickRedirect changeQuickRedirect;

    public PokeMsgSaveAction(PokeMsgHandler handler) {
    }

    @Override
    public void call(Object o) {
        // A patch taking over the whole call returns here, before any instrumentation.
        if (PatchProxy.proxy(new Object[]{o}, this, changeQuickRedirect, false, 60186, new Class[]{Object.class}, Void.TYPE).isSupported) {
            return;
        }
        NBSRunnableInstrumentation.preRunMethod(this);
        MessageVo messageVo = (MessageVo) o;
        // The negated check runs the notification body only when no patch handles the typed
        // signature. The outer sufRunMethod below runs in both cases.
        if (!PatchProxy.proxy(new Object[]{messageVo}, this, changeQuickRedirect, false, 60185, new Class[]{MessageVo.class}, Void.TYPE).isSupported) {
            NBSRunnableInstrumentation.preRunMethod(this);
            // The message notification comes first and the unread-count change follows, as in the
            // other save subscribers.
            MessageNotifier.getInstance().notifyReceived(messageVo);
            UnreadCountNotifier.getInstance().notifyChanged();
            NBSRunnableInstrumentation.sufRunMethod(this);
        }
        NBSRunnableInstrumentation.sufRunMethod(this);
    }
}
