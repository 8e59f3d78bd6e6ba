/*
 * An RxJava action that stores a MessageVo through the session manager with false passed for both
 * flags, and does nothing for null. The patch checks and paired instrumentation calls wrap the
 * save in the same way as the other actions in this package.
 */
package app.chat.presenter;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.networkbench.agent.impl.instrumentation.NBSInstrumented;
import com.networkbench.agent.impl.instrumentation.NBSRunnableInstrumentation;
import com.ralsavex.im.sdk.db.bean.MessageVo;

import im.sdk.facade.ImFacade;

import rx.functions.Action1;

/**
 * 保存消息
 */
@NBSInstrumented
public class SaveMsgAction implements Action1<MessageVo> {
    public static ChangeQuickRedirect changeQuickRedirect;

    public SaveMsgAction(ChatPresenter page) {
    }

    @Override
    public void call(MessageVo messageVo) {
        if (PatchProxy.proxy(new Object[]{messageVo}, this, changeQuickRedirect, false, 57722, new Class[]{Object.class}, Void.TYPE).isSupported) {
            return;
        }
        NBSRunnableInstrumentation.preRunMethod(this);
        if (!PatchProxy.proxy(new Object[]{messageVo}, this, changeQuickRedirect, false, 57721, new Class[]{MessageVo.class}, Void.TYPE).isSupported) {
            NBSRunnableInstrumentation.preRunMethod(this);
            // A null vo is skipped silently, with no log or error.
            if (messageVo != null) {
                ImFacade.getSessionManager().saveMessage(messageVo, false, false);
            }
            NBSRunnableInstrumentation.sufRunMethod(this);
        }
        NBSRunnableInstrumentation.sufRunMethod(this);
    }
}
