/*
 * An RxJava filter that returns true exactly when the message passed in is non-null, so that null
 * messages are dropped before sending. An untyped patch check returns its result at once. A typed
 * one replaces the computed value but still lets the outer instrumentation call close.
 */
package app.chat.presenter;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.networkbench.agent.impl.instrumentation.NBSInstrumented;
import com.networkbench.agent.impl.instrumentation.NBSRunnableInstrumentation;
import com.ralsavex.module.im.vo.chat.adapter.ChatMsgBase;

import rx.functions.Func1;

/**
 * 发送前校验消息是否非空
 */
@NBSInstrumented
public class NonNullMsgFunc implements Func1<ChatMsgBase, Boolean> {

    public static ChangeQuickRedirect changeQuickRedirect;

    public NonNullMsgFunc(ChatPresenter page) {
    }

    @Override
    public Boolean call(ChatMsgBase msgBase) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{msgBase}, this, changeQuickRedirect, false, 57708, new Class[]{Object.class}, Object.class);
        if (result.isSupported) {
            return (Boolean) result.result;
        }
        NBSRunnableInstrumentation.preRunMethod(this);
        PatchProxyResult typedResult = PatchProxy.proxy(new Object[]{msgBase}, this, changeQuickRedirect, false, 57707, new Class[]{ChatMsgBase.class}, Boolean.class);
        Boolean isNonNull;
        if (typedResult.isSupported) {
            isNonNull = (Boolean) typedResult.result;
        } else {
            NBSRunnableInstrumentation.preRunMethod(this);
            // Only null-ness is tested. For example, a message with empty text still gives true.
            isNonNull = msgBase != null;
            NBSRunnableInstrumentation.sufRunMethod(this);
        }
        NBSRunnableInstrumentation.sufRunMethod(this);
        return isNonNull;
    }
}
