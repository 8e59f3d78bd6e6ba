/*
 * Runnable that asks a tab fragment to re-check its visibility when run, unless the PatchProxy
 * check takes the call, so the check can be queued and done later.
 */
package i.p0.b0.q.tab;

import com.meituan.robust.PatchProxy;
import com.ralsavex.home.noni.tab.NoniBaseTabFragment;

public final class TabVisibilityRunnable implements Runnable {

    public final NoniBaseTabFragment fragment;

    @Override
    public final void run() {
        NoniBaseTabFragment target = fragment;
        if (!PatchProxy.proxy(new Object[]{target}, null, NoniBaseTabFragment.changeQuickRedirect, true, 44658, new Class[]{NoniBaseTabFragment.class}, Void.TYPE).isSupported) {
            // A runnable built with a null fragment throws NullPointerException here when it runs.
            target.checkVisibilityChange();
        }
    }

    public TabVisibilityRunnable(NoniBaseTabFragment noniBaseTabFragment) {
        this.fragment = noniBaseTabFragment;
    }
}
