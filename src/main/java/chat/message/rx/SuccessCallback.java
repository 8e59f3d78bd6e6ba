/*
 * Success handler for an Rx subscription. It casts the emitted value to ChatMsgBase and hands it
 * to notifyMsgResult on the SendMsgBaseModel it was built with, which calls onMsgGeneratedSuccess
 * for a non-null message and onMsgGeneratedFail for null. A supported PatchProxy result skips the
 * default body.
 */
package chat.message.rx;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.networkbench.agent.impl.instrumentation.NBSInstrumented;
import com.networkbench.agent.impl.instrumentation.NBSRunnableInstrumentation;
import com.ralsavex.module.im.vo.chat.adapter.ChatMsgBase;

import rx.functions.Action1;

@NBSInstrumented
public class SuccessCallback implements Action1 {
    public final SendMsgBaseModel model;

    public SuccessCallback(SendMsgBaseModel model) {
        this.model = model;
    }

    @Override
    public void call(Object param) {
        if (PatchProxy.proxy(new Object[]{param}, this, changeQuickRedirect, false, 59937, new Class[]{Object.class}, Void.TYPE).isSupported) {
            return;
        }
        NBSRunnableInstrumentation.preRunMethod(this);
        // The upstream map must emit a ChatMsgBase or null; any other type throws
        // ClassCastException here.
        ChatMsgBase chatMsgBase = (ChatMsgBase) param;
        if (!PatchProxy.proxy(new Object[]{chatMsgBase}, this, changeQuickRedirect, false, 59936, new Class[]{ChatMsgBase.class}, Void.TYPE).isSupported) {
            NBSRunnableInstrumentation.preRunMethod(this);
            SendMsgBaseModel.notifyMsgResult(this.model, chatMsgBase);
            NBSRunnableInstrumentation.sufRunMethod(this);
        }
        NBSRunnableInstrumentation.sufRunMethod(this);
    }

    public static ChangeQuickRedirect changeQuickRedirect;

}
