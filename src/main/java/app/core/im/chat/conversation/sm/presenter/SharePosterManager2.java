/*
 * Error callback for an RxJava subscription that leaves the Throwable unused. Both the untyped and
 * the typed entry can be taken over by a hot patch; otherwise only the instrumentation calls run.
 * The presenter handed to the constructor is dropped.
 */
package app.core.im.chat.conversation.sm.presenter;

import im.chat.sm.presenter.ChatSmPresenter;
import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.networkbench.agent.impl.instrumentation.NBSInstrumented;
import com.networkbench.agent.impl.instrumentation.NBSRunnableInstrumentation;

import rx.functions.Action1;

@NBSInstrumented
public class SharePosterManager2 implements Action1 {
    public static ChangeQuickRedirect changeQuickRedirect;

    public SharePosterManager2(ChatSmPresenter presenter) {
    }

    // Errors are ignored
    @Override
    public void call(Object value) {
        if (PatchProxy.proxy(new Object[]{value}, this, changeQuickRedirect, false, 58810, new Class[]{Object.class}, Void.TYPE).isSupported) {
            return;
        }
        NBSRunnableInstrumentation.preRunMethod(this);
        // The cast throws for a value that is not a Throwable and lets null through. The unpatched
        // body is empty, so new handling should go between the inner pre and suf calls.
        if (!PatchProxy.proxy(new Object[]{(Throwable) value}, this, changeQuickRedirect, false, 58809,
                new Class[]{Throwable.class}, Void.TYPE).isSupported) {
            NBSRunnableInstrumentation.preRunMethod(this);
            NBSRunnableInstrumentation.sufRunMethod(this);
        }
        NBSRunnableInstrumentation.sufRunMethod(this);
    }
}
