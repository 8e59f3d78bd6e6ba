/*
 * Runnable that, when run, flushes the text tab layout's exposure tracker if the layout has one,
 * unless the PatchProxy check takes the call.
 */
package app.tab.anim;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.ralsavex.home.noni.tab.widget.NoniTextTabLayout;

import app.support.ExposureTracker;

public final class TextTabRefreshRunnable implements Runnable {

    public final NoniTextTabLayout tabLayout;

    @Override
    public final void run() {
        NoniTextTabLayout layout = tabLayout;
        ChangeQuickRedirect changeQuickRedirect = NoniTextTabLayout.changeQuickRedirect;
        if (!PatchProxy.proxy(new Object[]{layout}, null, NoniTextTabLayout.changeQuickRedirect, true, 44876, new Class[]{NoniTextTabLayout.class}, Void.TYPE).isSupported) {
            // Read at run time, not at construction, so a tracker created in between is the one
            // flushed; with no tracker, the run does nothing.
            ExposureTracker tracker = layout.exposureTracker;
            if (tracker != null) {
                tracker.flush();
            }
        }
    }

    public TextTabRefreshRunnable(NoniTextTabLayout noniTextTabLayout) {
        this.tabLayout = noniTextTabLayout;
    }
}
