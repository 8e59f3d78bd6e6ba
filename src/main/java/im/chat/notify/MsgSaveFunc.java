/*
 * Map step of the order-message pipeline that writes each MessageVo through the session manager.
 * It passes the same object downstream, so the subscriber receives the saved message.
 * OrderMsgInChatHandler subscribes on the io scheduler, so this write runs off the main thread.
 */
package im.chat.notify;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.networkbench.agent.impl.instrumentation.NBSInstrumented;
import com.networkbench.agent.impl.instrumentation.NBSRunnableInstrumentation;
import com.ralsavex.im.sdk.db.bean.MessageVo;

import im.sdk.facade.ImFacade;

import rx.functions.Func1;

@NBSInstrumented
public class MsgSaveFunc implements Func1 {
    public static ChangeQuickRedirect changeQuickRedirect;

    public MsgSaveFunc(OrderMsgInChatHandler handler) {
    }

    @Override
    public Object call(Object o) {
        // A patch replacing the whole call returns its result at once, without any
        // instrumentation.
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{o}, this, changeQuickRedirect, false, 60182, new Class[]{Object.class}, Object.class);
        if (proxyResult.isSupported) {
            return proxyResult.result;
        }
        NBSRunnableInstrumentation.preRunMethod(this);
        MessageVo messageVo = (MessageVo) o;
        // A patch on the typed signature may return a different MessageVo. That object, not the
        // original, is then passed downstream.
        PatchProxyResult saveResult = PatchProxy.proxy(new Object[]{messageVo}, this, changeQuickRedirect, false, 60181, new Class[]{MessageVo.class}, MessageVo.class);
        if (saveResult.isSupported) {
            messageVo = (MessageVo) saveResult.result;
        } else {
            NBSRunnableInstrumentation.preRunMethod(this);
            // The two TRUE arguments are forwarded unchanged to saveMessage. This call is the only
            // place this pipeline persists the order message.
            ImFacade.getSessionManager().saveMessage(messageVo, Boolean.TRUE, Boolean.TRUE);
            NBSRunnableInstrumentation.sufRunMethod(this);
        }
        // This closes the outer instrumentation pair on both the patched and the unpatched branch.
        NBSRunnableInstrumentation.sufRunMethod(this);
        return messageVo;
    }
}
