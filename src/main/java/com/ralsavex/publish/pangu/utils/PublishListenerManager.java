package com.ralsavex.publish.pangu.utils;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * Keeps the pages that want to hear when the user comes back from a publish page (for example
 * the quick publish guide, which then closes once the publish chain is over).
 */
public final class PublishListenerManager {

    /** Told that the user came back from a publish page. */
    public interface Listener {
        void onPublishBack();
    }

    private static final PublishListenerManager INSTANCE = new PublishListenerManager();

    private final List<Listener> listeners = new CopyOnWriteArrayList<>();

    private PublishListenerManager() {
    }

    public static PublishListenerManager getInstance() {
        return INSTANCE;
    }

    /** Adds listener once; null is ignored. */
    public void addListener(Listener listener) {
        if (listener != null && !listeners.contains(listener)) {
            listeners.add(listener);
        }
    }

    public void removeListener(Listener listener) {
        listeners.remove(listener);
    }

    /** Tells every listener, in the order they were added, that the user came back. */
    public void notifyPublishBack() {
        for (Listener listener : listeners) {
            listener.onPublishBack();
        }
    }
}
