/*
 * Runnable that, when run, posts a second step to the image tab layout's queue, and that step
 * selects the given position with or without animation.
 */
package app.tab.anim;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.ralsavex.home.noni.tab.widget.NoniImageTabLayout;

public final class ImageTabSelectRunnable implements Runnable {

    public final NoniImageTabLayout tabLayout;
    public final int position;
    public final boolean animate;

    @Override
    public final void run() {
        NoniImageTabLayout layout = tabLayout;
        int index = position;
        // The flag is carried as 0 or 1 so it can be boxed as a Byte for the PatchProxy argument
        // array; animated != 0 turns it back into the boolean.
        int animated = animate ? 1 : 0;
        ChangeQuickRedirect changeQuickRedirect = NoniImageTabLayout.changeQuickRedirect;
        if (!PatchProxy.proxy(new Object[]{layout, new Integer(index), new Byte((byte) animated)}, null, NoniImageTabLayout.changeQuickRedirect, true, 44790, new Class[]{NoniImageTabLayout.class, Integer.TYPE, Boolean.TYPE}, Void.TYPE).isSupported) {
            // This run only queues the selection; the selection happens on a later pass of the
            // layout's queue, after work that is already queued.
            layout.post(() -> NoniImageTabLayout.setSelectedPosition(layout, index, animated != 0));
        }
    }

    public ImageTabSelectRunnable(NoniImageTabLayout noniImageTabLayout, int position, boolean animate) {
        this.tabLayout = noniImageTabLayout;
        this.position = position;
        this.animate = animate;
    }
}
