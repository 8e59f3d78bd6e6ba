/*
 * Rx action tied to a multi-cam operation layout that forwards each emitted item to the layout's
 * listener as a general-video click. Two patch-proxy checks guard the work, one for the untyped
 * call and one for the typed inner call, and runnable instrumentation pre and post calls bracket
 * each level.
 */
package i.n0.d.m1.b.action;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.networkbench.agent.impl.instrumentation.NBSInstrumented;
import com.networkbench.agent.impl.instrumentation.NBSRunnableInstrumentation;
import com.dortefen.ralsavex.media.studiov2.view.MultiCamOperationLayout;

import rx.functions.Action1;

@NBSInstrumented
public class GeneralVideoClickAction implements Action1 {
    public static ChangeQuickRedirect changeQuickRedirect;
    public final MultiCamOperationLayout layout;

    public GeneralVideoClickAction(MultiCamOperationLayout parent){
        layout = parent;
    }

    @Override
    public void call(Object o) {
        if (PatchProxy.proxy(new Object[]{o}, this, changeQuickRedirect, false, 23880, new Class[]{Object.class}, Void.TYPE).isSupported) {
            return;
        }
        NBSRunnableInstrumentation.preRunMethod(this);
        // The item is cast to Void, so the stream must emit null; any other object fails here with
        // a ClassCastException.
        if(!PatchProxy.proxy(new Object[]{(Void) o}, this, changeQuickRedirect, false, 23879, new Class[]{Void.class}, Void.TYPE).isSupported) {
            NBSRunnableInstrumentation.preRunMethod(this);
            // The listener is read once into a local and null-checked, so an emission with no
            // listener attached does nothing.
            MultiCamOperationLayout.OnMultiCamOperationListener listener = layout.listener;
            if (listener != null) {
                listener.onClickGeneralVideo();
            }
            NBSRunnableInstrumentation.sufRunMethod(this);
        }
        NBSRunnableInstrumentation.sufRunMethod(this);
    }
}
