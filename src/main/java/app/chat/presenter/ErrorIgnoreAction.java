/*
 * An RxJava error handler that takes any Throwable and drops it, with no logging and no rethrow,
 * so failures in the stream it is attached to do not reach the page. Only the patch checks and
 * instrumentation calls run.
 */
package app.chat.presenter;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.networkbench.agent.impl.instrumentation.NBSInstrumented;
import com.networkbench.agent.impl.instrumentation.NBSRunnableInstrumentation;

import rx.functions.Action1;

/**
 * 对于与业务无关的异常忽略
 */
@NBSInstrumented
public class ErrorIgnoreAction implements Action1<Throwable> {
    public static ChangeQuickRedirect changeQuickRedirect;

    public ErrorIgnoreAction(ChatPresenter page) {
    }

    @Override
    public void call(Throwable throwable) {
        if (PatchProxy.proxy(new Object[]{throwable}, this, changeQuickRedirect, false, 57748, new Class[]{Object.class}, Void.TYPE).isSupported) {
            return;
        }
        NBSRunnableInstrumentation.preRunMethod(this);
        // Even when this check is not handled, the body holds only an instrumentation pair, and
        // the throwable is never read.
        if (!PatchProxy.proxy(new Object[]{throwable}, this, changeQuickRedirect, false, 57747, new Class[]{Throwable.class}, Void.TYPE).isSupported) {
            NBSRunnableInstrumentation.preRunMethod(this);
            NBSRunnableInstrumentation.sufRunMethod(this);
        }
        NBSRunnableInstrumentation.sufRunMethod(this);
    }
}
