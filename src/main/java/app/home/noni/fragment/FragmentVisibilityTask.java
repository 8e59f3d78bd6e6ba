/*
 * Runnable that asks the fragment given at construction to check whether its visibility changed,
 * each time it runs.
 */
package app.home.noni.fragment;

import com.meituan.robust.PatchProxy;
import com.ralsavex.home.noni.base.NoniBaseSecondFragment;

/**
 * Runs the fragment's visibility change check, unless a Robust patch handles it.
 */
public final class FragmentVisibilityTask implements Runnable {
    public final NoniBaseSecondFragment fragment;

    public FragmentVisibilityTask(NoniBaseSecondFragment noniBaseSecondFragment) {
        fragment = noniBaseSecondFragment;
    }

    @Override
    public final void run() {
        NoniBaseSecondFragment fragment = this.fragment;
        // A Robust patch that claims this call (isSupported) replaces the whole body, so the check
        // is then skipped.
        if (PatchProxy.proxy(new Object[]{fragment}, null, null, true, 43939, new Class[]{NoniBaseSecondFragment.class}, Void.TYPE).isSupported) {
            return;
        }
        fragment.checkVisibilityChange();
    }
}
