/*
 * An RxJava Action1 that deletes one stored IM message, chosen by the client id given at
 * construction, each time it is called. The NBS pre and suf calls bracket the body in matched
 * pairs, with the outer pair around the inner one. When the typed patch check is handled, only the
 * outer pair runs.
 */
package app.chat.presenter;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.networkbench.agent.impl.instrumentation.NBSInstrumented;
import com.networkbench.agent.impl.instrumentation.NBSRunnableInstrumentation;

import im.sdk.facade.ImFacade;

import rx.functions.Action1;

/**
 * 删除消息
 */
@NBSInstrumented
public class DeleteMsgAction implements Action1<Long> {
    public static ChangeQuickRedirect changeQuickRedirect;

    public final long clientId;

    public DeleteMsgAction(long clientId) {
        this.clientId = clientId;
    }

    @Override
    public void call(Long count) {
        // When this first patch check is handled, the method returns before any instrumentation
        // call.
        if (PatchProxy.proxy(new Object[]{count}, this, changeQuickRedirect, false, 57740, new Class[]{Object.class}, Void.TYPE).isSupported) {
            return;
        }
        NBSRunnableInstrumentation.preRunMethod(this);
        if (!PatchProxy.proxy(new Object[]{count}, this, changeQuickRedirect, false, 57739, new Class[]{Long.class}, Void.TYPE).isSupported) {
            NBSRunnableInstrumentation.preRunMethod(this);
            // The emitted count is ignored. The message deleted is always clientId, whatever
            // value arrives.
            ImFacade.getSessionManager().deleteMessage(clientId);
            NBSRunnableInstrumentation.sufRunMethod(this);
        }
        NBSRunnableInstrumentation.sufRunMethod(this);
    }
}
