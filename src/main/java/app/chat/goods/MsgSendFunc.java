/*
 * Rx map step that stores a PokeReplyMsg through the session manager and passes the same message
 * on unchanged. The next step in the chain therefore receives it only after the save call has
 * returned.
 */
package app.chat.goods;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.networkbench.agent.impl.instrumentation.NBSInstrumented;
import com.networkbench.agent.impl.instrumentation.NBSRunnableInstrumentation;

import app.im.chat.poke.PokeReplyMsg;
import im.sdk.facade.ImFacade;
import rx.functions.Func1;

@NBSInstrumented
public class MsgSendFunc implements Func1 {
    public static ChangeQuickRedirect changeQuickRedirect;

    /**
     * The model argument is ignored; the function holds no state.
     */
    public MsgSendFunc(ChatPokeModel m) {
        /* empty */
    }

    @Override
    public Object call(Object o) {
        PatchProxyResult pageJumpProxyResult14 = PatchProxy.proxy(new Object[]{o}, this, changeQuickRedirect, false, 57419, new Class[]{Object.class}, Object.class);
        if (pageJumpProxyResult14.isSupported) {
            return pageJumpProxyResult14.result;
        }
        NBSRunnableInstrumentation.preRunMethod(this);
        PokeReplyMsg msg = (PokeReplyMsg) o;
        // If the typed overload is redirected, its returned message replaces the input and nothing
        // is saved here.
        PatchProxyResult pageJumpProxyResult15 = PatchProxy.proxy(new Object[]{msg}, this, changeQuickRedirect, false, 57418, new Class[]{PokeReplyMsg.class}, PokeReplyMsg.class);
        if (pageJumpProxyResult15.isSupported) {
            msg = (PokeReplyMsg) pageJumpProxyResult15.result;
        } else {
            NBSRunnableInstrumentation.preRunMethod(this);
            // generate builds the stored form of the message; both false flags are forwarded
            // unchanged to saveMessage.
            ImFacade.getSessionManager().saveMessage(msg.generate(), false, false);
            NBSRunnableInstrumentation.sufRunMethod(this);
        }
        NBSRunnableInstrumentation.sufRunMethod(this);
        return msg;
    }
}
