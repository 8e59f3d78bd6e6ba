/*
 * Lifecycle callback tied to one LocidObserverManager.LocidEntry that refreshes the locid on
 * resume and tears the entry down on destroy. On destroy it removes the entry from both manager
 * maps and detaches the observer. It also cancels any request and pending handler task, and drops
 * the shared fragment listener once no entries remain. On resume it asks the manager to refresh
 * only when the owner counts as visible.
 */
package location.callback;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleEventObserver;
import androidx.lifecycle.LifecycleOwner;

import app.aspect.lifecycle.FragmentEventDispatcher;
import app.aspect.lifecycle.FragmentLifecycleListener;
import app.log.ZLog;
import app.util.text.StringUtils2;

import com.meituan.robust.PatchProxy;
import com.dortefen.ralsavex.business.location.LocidObserverManager;
import com.dortefen.ralsavex.business.location.api.GetLocidResultVo;
import com.ralsavex.module.network.retrofitzz.ZZCall;

import java.util.concurrent.ConcurrentHashMap;

public final class LocidLifecycleObserver implements LifecycleEventObserver {
    public final LocidObserverManager.LocidEntry observer;

    public LocidLifecycleObserver(LocidObserverManager.LocidEntry entry) {
        this.observer = entry;
    }

    @Override // androidx.lifecycle.LifecycleEventObserver
    public final void onStateChanged(LifecycleOwner lifecycleOwner, Lifecycle.Event event) {
        boolean visible;
        LocidObserverManager.LocidEntry entry = this.observer;
        if (PatchProxy.proxy(new Object[]{entry, lifecycleOwner, event}, null, LocidObserverManager.LocidEntry.changeQuickRedirect, true, 3708, new Class[]{LocidObserverManager.LocidEntry.class, LifecycleOwner.class, Lifecycle.Event.class}, Void.TYPE).isSupported) {
            return;
        }
        // Events other than the two checked below return without any effect.
        int ordinal = event.ordinal();
        // ordinal 2 is ON_RESUME
        if (ordinal != 2) {
            // ordinal 5 is ON_DESTROY
            if (ordinal != 5) {
                return;
            }
            if (PatchProxy.proxy(new Object[]{entry}, null, LocidObserverManager.changeQuickRedirect, true, 3696, new Class[]{LocidObserverManager.LocidEntry.class}, Void.TYPE).isSupported) {
                return;
            }
            // entriesByOwner is keyed by the owner's hashCode, so the same key is used for
            // removal; whatever entry is stored under that key is the one cleaned up below.
            int hashCode = entry.lifecycleOwner.hashCode();
            LocidObserverManager.LocidEntry removed = LocidObserverManager.entriesByOwner.remove(Integer.valueOf(hashCode));
            if (removed != null) {
                // Detaching first stops further lifecycle callbacks for this owner;
                // removeCallbacks keeps a queued task from running after destroy.
                removed.lifecycleOwner.getLifecycle().removeObserver(removed.lifecycleObserver);
                ZZCall<GetLocidResultVo> call = removed.locidCall;
                if (call != null) {
                    call.cancel();
                }
                Runnable task = removed.pendingTask;
                if (task != null) {
                    LocidObserverManager.handler.removeCallbacks(task);
                }
            }
            // Removal by id runs even when no owner entry was found, so entriesById does not keep
            // a destroyed entry.
            ConcurrentHashMap<Integer, LocidObserverManager.LocidEntry> entries = LocidObserverManager.entriesById;
            entries.remove(Integer.valueOf(entry.id));
            // The fragment callback is only needed while some entry is registered.
            if (entries.isEmpty()) {
                FragmentLifecycleListener listener = LocidObserverManager.fragmentListener;
                if (listener != null) {
                    if (!PatchProxy.proxy(new Object[]{listener}, null, FragmentEventDispatcher.changeQuickRedirect, true, 37308, new Class[]{FragmentLifecycleListener.class}, Void.TYPE).isSupported) {
                        FragmentEventDispatcher.fragmentListeners.remove(listener);
                    }
                }
                // Cleared even when a patch handled the removal, leaving the field null until
                // something assigns it again.
                LocidObserverManager.fragmentListener = null;
                ZLog.log("LocidObserverManager unregister removeFragmentEventCallback");
            }
            StringUtils2.appendInt(new StringBuilder().append("LocidObserverManager unregister: ").append(hashCode).append(' '), entry.id);
            return;
        }
        // Fragment owners must be visible to trigger a refresh, and an exception from isVisible
        // counts as not visible; any other owner always counts as visible.
        if (lifecycleOwner instanceof Fragment) {
            try {
                visible = ((Fragment) lifecycleOwner).isVisible();
            } catch (Throwable ignored) {
                visible = false;
            }
        } else {
            visible = true;
        }
        if (visible) {
            // Reached only on ON_RESUME with a visible owner.
            LocidObserverManager.instance.refreshLocid(entry);
        }
    }
}
