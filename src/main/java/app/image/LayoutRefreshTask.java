/*
 * Runnable that asks a normal label layout to measure again and then redraw. It is meant to be
 * posted to run later on the UI thread. The NBS instrumentation calls wrap the work at its start
 * and end.
 */
package app.image;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.networkbench.agent.impl.instrumentation.NBSInstrumented;
import com.networkbench.agent.impl.instrumentation.NBSRunnableInspect;
import com.networkbench.agent.impl.instrumentation.NBSRunnableInstrumentation;
import com.ralsavex.uilib.labinfo.ZZLabelsNormalLayout;

@NBSInstrumented
public class LayoutRefreshTask implements Runnable {
    public static ChangeQuickRedirect changeQuickRedirect;
    /**
     * Transient and per task, used by the NBS instrumentation that this class is annotated for.
     */
    public transient NBSRunnableInspect nbsHandler = new NBSRunnableInspect();
    public final ZZLabelsNormalLayout normalLayout;

    public LayoutRefreshTask(ZZLabelsNormalLayout layout) {
        this.normalLayout = layout;
    }

    @Override // java.lang.Runnable
    public void run() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 91784, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        NBSRunnableInstrumentation.preRunMethod(this);
        // requestLayout comes before invalidate so that the new label sizes are measured before
        // the redraw.
        this.normalLayout.requestLayout();
        this.normalLayout.invalidate();
        NBSRunnableInstrumentation.sufRunMethod(this);
    }
}
