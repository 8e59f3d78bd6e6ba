/*
 * Rx map step that saves a ChatMsgServicePrompt through the session manager and emits the same
 * prompt, so the next step works with the saved object. It keeps no state, and the presenter
 * argument is ignored.
 */
package app.chat.goods;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.networkbench.agent.impl.instrumentation.NBSInstrumented;
import com.networkbench.agent.impl.instrumentation.NBSRunnableInstrumentation;
import com.ralsavex.module.im.vo.chat.ChatMsgServicePrompt;

import im.sdk.facade.ImFacade;
import rx.functions.Func1;

@NBSInstrumented
public class PromptSendFunc implements Func1 {
    public static ChangeQuickRedirect changeQuickRedirect;

    public PromptSendFunc(ChatDefaultPresenter presenter) {
        /* empty */
    }

    @Override
    public Object call(Object o) {
        PatchProxyResult pageJumpProxyResult15 = PatchProxy.proxy(new Object[]{o}, this, changeQuickRedirect, false, 57424, new Class[]{Object.class}, Object.class);
        if (pageJumpProxyResult15.isSupported) {
            return pageJumpProxyResult15.result;
        }
        NBSRunnableInstrumentation.preRunMethod(this);
        ChatMsgServicePrompt t = (ChatMsgServicePrompt) o;
        PatchProxyResult pageJumpProxyResult16 = PatchProxy.proxy(new Object[]{t}, this, changeQuickRedirect, false, 57423, new Class[]{ChatMsgServicePrompt.class}, ChatMsgServicePrompt.class);
        // A redirected typed overload supplies the prompt to return, and the save below is
        // skipped.
        if (pageJumpProxyResult16.isSupported) {
            t = (ChatMsgServicePrompt) pageJumpProxyResult16.result;
        } else {
            NBSRunnableInstrumentation.preRunMethod(this);
            // Unlike MsgSendFunc, this passes true as the last flag; both flags are forwarded
            // unchanged.
            ImFacade.getSessionManager().saveMessage(t.generate(), false, true);
            NBSRunnableInstrumentation.sufRunMethod(this);
        }
        NBSRunnableInstrumentation.sufRunMethod(this);
        // The input is returned, not the generated message, so downstream code still sees a
        // ChatMsgServicePrompt.
        return t;
    }
}
