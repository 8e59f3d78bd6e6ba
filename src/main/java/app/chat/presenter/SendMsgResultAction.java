/*
 * After a local insert, adds the result to the chat page and logs a sendMsg event. A non-null
 * message logs its client id and type. A null one, treated as a failed database insert, logs
 * msgType 7 with dbException insertFail and no id. Both events carry isResend false and the page's
 * input text value.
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
 * 确认本地插入是否成功
 */
@NBSInstrumented
public class SendMsgResultAction implements Action1<ChatMsgBase> {
    public static ChangeQuickRedirect changeQuickRedirect;
    /**
     * Receives the message and supplies inputParams for the metric on both branches.
     */
    public final ChatPresenter page;

    public SendMsgResultAction(ChatPresenter page) {
        this.page = page;
    }

    @Override
    public void call(ChatMsgBase chatMsgBase) {
        if (PatchProxy.proxy(new Object[]{chatMsgBase}, this, changeQuickRedirect, false, 57746, new Class[]{Object.class}, Void.TYPE).isSupported) {
            return;
        }
        NBSRunnableInstrumentation.preRunMethod(this);
        if (!PatchProxy.proxy(new Object[]{chatMsgBase}, this, changeQuickRedirect, false, 57745, new Class[]{ChatMsgBase.class}, Void.TYPE).isSupported) {
            NBSRunnableInstrumentation.preRunMethod(this);
            // Called before the null check, so it also receives null. What the page does with null
            // decides what is shown.
            page.addMessage(chatMsgBase);
            if (chatMsgBase != null) {
                //上传发消息日志
                NetworkLogUtil.logEventWithState("pageChat", "sendMsg",
                        "msgId", String.valueOf(chatMsgBase.getClientId()),
                        "msgType", String.valueOf(chatMsgBase.getType()),
                        "isResend", "false",
                        "metric", page.inputParams().textValue);
            } else {
                //发消息打点失败,检查db
                NetworkLogUtil.logEventWithState("pageChat", "sendMsg",
                        "msgType", String.valueOf(7),
                        "isResend", "false",
                        "dbException", "insertFail",
                        "metric", page.inputParams().textValue);
            }
            NBSRunnableInstrumentation.sufRunMethod(this);
        }
        NBSRunnableInstrumentation.sufRunMethod(this);
    }
}
