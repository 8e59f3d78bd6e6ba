/*
 * Runnable that, when run, flushes the image tab layout's exposure tracker if it has one, unless
 * the PatchProxy check takes the call.
 */
package app.tab.anim;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.ralsavex.home.noni.tab.widget.NoniImageTabLayout;

import app.support.ExposureTracker;

public final class ImageTabRefreshRunnable implements Runnable {

    public final NoniImageTabLayout tabLayout;

    @Override
    public final void run() {
        NoniImageTabLayout layout = tabLayout;
        ChangeQuickRedirect changeQuickRedirect = NoniImageTabLayout.changeQuickRedirect;
        if (!PatchProxy.proxy(new Object[]{layout}, null, NoniImageTabLayout.changeQuickRedirect, true, 44792, new Class[]{NoniImageTabLayout.class}, Void.TYPE).isSupported) {
            // Read when the runnable runs, not when it is built, so a tracker created in between
            // is the one flushed.
            ExposureTracker tracker = layout.exposureHelper;
            // A layout with no tracker yet makes the run do nothing.
            if (tracker != null) {
                tracker.flush();
            }
        }
    }

    public ImageTabRefreshRunnable(NoniImageTabLayout noniImageTabLayout) {
        this.tabLayout = noniImageTabLayout;
    }
}
