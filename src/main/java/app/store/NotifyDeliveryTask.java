/*
 * Main-thread task that hands one named value to a KeyedSetter by calling store(eventName, value),
 * swallowing every Throwable. NotifyResultCallback builds it once a non-null result arrives, and
 * the manager is carried only as an argument for the PatchProxy check.
 */
package app.store;

import com.meituan.robust.PatchProxy;
import com.ralsavex.im.sdk.core.notify.universalnotify.UniversalNotifyManager;

public final class NotifyDeliveryTask implements Runnable {
    public final UniversalNotifyManager manager;
    public final KeyedSetter callback;
    public final String eventName;
    public final Object value;

    @Override
    public final void run() {
        UniversalNotifyManager universalNotifyManager = this.manager;
        KeyedSetter keyedSetter = this.callback;
        String str = this.eventName;
        Object obj = this.value;
        // When the proxy reports the call as supported, store is never called for this value.
        if (PatchProxy.proxy(new Object[]{universalNotifyManager, keyedSetter, str, obj}, null, UniversalNotifyManager.changeQuickRedirect, true, 48337, new Class[]{UniversalNotifyManager.class, KeyedSetter.class, String.class, Object.class}, Void.TYPE).isSupported) {
            return;
        }
        // Any Throwable from store is caught and discarded, so a failing setter never reaches the
        // main loop.
        try {
            keyedSetter.store(str, obj);
        } catch (Throwable th) {
            // discarded on purpose
        }
    }

    /**
     * All fields are final and set once here, so each task delivers a fixed event name and value;
     * posting it twice stores the same pair twice.
     */
    public NotifyDeliveryTask(UniversalNotifyManager manager, KeyedSetter keyedSetter, String eventName, Object value) {
        this.manager = manager;
        this.callback = keyedSetter;
        this.eventName = eventName;
        this.value = value;
    }
}
