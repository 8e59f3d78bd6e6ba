/*
 * Rx map step that resends a text chat message. It stamps the message with the current time and
 * send status 1, copies both values onto the stored MessageVo found by client id, then asks the
 * presenter's ChatSendPresenter to send it by client id. Three patch hooks sit in front of this
 * body: the outer untyped call, the typed call and the sender's resend method. The first hook that
 * reports isSupported supplies the result. Otherwise the same message object is returned, so later
 * Rx steps receive it.
 */
package app.chat.presenter;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.networkbench.agent.impl.instrumentation.NBSInstrumented;
import com.networkbench.agent.impl.instrumentation.NBSRunnableInstrumentation;
import com.ralsavex.im.sdk.db.bean.MessageVo;
import com.ralsavex.module.im.vo.chat.adapter.ChatMsgBase;

import app.chat.goods.ChatSendPresenter;
import im.sdk.facade.ImFacade;

import rx.functions.Func1;

@NBSInstrumented
public class ResendTextMessageFunc implements Func1 {
    /**
     * Hot-patch redirect shared by every hook in this class; the built-in code runs only while
     * these hooks report isSupported false.
     */
    public static ChangeQuickRedirect changeQuickRedirect;
    public final ChatPresenter sender;

    public ResendTextMessageFunc(ChatPresenter sender) {
        this.sender = sender;
    }

    @Override
    public Object call(Object obj) {
        PatchProxyResult bridgeResult = PatchProxy.proxy(new Object[]{obj}, this, changeQuickRedirect, false, 57759, new Class[]{Object.class}, Object.class);
        if (bridgeResult.isSupported) {
            return bridgeResult.result;
        }
        NBSRunnableInstrumentation.preRunMethod(this);
        ChatMsgBase message = (ChatMsgBase) obj;
        PatchProxyResult callResult = PatchProxy.proxy(new Object[]{message}, this, changeQuickRedirect, false, 57758, new Class[]{ChatMsgBase.class}, ChatMsgBase.class);
        if (callResult.isSupported) {
            message = (ChatMsgBase) callResult.result;
        } else {
            NBSRunnableInstrumentation.preRunMethod(this);
            ChatSendPresenter msgSender = this.sender.msgSender;
            PatchProxyResult resendResult = PatchProxy.proxy(new Object[]{message}, msgSender, ChatSendPresenter.changeQuickRedirect, false, 57455, new Class[]{ChatMsgBase.class}, ChatMsgBase.class);
            if (resendResult.isSupported) {
                message = (ChatMsgBase) resendResult.result;
            } else if (message != null) {
                long clientId = message.getClientId();
                message.setTime(System.currentTimeMillis());
                message.setSendStatus(1);
                MessageVo messageVo = ImFacade.getSessionManager().findMessage(clientId);
                if (messageVo != null) {
                    messageVo.setSendStatus(message.getSendStatus());
                    messageVo.setTime(message.getTime());
                    // The stored record already carries the new status and time when sendMessage
                    // runs.
                    ImFacade.getSessionManager().saveMessage(messageVo, true, true);
                }
                msgSender.sendMessage(clientId);
            }
            NBSRunnableInstrumentation.sufRunMethod(this);
        }
        NBSRunnableInstrumentation.sufRunMethod(this);
        return message;
    }
}
