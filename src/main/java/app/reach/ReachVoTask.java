/*
 * Runnable that hands an already built ReachVo, with a proxy around the listener, to
 * ShowDispatcher.INSTANCE.showReach, or reports a failure through the proxy when
 * ReachCore.initialized is false at run time.
 */
package app.reach;

import com.meituan.robust.PatchProxy;
import com.ralsavex.module.reach.ReachStateListener;
import com.ralsavex.module.reach.vo.ReachVo;

import app.log.ZLog;
import i.p0.m0.t0.display.ShowDispatcher;

public final class ReachVoTask implements Runnable {
    public final ReachStateListener listener;
    public final ReachVo reachVo;

    @Override
    public final void run() {
        ReachStateListener listener = this.listener;
        ReachVo reachVo = this.reachVo;
        // Skipped when a Robust patch handles this call
        if (!PatchProxy.proxy(new Object[]{listener, reachVo}, null, ReachCore.changeQuickRedirect, true, 69136,
                new Class[]{ReachStateListener.class, ReachVo.class}, void.class).isSupported) {
            ReachStateListenerProxy callback = new ReachStateListenerProxy(listener);
            if (!ReachCore.initialized.get()) {
                ZLog.log("Reach\u7ec4\u4ef6\u6ca1\u6709\u521d\u59cb\u5316");
                callback.reportFailure("\u7ec4\u4ef6\u6ca1\u6709\u521d\u59cb\u5316");
            } else {
                // Unlike ReachDataTask, this task adds no null check and no dispatcher patch check
                // of its own: reachVo goes to showReach as given, null included.
                ShowDispatcher.INSTANCE.showReach(reachVo, callback);
            }
        }
    }

    public ReachVoTask(ReachStateListener listener, ReachVo reachVo) {
        this.listener = listener;
        this.reachVo = reachVo;
    }
}
