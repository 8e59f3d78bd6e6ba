/*
 * Task that records one arrival on a ReadyCounter each time it runs, unless a patch takes the
 * call.
 */
package app.gallery.tab;

import com.meituan.robust.PatchProxy;
import app.gallery.tab.xray.ReadyCounter;

/**
 * 就绪计数到达任务
 *
 * @Description: 就绪计数到达任务
 */
public final class ReleaseRunnable implements Runnable {

    public final ReadyCounter target;

    public ReleaseRunnable(ReadyCounter params) {
        this.target = params;
    }

    @Override
    public final void run() {
        ReadyCounter params = this.target;
        if (!PatchProxy.proxy(new Object[]{params}, null, ImageLoadManager.changeQuickRedirect, true, 36717, new Class[]{ReadyCounter.class}, Void.TYPE).isSupported) {
            // Running the same instance twice counts two arrivals.
            params.arrive();
        }
    }
}
