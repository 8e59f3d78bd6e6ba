/*
 * Rx action that appends a PokeReplyMsg to the chat through the ChatPokeModel's listener, but only
 * while the model is not closed. It sits at the consuming end of a chain that emits PokeReplyMsg
 * values.
 */
package app.chat.goods;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.networkbench.agent.impl.instrumentation.NBSInstrumented;
import com.networkbench.agent.impl.instrumentation.NBSRunnableInstrumentation;

import app.im.chat.poke.PokeReplyMsg;
import rx.functions.Action1;

@NBSInstrumented
public class MsgStatusAction implements Action1 {
    public static ChangeQuickRedirect changeQuickRedirect;

    /**
     * Supplies both the closed check and the listener that receives the message.
     */
    public final ChatPokeModel manager;
    public MsgStatusAction(ChatPokeModel m) {
        this.manager = m;
    }

    @Override
    public void call(Object o) {
        PatchProxyResult pageJumpProxyResult12 = PatchProxy.proxy(new Object[]{o}, this, changeQuickRedirect, false, 57417, new Class[]{Object.class}, Void.TYPE);
        if (pageJumpProxyResult12.isSupported) {
            return;
        }
        NBSRunnableInstrumentation.preRunMethod(this);
        PokeReplyMsg poke = (PokeReplyMsg) o;
        PatchProxyResult pageJumpProxyResult13 = PatchProxy.proxy(new Object[]{poke}, this, changeQuickRedirect, false, 57416, new Class[]{PokeReplyMsg.class}, Void.TYPE);
        // A redirected typed overload ends the call here, closing the single open preRunMethod.
        if (pageJumpProxyResult13.isSupported) {
            NBSRunnableInstrumentation.sufRunMethod(this);
            return;
        }
        NBSRunnableInstrumentation.preRunMethod(this);
        // A message arriving after the model is closed is dropped, not queued.
        if (!manager.isClosed()) {
            manager.listener.addMessage(poke);
        }
        NBSRunnableInstrumentation.sufRunMethod(this);
        NBSRunnableInstrumentation.sufRunMethod(this);
    }
}
