/*
 * Task whose run records one arrival on the ReadyCounter it was given, the same step
 * ReleaseRunnable performs, unless a patch handles the call.
 */
package app.gallery.tab;

import com.meituan.robust.PatchProxy;
import app.gallery.tab.xray.ReadyCounter;

public final class ResetRunnable implements Runnable {
    public final ReadyCounter target;

    public ResetRunnable(ReadyCounter params) {
        this.target = params;
    }

    public final void run() {
        ReadyCounter params = this.target;
        if (!PatchProxy.proxy(new Object[]{params}, null, ImageLoadManager.changeQuickRedirect, true, 36718, new Class[]{ReadyCounter.class}, Void.TYPE).isSupported) {
            params.arrive();
        }
    }
}
