/*
 * Runnable that aborts a LocidObserverManager.LocidEntry's outstanding locid request and clears
 * the request state kept on that entry.
 */
package location.callback;

import com.meituan.robust.PatchProxy;
import com.dortefen.ralsavex.business.location.LocidObserverManager;
import com.dortefen.ralsavex.business.location.api.GetLocidResultVo;
import com.ralsavex.module.network.retrofitzz.ZZCall;

public final class LocidCancelTask implements Runnable {
    public final LocidObserverManager.LocidEntry observer;

    public LocidCancelTask(LocidObserverManager.LocidEntry entry) {
        this.observer = entry;
    }

    @Override // java.lang.Runnable
    public final void run() {
        LocidObserverManager.LocidEntry entry = this.observer;
        // Cancels the running locid request only if one is still in flight.
        if (!PatchProxy.proxy(new Object[]{entry}, null, LocidObserverManager.changeQuickRedirect, true, 3704, new Class[]{LocidObserverManager.LocidEntry.class}, Void.TYPE).isSupported && entry.requesting.compareAndSet(true, false)) {
            // compareAndSet flips requesting from true to false atomically, so when several paths
            // race to cancel, only the winner runs this block; if requesting is already false, the
            // call and task fields are left untouched.
            ZZCall<GetLocidResultVo> call = entry.locidCall;
            if (call != null) {
                call.cancel();
            }
            // Both references are cleared after cancelling so a later request starts with no stale
            // call or task; a null call is simply skipped.
            entry.locidCall = null;
            entry.pendingTask = null;
        }
    }
}
