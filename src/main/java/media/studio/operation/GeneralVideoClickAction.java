/*
 * RxJava action for a click event that calls onClickGeneralVideo on the layout's operation
 * listener and does nothing when no listener is set. Two PatchProxy checks, on the untyped entry
 * and on the Void-typed body, let a patch take over, and the tracing pre and post calls nest in
 * pairs.
 */
package media.studio.operation;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.networkbench.agent.impl.instrumentation.NBSInstrumented;
import com.networkbench.agent.impl.instrumentation.NBSRunnableInstrumentation;
import com.dortefen.ralsavex.media.studio.view.MultiCamOperationLayout;

import rx.functions.Action1;

/**
 * 通用视频按钮点击事件Action
 */
@NBSInstrumented
public class GeneralVideoClickAction implements Action1 {
    public static ChangeQuickRedirect changeQuickRedirect;
    public final MultiCamOperationLayout layout;

    public GeneralVideoClickAction(MultiCamOperationLayout layout) {
        this.layout = layout;
    }

    @Override
    public void call(Object o) {
        if (PatchProxy.proxy(new Object[]{o}, this, changeQuickRedirect, false, 23527, new Class[]{Object.class}, Void.TYPE).isSupported) {
            return;
        }
        NBSRunnableInstrumentation.preRunMethod(this);
        // The cast to Void succeeds only for a null event value, because any other object throws
        // ClassCastException.
        if (!PatchProxy.proxy(new Object[]{(Void) o}, this, changeQuickRedirect, false, 23526, new Class[]{Void.class}, Void.TYPE).isSupported) {
            NBSRunnableInstrumentation.preRunMethod(this);
            // The listener is read once into a local, so the null check and the call use the same
            // instance.
            MultiCamOperationLayout.OnMultiCamOperationListener listener = layout.operationListener;
            if (listener != null) {
                listener.onClickGeneralVideo();
            }
            NBSRunnableInstrumentation.sufRunMethod(this);
        }
        NBSRunnableInstrumentation.sufRunMethod(this);
    }
}
