/*
 * Marks the all-filter dialog fragment as refreshed when run, unless a patch handles the static
 * form taking the controller.
 */
package app.search.filter.refresh;

import com.meituan.robust.PatchProxy;

public final class RefreshFilterRunnable implements Runnable {
    public final AllFilterController host;

    public RefreshFilterRunnable(AllFilterController host) {
        this.host = host;
    }

    @Override
    public final void run() {
        AllFilterController host = this.host;
        // Robust hotfix hook: a loaded patch may take over this call
        if (!PatchProxy.proxy(new Object[]{host}, null, AllFilterController.changeQuickRedirect, true, 71065,
                new Class[]{AllFilterController.class}, void.class).isSupported) {
            // The fragment is looked up when run executes, so the controller must hold a non-null
            // one by then.
            host.getAllFilterDialogFragment().setFilterRefreshed();
        }
    }
}
