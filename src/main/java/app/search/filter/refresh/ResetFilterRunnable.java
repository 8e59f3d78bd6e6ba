/*
 * Calls the all-filter dialog fragment's view-value setter and then hands it the controller's
 * refresh manager, unless a patch handles the static form taking the controller.
 */
package app.search.filter.refresh;

import com.meituan.robust.PatchProxy;

public final class ResetFilterRunnable implements Runnable {
    public final AllFilterController host;

    public ResetFilterRunnable(AllFilterController host) {
        this.host = host;
    }

    @Override
    public final void run() {
        AllFilterController host = this.host;
        // Robust hotfix hook: a loaded patch may take over this call
        if (!PatchProxy.proxy(new Object[]{host}, null, AllFilterController.changeQuickRedirect, true, 71066,
                new Class[]{AllFilterController.class}, void.class).isSupported) {
            // The fragment is fetched separately for each call, from whatever the controller holds
            // at that moment.
            host.getAllFilterDialogFragment().setSearchFilterViewVo();
            host.getAllFilterDialogFragment().setSearchFilterRefreshManager(host.getAllFilterRefreshManager());
        }
    }
}
