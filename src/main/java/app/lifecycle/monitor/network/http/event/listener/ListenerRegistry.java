package app.lifecycle.monitor.network.http.event.listener;

import com.meituan.robust.ChangeQuickRedirect;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

import okhttp3.EventListener;

/**
 * The OkHttp event listeners registered on the shared HTTP client. The list is safe to change
 * while events are being dispatched to it.
 */
public final class ListenerRegistry {
    public static ChangeQuickRedirect changeQuickRedirect;

    private static final ListenerRegistry INSTANCE = new ListenerRegistry();

    public final List<EventListener> listeners = new CopyOnWriteArrayList<>();

    private ListenerRegistry() {
    }

    public static ListenerRegistry getInstance() {
        return INSTANCE;
    }
}
