/*
 * Map step of the poke-receive pipeline that converts a PokeReceiveMsg into a MessageVo and stores
 * it. The io scheduler is already in effect when this step runs, so the conversion and the save
 * stay off the main thread. The stored MessageVo is what PokeMsgSaveAction receives next.
 */
package im.chat.notify;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.networkbench.agent.impl.instrumentation.NBSInstrumented;
import com.networkbench.agent.impl.instrumentation.NBSRunnableInstrumentation;
import com.ralsavex.im.sdk.db.bean.MessageVo;

import app.im.chat.poke.PokeReceiveMsg;
import im.sdk.facade.ImFacade;

import rx.functions.Func1;

@NBSInstrumented
public class PokeMsgGenerateFunc implements Func1 {
    public static ChangeQuickRedirect changeQuickRedirect;

    public PokeMsgGenerateFunc(PokeMsgHandler handler) {
    }

    @Override
    public Object call(Object o) {
        // A patch replacing the whole call returns its own value before any instrumentation
        // starts.
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{o}, this, changeQuickRedirect, false, 60188, new Class[]{Object.class}, Object.class);
        if (proxyResult.isSupported) {
            return proxyResult.result;
        }
        NBSRunnableInstrumentation.preRunMethod(this);
        PokeReceiveMsg msg = (PokeReceiveMsg) o;
        PatchProxyResult generateResult = PatchProxy.proxy(new Object[]{msg}, this, changeQuickRedirect, false, 60187, new Class[]{PokeReceiveMsg.class}, MessageVo.class);
        MessageVo msgVo;
        // A patch on the typed signature supplies the MessageVo. The generate and save steps below
        // are then skipped.
        if (generateResult.isSupported) {
            msgVo = (MessageVo) generateResult.result;
        } else {
            NBSRunnableInstrumentation.preRunMethod(this);
            // generate builds the MessageVo from the fields PokeMsgHandler set, and that same
            // object is passed to saveMessage. The value returned downstream is this MessageVo,
            // not the incoming PokeReceiveMsg.
            msgVo = msg.generate();
            ImFacade.getSessionManager().saveMessage(msgVo, true, true);
            NBSRunnableInstrumentation.sufRunMethod(this);
        }
        // Closes the outer instrumentation pair whichever branch ran.
        NBSRunnableInstrumentation.sufRunMethod(this);
        return msgVo;
    }
}
