/*
 * Main-thread step posted by PosterImageListener after image loading fails and the poster has been
 * released. It shows the poster-failure toast in warning style, where PosterErrorRunnable uses
 * error style. It then calls ShareManager.share with shareInfo unchanged, so sharing continues
 * without a poster image.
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
public class PosterFailRunnable implements Runnable {
    public static ChangeQuickRedirect changeQuickRedirect;
    public transient NBSRunnableInspect nbsHandler = new NBSRunnableInspect();
    public final PosterImageListener outer;

    public PosterFailRunnable(PosterImageListener outer) {
        this.outer = outer;
    }

    @Override
    public void run() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 38599, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        NBSRunnableInstrumentation.preRunMethod(this);
        // The text comes from the same string resource that PosterErrorRunnable and
        // PosterResultRunnable use; only the toast style differs.
        Toaster.makeWithStyle(UtilExport.getApp().getStringById(ResourceStrings.zz_share_poster_fail), ToastStyle.WARNING).show();

        // shareInfo was not modified on this path, so the share proceeds with its existing URL and
        // extra.
        ShareManager.share(outer.shareInfo, outer.callback);
        NBSRunnableInstrumentation.sufRunMethod(this);
    }
}
