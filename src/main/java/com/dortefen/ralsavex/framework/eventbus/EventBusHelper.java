package com.dortefen.ralsavex.framework.eventbus;

import android.os.Handler;
import android.os.Looper;

import com.dortefen.ralsavex.framework.event.EventDispatcher;

/**
 * The app's event bus ({@link EventDispatcher}) under the name the main tab pages use.
 */
public final class EventBusHelper {

    private static final Handler MAIN = new Handler(Looper.getMainLooper());

    private EventBusHelper() {
    }

    public static void register(Object subscriber) {
        EventDispatcher.register(subscriber);
    }

    public static void unregister(Object subscriber) {
        EventDispatcher.unregister(subscriber);
    }

    public static void post(Object event) {
        EventDispatcher.post(event);
    }

    public static void sendRequest(Object event) {
        EventDispatcher.sendRequest(event);
    }

    /** Posts the event after the current work on the main thread is done. */
    public static void postAsync(final Object event) {
        MAIN.post(new Runnable() {
            @Override
            public void run() {
                EventDispatcher.post(event);
            }
        });
    }
}
