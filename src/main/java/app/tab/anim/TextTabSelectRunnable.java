/*
 * Runnable that, when run, posts a step to the text tab layout's queue, and that step selects the
 * given tab with or without animation.
 */
package app.tab.anim;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.ralsavex.home.noni.tab.widget.NoniTextTabLayout;

public final class TextTabSelectRunnable implements Runnable {

    public final NoniTextTabLayout tabLayout;
    public final int position;
    public final boolean animate;

    @Override
    public final void run() {
        NoniTextTabLayout layout = tabLayout;
        int index = position;
        // Carried as 0 or 1 so it can be boxed as a Byte for the PatchProxy arguments; animated !=
        // 0 restores the boolean for selectTab.
        int animated = animate ? 1 : 0;
        ChangeQuickRedirect changeQuickRedirect = NoniTextTabLayout.changeQuickRedirect;
        if (!PatchProxy.proxy(new Object[]{layout, new Integer(index), new Byte((byte) animated)}, null, NoniTextTabLayout.changeQuickRedirect, true, 44882, new Class[]{NoniTextTabLayout.class, Integer.TYPE, Boolean.TYPE}, Void.TYPE).isSupported) {
            // This run only queues the selection; selectTab runs on a later pass of the layout's
            // queue, not during this call.
            layout.post(() -> NoniTextTabLayout.selectTab(layout, index, animated != 0));
        }
    }

    public TextTabSelectRunnable(NoniTextTabLayout noniTextTabLayout, int position, boolean animate) {
        this.tabLayout = noniTextTabLayout;
        this.position = position;
        this.animate = animate;
    }
}
