/*
 * A Runnable that, unless a patch takes over, calls refresh on its badge when run.
 */
package app.noni.home.action;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.ralsavex.home.noni.view.NoniTabBadgeView;

public final class TabBadgeUpdateTask implements Runnable {
    public final NoniTabBadgeView badge;

    public TabBadgeUpdateTask(NoniTabBadgeView badge) {
        this.badge = badge;
    }

    @Override
    public final void run() {
        NoniTabBadgeView badge = this.badge;
        ChangeQuickRedirect changeQuickRedirect = NoniTabBadgeView.changeQuickRedirect;
        if (!PatchProxy.proxy(new Object[]{badge}, null, NoniTabBadgeView.changeQuickRedirect, true, 45083,
                new Class[]{NoniTabBadgeView.class}, void.class).isSupported) {
            // All redrawing is left to refresh. The task only holds the badge so the call can be
            // deferred as a Runnable.
            badge.refresh();
        }
    }
}
