/*
 * An RxJava Action1 that, on each call, forwards to onClickGeneralVideo on the operation layout's
 * listener, and does nothing when no listener is set.
 */
package app.media.studio.view;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.networkbench.agent.impl.instrumentation.NBSInstrumented;
import com.networkbench.agent.impl.instrumentation.NBSRunnableInstrumentation;
import com.dortefen.ralsavex.media.studiov3.view.XxMultiCamOperationLayout;

import rx.functions.Action1;

@NBSInstrumented
public class GeneralVideoClickAction implements Action1<Void> {
    public static ChangeQuickRedirect changeQuickRedirect;
    /**
     * The layout is held, not its listener, so the listener is looked up on each call.
     */
    public final XxMultiCamOperationLayout operationLayout;

    public GeneralVideoClickAction(XxMultiCamOperationLayout operationLayout) {
        this.operationLayout = operationLayout;
    }

    @Override
    public void call(Void aVoid) {
        if (PatchProxy.proxy(new Object[]{aVoid}, this, changeQuickRedirect, false, 24421, new Class[]{Void.class}, Void.TYPE).isSupported) {
            return;
        }
        NBSRunnableInstrumentation.preRunMethod(this);
        // Because the listener is read at call time, one set after this action was created is
        // still invoked, and one cleared to null is skipped.
        XxMultiCamOperationLayout.OnMultiCamOperationListener listener = operationLayout.operationListener;
        if (listener != null) {
            listener.onClickGeneralVideo();
        }
        NBSRunnableInstrumentation.sufRunMethod(this);
    }


}
