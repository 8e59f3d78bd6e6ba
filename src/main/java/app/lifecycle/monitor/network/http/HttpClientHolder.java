package app.lifecycle.monitor.network.http;

import com.meituan.robust.ChangeQuickRedirect;

import app.lifecycle.monitor.network.http.event.listener.ListenerRegistry;

import okhttp3.EventListener;

/**
 * Registers and unregisters OkHttp event listeners on the shared HTTP client's registry.
 */
public final class HttpClientHolder {
    public static ChangeQuickRedirect changeQuickRedirect;

    private HttpClientHolder() {
    }

    /** Returns false when the listener was already registered. */
    public static boolean register(EventListener listener) {
        ListenerRegistry registry = ListenerRegistry.getInstance();
        if (registry.listeners.contains(listener)) {
            return false;
        }
        return registry.listeners.add(listener);
    }

    /** Returns false when the listener was not registered. */
    public static boolean unregister(EventListener listener) {
        return ListenerRegistry.getInstance().listeners.remove(listener);
    }
}
