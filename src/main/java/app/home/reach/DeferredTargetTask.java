/*
 * Runnable that forwards to ReachClickListener through two patch checks: first a static one keyed
 * on the target, then one on the target instance. Nothing else happens, so without a loaded patch,
 * running it has no effect.
 */
package app.home.reach;

import com.meituan.robust.PatchProxy;

public final class DeferredTargetTask implements Runnable {
    public final ReachClickListener target;

    public DeferredTargetTask(ReachClickListener reachClickListener) {
        this.target = reachClickListener;
    }

    @Override
    public final void run() {
        if (!PatchProxy.proxy(new Object[]{this.target}, (Object) null, ReachClickListener.changeQuickRedirect, true, 50984, new Class[]{ReachClickListener.class}, Void.TYPE).isSupported) {
            // The target's method has no body beyond its patch hook.
            PatchProxy.proxy(new Object[0], this.target, ReachClickListener.changeQuickRedirect, false, 50980, new Class[0], Void.TYPE);
        }
    }
}
