/*
 * Rx action that starts a message load for the range startId to endId once it receives a task id.
 * The load goes through the session manager with a new MsgQueryListener. That listener reads this
 * object's repo and listener back through its queryAction field, so all four fields are fixed at
 * construction and shared with it.
 */
package app.chat.goods;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.networkbench.agent.impl.instrumentation.NBSInstrumented;
import com.networkbench.agent.impl.instrumentation.NBSRunnableInstrumentation;
import com.ralsavex.im.sdk.core.proxy.interfaces.IProxyListener;

import im.sdk.facade.ImFacade;
import rx.functions.Action1;

@NBSInstrumented
public class MsgPageQueryAction implements Action1 {
    public static ChangeQuickRedirect changeQuickRedirect;

    public final ChatMessagePresenter repo;
    public final long startId;
    public final long endId;
    /**
     * Final receiver of results; MsgQueryListener forwards failures to it and skips the call when
     * it is null.
     */
    public final IProxyListener listener;
    public MsgPageQueryAction(ChatMessagePresenter presenter, long startId, long endId, IProxyListener listener) {
        this.repo = presenter;
        this.startId = startId;
        this.endId = endId;
        this.listener = listener;
    }

    @Override
    public void call(Object o) {
        PatchProxyResult pageJumpProxyResult1 = PatchProxy.proxy(new Object[]{o}, this, changeQuickRedirect, false, 57260, new Class[]{Object.class}, Void.TYPE);
        if (pageJumpProxyResult1.isSupported) {
            return;
        }
        NBSRunnableInstrumentation.preRunMethod(this);
        // The task id is only cast; the query does not depend on its value.
        Integer taskId = (Integer) o;
        PatchProxyResult pageJumpProxyResult2 = PatchProxy.proxy(new Object[]{taskId}, this, changeQuickRedirect, false, 57259, new Class[]{Integer.class}, Void.TYPE);
        // When the typed overload is redirected, the single preRunMethod made so far is balanced
        // here before returning.
        if (pageJumpProxyResult2.isSupported) {
            NBSRunnableInstrumentation.sufRunMethod(this);
            return;
        }
        NBSRunnableInstrumentation.preRunMethod(this);
        // The fixed value 20 is passed with the range, and a fresh listener bound to this action
        // is created on each call.
        ImFacade.getSessionManager().loadMessagesAround(startId, endId, 20, new MsgQueryListener(this));
        NBSRunnableInstrumentation.sufRunMethod(this);
        NBSRunnableInstrumentation.sufRunMethod(this);
    }

}
