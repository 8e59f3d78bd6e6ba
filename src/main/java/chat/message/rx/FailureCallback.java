/*
 * Error handler for an Rx subscription. When the stream fails, it reports failure to the
 * SendMsgBaseModel it was built with by passing a null message to notifyMsgResult, which calls the
 * feedback's onMsgGeneratedFail. When a PatchProxy check reports isSupported, the method returns
 * before its default body runs.
 */
package chat.message.rx;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.networkbench.agent.impl.instrumentation.NBSInstrumented;
import com.networkbench.agent.impl.instrumentation.NBSRunnableInstrumentation;

import rx.functions.Action1;

@NBSInstrumented
public class FailureCallback implements Action1 {
    public final SendMsgBaseModel model;

    public FailureCallback(SendMsgBaseModel model) {
        this.model = model;
    }

    @Override
    public void call(Object param) {
        if (PatchProxy.proxy(new Object[]{param}, this, changeQuickRedirect, false, 59939, new Class[]{Object.class}, Void.TYPE).isSupported) {
            return;
        }
        NBSRunnableInstrumentation.preRunMethod(this);
        // The throwable itself is discarded, so only the fact of failure reaches the feedback.
        if (!PatchProxy.proxy(new Object[]{(Throwable) param}, this, changeQuickRedirect, false, 59938, new Class[]{Throwable.class}, Void.TYPE).isSupported) {
            NBSRunnableInstrumentation.preRunMethod(this);
            SendMsgBaseModel.notifyMsgResult(this.model, null);
            NBSRunnableInstrumentation.sufRunMethod(this);
        }
        NBSRunnableInstrumentation.sufRunMethod(this);
    }

    public static ChangeQuickRedirect changeQuickRedirect;

}
