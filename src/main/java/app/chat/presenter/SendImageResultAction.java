/*
 * Rx success callback at the end of the image send chain, run with the message that the map step
 * emits. Two patch hooks guard it: the untyped one can replace the whole call, and the typed one
 * replaces only the presenter call. The instrumentation enter and exit calls are paired around
 * both the outer and the inner bodies.
 */
package app.chat.presenter;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.networkbench.agent.impl.instrumentation.NBSInstrumented;
import com.networkbench.agent.impl.instrumentation.NBSRunnableInstrumentation;
import com.ralsavex.module.im.vo.chat.adapter.ChatMsgImage;

import rx.functions.Action1;

/**
 * Rx success callback that passes the image message and the owning presenter to
 * ChatPresenter.moveMessageToEnd.
 */
@NBSInstrumented
public class SendImageResultAction implements Action1 {
    public static ChangeQuickRedirect changeQuickRedirect;
    /**
     * Presenter handed to moveMessageToEnd on each success.
     */
    public final ChatPresenter sender;

    public SendImageResultAction(ChatPresenter sender) {
        this.sender = sender;
    }

    @Override
    public void call(Object obj) {
        if (PatchProxy.proxy(new Object[]{obj}, this, changeQuickRedirect, false, 57782, new Class[]{Object.class}, Void.TYPE).isSupported) {
            return;
        }
        NBSRunnableInstrumentation.preRunMethod(this);
        // A value of another type throws ClassCastException here, before the typed hook is
        // consulted.
        ChatMsgImage message = (ChatMsgImage) obj;
        if (!PatchProxy.proxy(new Object[]{message}, this, changeQuickRedirect, false, 57781, new Class[]{ChatMsgImage.class}, Void.TYPE).isSupported) {
            NBSRunnableInstrumentation.preRunMethod(this);
            ChatPresenter.moveMessageToEnd(this.sender, message);
            NBSRunnableInstrumentation.sufRunMethod(this);
        }
        NBSRunnableInstrumentation.sufRunMethod(this);
    }
}
