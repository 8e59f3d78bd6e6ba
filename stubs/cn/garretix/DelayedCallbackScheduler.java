// Stand-in for the AR engine's Java binding (cn.garretix; shipped prebuilt with its native library,
// no registry serves it). Declarations only, in the binding's own form: the native side is absent,
// so Engine and the isAvailable() checks report the engine as not available.
// Queues callbacks until the owner runs them with runOne().
package cn.garretix;

import java.util.concurrent.ConcurrentLinkedQueue;

public class DelayedCallbackScheduler extends CallbackScheduler {
    private final ConcurrentLinkedQueue<Runnable> queue = new ConcurrentLinkedQueue<>();

    public void post(Runnable callback) {
        if (callback != null) {
            queue.add(callback);
        }
    }

    /** Runs the oldest queued callback; false when none was queued. */
    public boolean runOne() {
        Runnable callback = queue.poll();
        if (callback == null) {
            return false;
        }
        callback.run();
        return true;
    }
}
