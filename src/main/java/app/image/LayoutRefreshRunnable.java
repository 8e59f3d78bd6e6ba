/*
 * Wraps a label layout refresh in a Runnable: when run, it asks the held ZZLabelsNormalLayout for
 * a new layout pass and then a redraw, between the NBS run-method enter and exit calls.
 */
package app.image;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.networkbench.agent.impl.instrumentation.NBSInstrumented;
import com.networkbench.agent.impl.instrumentation.NBSRunnableInspect;
import com.networkbench.agent.impl.instrumentation.NBSRunnableInstrumentation;
import com.ralsavex.uilib.labinfo.ZZLabelsNormalLayout;

@NBSInstrumented
public class LayoutRefreshRunnable implements Runnable {

    public static ChangeQuickRedirect changeQuickRedirect;
    public transient NBSRunnableInspect nbsHandler = new NBSRunnableInspect();
    public final ZZLabelsNormalLayout layout;

    public LayoutRefreshRunnable(final ZZLabelsNormalLayout layout) {
        this.layout = layout;
    }

    @Override
    public void run() {
        // A supported PatchProxy redirect replaces the whole body, so the NBS enter and exit calls
        // are skipped together and stay paired.
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 91785, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        NBSRunnableInstrumentation.preRunMethod(this);
        layout.requestLayout();
        layout.invalidate();
        NBSRunnableInstrumentation.sufRunMethod(this);
    }
}
