/*
 * Reports a send timeout from an RxJava stream. The call receives a Long, ignores its value and
 * hands the SendTask's message to the message service's handleTimeout. A hot patch can take over
 * the untyped or the typed entry.
 */
package app.core.im.chat.conversation.sm.presenter;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.networkbench.agent.impl.instrumentation.NBSInstrumented;
import com.networkbench.agent.impl.instrumentation.NBSRunnableInstrumentation;

import im.sdk.facade.ImFacade;
import rx.functions.Action1;

@NBSInstrumented
public class BannerClickListener implements Action1 {
    public static ChangeQuickRedirect changeQuickRedirect;
    /**
     * The message field is read when the event arrives, not at construction, so it reflects the
     * task's message at that moment.
     */
    public final SendTask repo;

    public BannerClickListener(SendTask task) {
        this.repo = task;
    }

    @Override
    public void call(Object value) {
        if (PatchProxy.proxy(new Object[]{value}, this, changeQuickRedirect, false, 58794, new Class[]{Object.class}, Void.TYPE).isSupported) {
            return;
        }
        NBSRunnableInstrumentation.preRunMethod(this);
        // The cast only checks the type: a non-Long value throws ClassCastException, while null
        // passes. The Long itself is never used.
        if (!PatchProxy.proxy(new Object[]{(Long) value}, this, changeQuickRedirect, false, 58793, new Class[]{Long.class},
                Void.TYPE).isSupported) {
            NBSRunnableInstrumentation.preRunMethod(this);
            ImFacade.messages().handleTimeout(this.repo.message);
            NBSRunnableInstrumentation.sufRunMethod(this);
        }
        NBSRunnableInstrumentation.sufRunMethod(this);
    }
}
