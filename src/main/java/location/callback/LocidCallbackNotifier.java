/*
 * Runnable that hands a locid and its info string to the observer held in a
 * LocidObserverManager.LocidEntry. The values are captured at construction, so a later run still
 * delivers exactly what was passed in unless a PatchProxy patch takes over the call.
 */
package location.callback;

import com.meituan.robust.PatchProxy;
import com.dortefen.ralsavex.business.location.LocidObserverManager;

public final class LocidCallbackNotifier implements Runnable {
    public final String locid;
    public final String locidInfo;
    public final LocidObserverManager.LocidEntry observer;

    public LocidCallbackNotifier(LocidObserverManager.LocidEntry entry, String locid, String locidInfo) {
        this.observer = entry;
        this.locid = locid;
        this.locidInfo = locidInfo;
    }

    @Override // java.lang.Runnable
    public final void run() {
        LocidObserverManager.LocidEntry entry = this.observer;
        String locid = this.locid;
        String locidInfo = this.locidInfo;
        if (PatchProxy.proxy(new Object[]{entry, locid, locidInfo}, null, LocidObserverManager.changeQuickRedirect, true, 3705, new Class[]{LocidObserverManager.LocidEntry.class, String.class, String.class}, Void.TYPE).isSupported) {
            return;
        }
        // The callback runs on whatever thread executes this Runnable.
        entry.observer.onLocidChanged(locid, locidInfo);
    }
}
