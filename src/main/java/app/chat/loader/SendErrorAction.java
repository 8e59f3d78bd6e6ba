/*
 * An Rx error action whose call sends the throwable through two PatchProxy checks and a matched
 * pair of instrumentation hooks. It does no other work with the throwable unless a patch takes
 * over.
 */
package app.chat.loader;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.networkbench.agent.impl.instrumentation.NBSInstrumented;
import com.networkbench.agent.impl.instrumentation.NBSRunnableInstrumentation;

import rx.functions.Action1;

/**
 * 发送错误回调 Action1
 */
@NBSInstrumented
public class SendErrorAction implements Action1 {

    public static ChangeQuickRedirect changeQuickRedirect;

    public SendErrorAction(ChatGoodsLoader controller) {
    }

    @Override
    public void call(Object throwable) {
        if (PatchProxy.proxy(new Object[]{throwable}, this, changeQuickRedirect, false, 58604, new Class[]{Object.class}, Void.TYPE).isSupported) {
            return;
        }
        NBSRunnableInstrumentation.preRunMethod(this);

        // The argument is cast to Throwable for the typed patch check, so a value of any other
        // type would throw ClassCastException. The hooks are entered and left in matching pairs on
        // both paths.
        if (!PatchProxy.proxy(new Object[]{(Throwable) throwable}, this, changeQuickRedirect, false, 58603, new Class[]{Throwable.class}, Void.TYPE).isSupported) {
            NBSRunnableInstrumentation.preRunMethod(this);

            NBSRunnableInstrumentation.sufRunMethod(this);
        }
        NBSRunnableInstrumentation.sufRunMethod(this);
    }

}
