/*
 * Main-thread step posted by PosterImageListener after it has tried to save the poster to a file.
 * If the save failed, it shows an error-style poster-failure toast. In either case it then calls
 * ShareManager.share. After a successful save the listener has already pointed shareInfo's extra
 * at the file. After a failed save shareInfo is unchanged, so the share goes ahead without the
 * poster.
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
public class PosterResultRunnable implements Runnable {
    public static ChangeQuickRedirect changeQuickRedirect;
    public transient NBSRunnableInspect nbsHandler = new NBSRunnableInspect();
    public final PosterImageListener outer;
    /**
     * The boolean returned by saveToFile. Only false triggers the toast.
     */
    public final boolean saveResult;

    public PosterResultRunnable(PosterImageListener outer, boolean saveResult) {
        this.outer = outer;
        this.saveResult = saveResult;
    }

    @Override
    public void run() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 38600, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        NBSRunnableInstrumentation.preRunMethod(this);
        if (!saveResult) {
            Toaster.makeWithStyle(UtilExport.getApp().getStringById(ResourceStrings.zz_share_poster_fail), ToastStyle.ERROR).show();
        }
        // Called for both save outcomes, so a failed save never stops the share.
        ShareManager.share(outer.shareInfo, outer.callback);
        NBSRunnableInstrumentation.sufRunMethod(this);
    }
}
