/*
 * Main-thread step posted by PosterImageListener when the poster has no background bitmap. It
 * calls ShareManager.share with shareInfo unchanged and shows no toast. Of the runnables in this
 * package, it is the only one that finishes without a poster image and without telling the user.
 */
package app.share.poster;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.networkbench.agent.impl.instrumentation.NBSInstrumented;
import com.networkbench.agent.impl.instrumentation.NBSRunnableInspect;
import com.networkbench.agent.impl.instrumentation.NBSRunnableInstrumentation;

import app.share.manager.ShareManager;

@NBSInstrumented
public class PosterFinishRunnable implements Runnable {
    public static ChangeQuickRedirect changeQuickRedirect;
    public transient NBSRunnableInspect nbsHandler = new NBSRunnableInspect();
    public final PosterImageListener outer;

    public PosterFinishRunnable(PosterImageListener outer) {
        this.outer = outer;
    }

    @Override
    public void run() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 38603, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        NBSRunnableInstrumentation.preRunMethod(this);
        // No field of shareInfo is changed before this call.
        ShareManager.share(outer.shareInfo, outer.callback);
        NBSRunnableInstrumentation.sufRunMethod(this);
    }
}
