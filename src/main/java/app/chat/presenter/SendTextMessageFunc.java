/*
 * Rx map step that builds a new quick-hint message from the values captured at construction and
 * returns it as a QuickHintMsg. A QuickHintMessage is filled only when both senderId and
 * conversationId are non-empty. In that case a MessageVo is built through the session manager,
 * StringUtils2 is notified, and the record is then converted to the chat message type. Patch hooks
 * on the whole call, the typed call and the sender's build method can each supply the message
 * instead.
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
import app.im.chat.poke.QuickHintMsg;
import app.im.message.build.QuickHintMessage;
import im.sdk.facade.ImFacade;
import app.platform.util.core.AppUtils;
import app.util.text.StringUtils2;

import java.util.List;

import rx.functions.Func1;

@NBSInstrumented
public class SendTextMessageFunc implements Func1 {
    public static ChangeQuickRedirect changeQuickRedirect;
    public final ChatPresenter sender;
    public final String conversationId;
    public final String senderId;
    /**
     * Stored as the selected answer reply, not as the text content.
     */
    public final String msgContent;
    /**
     * Joined with a slash to form the quick-hint answers.
     */
    public final List imagePaths;
    /**
     * Joined with a slash to form the answer replies.
     */
    public final List urlList;

    public SendTextMessageFunc(ChatPresenter sender, String conversationId, String senderId, String msgContent, List imagePaths, List urlList) {
        this.sender = sender;
        this.conversationId = conversationId;
        this.senderId = senderId;
        this.msgContent = msgContent;
        this.imagePaths = imagePaths;
        this.urlList = urlList;
    }

    @Override
    public Object call(Object obj) {
        // Robust hot-patch hooks: a patched implementation replaces the body below
        PatchProxyResult bridgeResult = PatchProxy.proxy(new Object[]{obj}, this, changeQuickRedirect, false, 57753, new Class[]{Object.class}, Object.class);
        if (bridgeResult.isSupported) {
            return bridgeResult.result;
        }
        NBSRunnableInstrumentation.preRunMethod(this);
        // The emitted value is cast to String for this hook, so a value of another type throws
        // ClassCastException.
        PatchProxyResult callResult = PatchProxy.proxy(new Object[]{(String) obj}, this, changeQuickRedirect, false, 57752, new Class[]{String.class}, ChatMsgBase.class);
        ChatMsgBase message;
        if (callResult.isSupported) {
            message = (ChatMsgBase) callResult.result;
        } else {
            NBSRunnableInstrumentation.preRunMethod(this);
            ChatSendPresenter msgSender = this.sender.msgSender;
            // A patch of the sender's build method receives all five captured values, and its
            // result is cast to QuickHintMsg.
            PatchProxyResult sendResult = PatchProxy.proxy(new Object[]{this.conversationId, this.senderId, this.msgContent, this.imagePaths, this.urlList}, msgSender, ChatSendPresenter.changeQuickRedirect, false, 57452, new Class[]{String.class, String.class, String.class, List.class, List.class}, QuickHintMessage.class);
            if (sendResult.isSupported) {
                message = (QuickHintMsg) sendResult.result;
            } else {
                MessageVo messageVo = null;
                // If either id is empty, no message is built and messageVo is still null when it
                // reaches convert.
                if (!AppUtils.strings().isEmpty(this.senderId, false) && !AppUtils.strings().isEmpty(this.conversationId, false)) {
                    QuickHintMessage params = new QuickHintMessage();
                    // Common send parameters are applied first, so any of the fields set below
                    // that this call also fills are overwritten.
                    msgSender.applySendParams(params);
                    params.textContent = this.senderId;
                    // The sender id fills the text, the support text and the question alike.
                    params.supportText = this.senderId;
                    params.quickHintNeedGuide = this.conversationId;
                    params.quickHintQuestion = this.senderId;
                    // Example: paths a and b joined with the slash separator give a/b.
                    params.quickHintAnswers = AppUtils.lists().join(this.imagePaths, "/");
                    params.quickHintAnswerReplys = AppUtils.lists().join(this.urlList, "/");
                    params.quickHintSelectAnswerReply = this.msgContent;
                    // The built record goes to StringUtils2.onMessageCreated together with the
                    // sender before it is converted.
                    messageVo = ImFacade.getSessionManager().buildMessage(params, true);
                    StringUtils2.onMessageCreated(messageVo, msgSender);
                }
                // The converted message is cast to QuickHintMsg, so any other ChatMsgBase
                // subtype throws ClassCastException.
                message = (QuickHintMsg) ChatMsgBase.convert(messageVo);
            }
            NBSRunnableInstrumentation.sufRunMethod(this);
        }
        NBSRunnableInstrumentation.sufRunMethod(this);
        return message;
    }
}
