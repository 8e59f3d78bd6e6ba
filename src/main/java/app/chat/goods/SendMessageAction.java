/*
 * Rx action that saves each non-null MessageVo it receives through the IM facade's session manager
 * and ignores null emissions. Instrumentation calls bracket the save. A supported patch result
 * skips the work entirely.
 */
package app.chat.goods;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.networkbench.agent.impl.instrumentation.NBSInstrumented;
import com.networkbench.agent.impl.instrumentation.NBSRunnableInstrumentation;
import com.ralsavex.im.sdk.db.bean.MessageVo;

import im.sdk.facade.ImFacade;
import rx.functions.Action1;

@NBSInstrumented
public class SendMessageAction implements Action1<MessageVo>{
    public static ChangeQuickRedirect changeQuickRedirect;

    public SendMessageAction() {
    }

    @Override
    public void call(MessageVo messageVo) {
        if (PatchProxy.proxy(new Object[]{messageVo}, this, changeQuickRedirect, false, 57325, new Class[]{MessageVo.class}, Void.TYPE).isSupported) {
            return;
        }
        NBSRunnableInstrumentation.preRunMethod(this);
        // A null emission is skipped here rather than passed on to saveMessage.
        if (messageVo != null) {
            ImFacade.getSessionManager().saveMessage(messageVo, false, false);
        }
        NBSRunnableInstrumentation.sufRunMethod(this);
    }
}
