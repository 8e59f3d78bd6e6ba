/*
 * Keeps one ordered list of listeners of a single listener type for each notifier subclass,
 * accepting each listener at most once and ignoring null. Notifiers loop over copies handed out by
 * getListeners, so the live list can change while a delivery is in progress. Every method first
 * asks PatchProxy; when the result reports isSupported, that result or an early return replaces
 * the normal body.
 */
package im.notify.dispatch;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.ralsavex.im.sdk.core.notify.listener.IImListener;

import java.util.ArrayList;
import java.util.List;

/**
 * 监听器注册中心
 */
public abstract class ListenerRegistry<T extends IImListener> {

    // Robust 热修复入口
    public static ChangeQuickRedirect changeQuickRedirect;
    /**
     * Insertion order is delivery order, because getListeners copies the elements in sequence.
     */
    public List<T> listeners = new ArrayList<>();

    public List<T> getListeners() {
        PatchProxyResult result = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 48244, new Class[0],
                List.class);
        if (result.isSupported) {
            return (List) result.result;
        }
        // Returns a fresh copy, so a listener that adds or removes listeners during a delivery
        // loop changes only later deliveries, not the loop already running.
        return new ArrayList<>(listeners);
    }

    public void addListener(T listener) {
        if (PatchProxy.proxy(new Object[]{listener}, this, changeQuickRedirect, false, 48242,
                new Class[]{IImListener.class}, void.class).isSupported) {
            return;
        }
        // A null listener is dropped silently rather than stored, so delivery loops never call
        // back into null from this path.
        if (listener == null) {
            return;
        }
        // contains compares with equals, so add(a), add(a), add(b) leaves [a, b].
        if (!listeners.contains(listener)) {
            listeners.add(listener);
        }
    }

    public void removeListener(T listener) {
        if (PatchProxy.proxy(new Object[]{listener}, this, changeQuickRedirect, false, 48243,
                new Class[]{IImListener.class}, void.class).isSupported) {
            return;
        }
        if (listener == null) {
            return;
        }
        // remove(Object) takes out the first equal entry, which is the only one since addListener
        // refuses duplicates.
        if (listeners.contains(listener)) {
            listeners.remove(listener);
        }
    }
}
