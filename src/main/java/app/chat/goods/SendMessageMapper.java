/*
 * Acts as an Rx map step. It takes a TradeGuideMsg, saves the message the TradeGuideMsg generates
 * through the session manager, and passes the same TradeGuideMsg downstream. The constructor
 * ignores its FilterImgSupport argument.
 */
package app.chat.goods;

import app.core.im.chat.conversation.sm.presenter.FilterImgSupport;
import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.networkbench.agent.impl.instrumentation.NBSInstrumented;
import com.networkbench.agent.impl.instrumentation.NBSRunnableInstrumentation;

import app.im.chat.poke.TradeGuideMsg;
import im.sdk.facade.ImFacade;
import rx.functions.Func1;

@NBSInstrumented
public class SendMessageMapper implements Func1 {
    public static ChangeQuickRedirect changeQuickRedirect;


    public SendMessageMapper(FilterImgSupport filterImgSupport) {

    }

    /**
     * The input must be a TradeGuideMsg or the cast throws. Two patch hooks exist: the outer one
     * replaces the whole call, and the inner one skips the save and substitutes its own returned
     * message. The instrumentation pre/suf calls bracket the work.
     */
    @Override
    public Object call(Object o) {
        PatchProxyResult proxy = PatchProxy.proxy(new Object[]{o}, this, changeQuickRedirect, false, 57330, new Class[]{Object.class}, Object.class);
        if (!proxy.isSupported) {
            NBSRunnableInstrumentation.preRunMethod(this);
            TradeGuideMsg tradeGuideMsg = (TradeGuideMsg) o;
            PatchProxyResult pokeMsg = PatchProxy.proxy(new Object[]{tradeGuideMsg}, this, changeQuickRedirect, false, 57329, new Class[]{TradeGuideMsg.class}, TradeGuideMsg.class);
            if (!pokeMsg.isSupported) {
                NBSRunnableInstrumentation.preRunMethod(this);
                ImFacade.getSessionManager().saveMessage(tradeGuideMsg.generate(), true, true);
                NBSRunnableInstrumentation.sufRunMethod(this);
            } else {
                tradeGuideMsg = (TradeGuideMsg) pokeMsg.result;
            }
            NBSRunnableInstrumentation.sufRunMethod(this);
            return tradeGuideMsg;
        }
        return proxy.result;
    }
}
