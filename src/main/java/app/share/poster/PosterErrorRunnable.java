/*
 * Main-thread step posted by PosterImageListener when the poster background exists but could not
 * be encoded to PNG bytes. It shows an error-style poster-failure toast and then still calls
 * ShareManager.share. shareInfo is left unchanged, so the share goes ahead with whatever data it
 * already held, without the poster image.
 */
package app.share.poster;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.networkbench.agent.impl.instrumentation.NBSInstrumented;
import com.networkbench.agent.impl.instrumentation.NBSRunnableInspect;
import com.networkbench.agent.impl.instrumentation.NBSRunnableInstrumentation;

import app.lib.share.ResourceStrings;
import app.share.manager.ShareManager;
import app.toast.ToastStyle;
import app.toast.Toaster;
import app.util.impl.UtilExport;

@NBSInstrumented
public class PosterErrorRunnable implements Runnable {
    public static ChangeQuickRedirect changeQuickRedirect;
    public transient NBSRunnableInspect nbsHandler = new NBSRunnableInspect();
    public final PosterImageListener outer;

    public PosterErrorRunnable(PosterImageListener outer) {
        this.outer = outer;
    }

    @Override
    public void run() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 38602, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        // The pre and post hooks bracket the body for runnable instrumentation, and the patch
        // check above returns before either hook runs.
        NBSRunnableInstrumentation.preRunMethod(this);
        Toaster.makeWithStyle(UtilExport.getApp().getStringById(ResourceStrings.zz_share_poster_fail), ToastStyle.ERROR).show();
        // The share goes ahead even after the failure toast, so the user still reaches the share
        // flow.
        ShareManager.share(outer.shareInfo, outer.callback);
        NBSRunnableInstrumentation.sufRunMethod(this);
    }
}
