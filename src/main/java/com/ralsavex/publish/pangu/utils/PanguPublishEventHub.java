package com.ralsavex.publish.pangu.utils;

import java.util.ArrayList;
import java.util.List;

/**
 * Carries events to the pages of a publish chain. Pages register while they are created and
 * unregister when they are destroyed.
 */
public class PanguPublishEventHub {

    /** A page of the publish chain; it overrides only the events it needs. */
    public interface PanguPublishCallback {
        /** The whole publish chain is being closed. */
        default void onPublishChainClose() {
        }

        /** The describe text of the page changed. */
        default void onContentChanged(String content) {
        }

        /** The page is asked to leave the publish flow. */
        default void exitPublish() {
        }
    }

    private static final PanguPublishEventHub INSTANCE = new PanguPublishEventHub();

    private final List<PanguPublishCallback> callbacks = new ArrayList<>();

    public static PanguPublishEventHub getInstance() {
        return INSTANCE;
    }

    public synchronized void register(PanguPublishCallback callback) {
        if (callback != null && !callbacks.contains(callback)) {
            callbacks.add(callback);
        }
    }

    public synchronized void unregister(PanguPublishCallback callback) {
        callbacks.remove(callback);
    }

    public void registerCallback(PanguPublishCallback callback) {
        register(callback);
    }

    public void unregisterCallback(PanguPublishCallback callback) {
        unregister(callback);
    }

    /** Tells every registered page that the publish chain closes. */
    public void notifyPublishChainClose() {
        List<PanguPublishCallback> copy;
        synchronized (this) {
            copy = new ArrayList<>(callbacks);
        }
        for (PanguPublishCallback callback : copy) {
            callback.onPublishChainClose();
        }
    }
}
