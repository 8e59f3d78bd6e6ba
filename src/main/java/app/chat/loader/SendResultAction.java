/*
 * An Rx success action bound to one message id. It passes the string array it receives to
 * ChatGoodsLoader.requestGoodsInfo for that id, unless a PatchProxy check on this action or on the
 * loader's static access path takes over the call.
 */
package app.chat.loader;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.networkbench.agent.impl.instrumentation.NBSInstrumented;
import com.networkbench.agent.impl.instrumentation.NBSRunnableInstrumentation;

import rx.functions.Action1;

/**
 * 消息参数获取结果回调 Action1
 */
@NBSInstrumented
public class SendResultAction implements Action1<String[]> {

    public static ChangeQuickRedirect changeQuickRedirect;
    // 构造方法的参数
    public final ChatGoodsLoader controller;
    /**
     * The id is fixed at construction, so every result this action receives is requested for this
     * same message.
     */
    public final long msgId;

    public SendResultAction(ChatGoodsLoader controller, long msgId) {
        this.controller = controller;
        this.msgId = msgId;
    }

    @Override
    public void call(String[] params) {
        if (PatchProxy.proxy(new Object[]{params}, this, changeQuickRedirect, false, 58602, new Class[]{Object.class}, Void.TYPE).isSupported) {
            return;
        }
        NBSRunnableInstrumentation.preRunMethod(this);

        if (!PatchProxy.proxy(new Object[]{params}, this, changeQuickRedirect, false, 58601, new Class[]{String[].class}, Void.TYPE).isSupported) {
            NBSRunnableInstrumentation.preRunMethod(this);

            final ChatGoodsLoader controller = this.controller;
            final long msgId = this.msgId;
            // requestGoodsInfo is reached only when none of the three patch checks is supported,
            // and the instrumentation hooks close in reverse order of opening around it.
            if (!PatchProxy.proxy(new Object[]{controller, new Long(msgId), params}, null, ChatGoodsLoader.changeQuickRedirect, true, 58598,
                    new Class[]{ChatGoodsLoader.class, Long.TYPE, String[].class}, Void.TYPE).isSupported) {
                controller.requestGoodsInfo(msgId, params);
            }

            NBSRunnableInstrumentation.sufRunMethod(this);
        }
        NBSRunnableInstrumentation.sufRunMethod(this);
    }

}
