/*
 * Rx success callback at the end of the video send chain, run with the message that the map step
 * emits. The untyped patch hook can replace the whole call, and the typed one replaces only the
 * presenter call. The instrumentation enter and exit calls are paired around both bodies.
 */
package app.chat.presenter;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.networkbench.agent.impl.instrumentation.NBSInstrumented;
import com.networkbench.agent.impl.instrumentation.NBSRunnableInstrumentation;
import com.ralsavex.module.im.vo.chat.adapter.ChatMsgVideo;

import rx.functions.Action1;

/**
 * Rx success callback that passes the video message and the owning presenter to
 * ChatPresenter.moveMessageToEnd.
 */
@NBSInstrumented
public class SendVideoResultAction implements Action1 {
    public static ChangeQuickRedirect changeQuickRedirect;
    /**
     * Presenter handed to moveMessageToEnd on each success.
     */
    public final ChatPresenter sender;

    public SendVideoResultAction(ChatPresenter sender) {
        this.sender = sender;
    }

    @Override
    public void call(Object obj) {
        if (PatchProxy.proxy(new Object[]{obj}, this, changeQuickRedirect, false, 57812, new Class[]{Object.class}, Void.TYPE).isSupported) {
            return;
        }
        NBSRunnableInstrumentation.preRunMethod(this);
        // A value of another type throws ClassCastException here, before the typed hook is
        // consulted.
        ChatMsgVideo chatMsgVideo = (ChatMsgVideo) obj;
        if (!PatchProxy.proxy(new Object[]{chatMsgVideo}, this, changeQuickRedirect, false, 57811, new Class[]{ChatMsgVideo.class}, Void.TYPE).isSupported) {
            NBSRunnableInstrumentation.preRunMethod(this);
            ChatPresenter.moveMessageToEnd(this.sender, chatMsgVideo);
            NBSRunnableInstrumentation.sufRunMethod(this);
        }
        NBSRunnableInstrumentation.sufRunMethod(this);
    }
}
