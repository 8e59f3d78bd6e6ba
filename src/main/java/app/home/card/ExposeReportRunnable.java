/*
 * Runnable that, when run, asks the given DiamondComponent for its expose helper and has that
 * helper refresh exposure reporting.
 */
package app.home.card;

import com.meituan.robust.PatchProxy;
import com.ralsavex.uilib.adtrace.ExposeReportHelper;

public final class ExposeReportRunnable implements Runnable {
    public final DiamondComponent viewModel;

    public ExposeReportRunnable(DiamondComponent viewModel) {
        this.viewModel = viewModel;
    }

    @Override
    public final void run() {
        // Skipped when a Robust hot patch handles this call
        if (!PatchProxy.proxy(new Object[]{viewModel}, null, DiamondComponent.changeQuickRedirect, true, 43135,
                new Class[]{DiamondComponent.class}, void.class).isSupported) {
            ExposeReportHelper exposeReportHelper = viewModel.getExposeHelper();
            // The helper is fetched on each run, so a run with no helper set does nothing and a
            // later run uses whatever helper is present then.
            if (exposeReportHelper != null) {
                exposeReportHelper.refreshExpose();
            }
        }
    }
}
