/*
 * Runnable that asks the recommend diamond component for its expose report helper and, when one
 * exists, makes it refresh its exposures. A Robust patch that claims the call skips this.
 */
package home.noni.component;

import com.meituan.robust.PatchProxy;
import com.ralsavex.uilib.adtrace.ExposeReportHelper;

/**
 * Lets the component's expose report helper check its exposures.
 */
public final class ExposeReportFlushTask implements Runnable {
    public final NoniRecommendDiamondComponent exposeHelperHolder;

    public ExposeReportFlushTask(NoniRecommendDiamondComponent noniRecommendDiamondComponent) {
        exposeHelperHolder = noniRecommendDiamondComponent;
    }

    @Override
    public final void run() {
        if (!PatchProxy.proxy(new Object[]{exposeHelperHolder}, null, NoniRecommendDiamondComponent.changeQuickRedirect, true, 44145, new Class[]{NoniRecommendDiamondComponent.class}, Void.TYPE).isSupported) {
            // The helper is fetched at run time, so whatever helper is set up or cleared after
            // this task was built is the one that counts.
            ExposeReportHelper exposeReportHelper = exposeHelperHolder.getExposeReportHelper();
            if (exposeReportHelper != null) {
                exposeReportHelper.refreshExpose();
            }
        }
    }
}
