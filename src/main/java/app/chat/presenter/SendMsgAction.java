/*
 * An RxJava action that adds a sent message to the chat page and then logs a sendMsg event. The
 * event carries the message's client id and type, isResend set to false, and the page's input text
 * value as the metric. The message must be non-null here, since its id and type are read for the
 * log.
 */
package app.chat.presenter;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.networkbench.agent.impl.instrumentation.NBSInstrumented;
import com.networkbench.agent.impl.instrumentation.NBSRunnableInstrumentation;
import com.ralsavex.module.im.vo.chat.adapter.ChatMsgBase;

import app.activity.tracker.NetworkLogUtil;

import rx.functions.Action1;

/**
 * 确认已发送消息
 */
@NBSInstrumented
public class SendMsgAction implements Action1<ChatMsgBase> {
    public static ChangeQuickRedirect changeQuickRedirect;

    public SendMsgAction(ChatPresenter page) {
        this.page = page;
    }

    /**
     * Receives the message and supplies inputParams for the metric.
     */
    public final ChatPresenter page;

    @Override
    public void call(ChatMsgBase chatMsgBase) {
        if (PatchProxy.proxy(new Object[]{chatMsgBase}, this, changeQuickRedirect, false, 57706, new Class[]{Object.class}, Void.TYPE).isSupported) {
            return;
        }
        NBSRunnableInstrumentation.preRunMethod(this);
        if (!PatchProxy.proxy(new Object[]{chatMsgBase}, this, changeQuickRedirect, false, 57705, new Class[]{ChatMsgBase.class}, Void.TYPE).isSupported) {
            NBSRunnableInstrumentation.preRunMethod(this);
            // The message is added before logging, so the list already holds it when the event is
            // built.
            page.addMessage(chatMsgBase);
            NetworkLogUtil.logEventWithState("pageChat", "sendMsg",
                    "msgId", String.valueOf(chatMsgBase.getClientId()),
                    "msgType", String.valueOf(chatMsgBase.getType()),
                    "isResend", "false",
                    "metric", page.inputParams().textValue);
            NBSRunnableInstrumentation.sufRunMethod(this);
        }
        NBSRunnableInstrumentation.sufRunMethod(this);
    }
}
