/*
 * Runnable that VideoClickListener posts 600 ms after requesting the full-screen video dialog; it
 * calls pause on the shared VideoPlayerHelper between the runnable instrumentation's pre and post
 * hooks.
 */
package app.goods.detail.info;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.networkbench.agent.impl.instrumentation.NBSInstrumented;
import com.networkbench.agent.impl.instrumentation.NBSRunnableInspect;
import com.networkbench.agent.impl.instrumentation.NBSRunnableInstrumentation;

@NBSInstrumented
public class DelayedVideoClickTask implements Runnable {
    public static ChangeQuickRedirect changeQuickRedirect;
    /**
     * Per-instance handler for runnable instrumentation; transient keeps it out of Java
     * serialization.
     */
    public transient NBSRunnableInspect nbsHandler = new NBSRunnableInspect();

    public final InfoDetailTopVideoFragment.VideoPlayerHelper holder;

    public DelayedVideoClickTask(InfoDetailTopVideoFragment.VideoPlayerHelper holder) {
        this.holder = holder;
    }

    @Override
    public void run() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 17993, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        NBSRunnableInstrumentation.preRunMethod(this);
        holder.pause();
        NBSRunnableInstrumentation.sufRunMethod(this);
    }
}
