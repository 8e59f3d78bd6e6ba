/*
 * Runnable that re-shows a TopNotifyPop through slideIn and restarts its auto-dismiss timer with
 * the stored delay in milliseconds. The pop's own patch hook can take over the whole step.
 */
package app.notify;

import com.meituan.robust.PatchProxy;
import com.ralsavex.uilib.topnotification.TopNotifyPop;

public final class AutoHideRunnable implements Runnable {
    public final TopNotifyPop pop;
    public final long delay;

    @Override
    public final void run() {
        TopNotifyPop pop = this.pop;
        long time = this.delay;
        if (!PatchProxy.proxy(new Object[]{new Long(time)}, pop, TopNotifyPop.changeQuickRedirect, false, 92678, new Class[]{Long.TYPE}, Void.TYPE).isSupported) {
            // Removing the pending dismiss first leaves only one dismiss queued, so the full delay
            // counts again from this run.
            pop.removeCallbacks(pop.autoDismissRunnable);
            pop.slideIn();
            pop.postDelayed(pop.autoDismissRunnable, time);
        }
    }

    public AutoHideRunnable(TopNotifyPop pop, long delay) {
        this.pop = pop;
        this.delay = delay;
    }
}
