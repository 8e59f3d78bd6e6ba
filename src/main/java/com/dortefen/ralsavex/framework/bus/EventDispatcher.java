package com.dortefen.ralsavex.framework.bus;

/**
 * The event dispatcher under the bus package's name: the same routing as
 * {@link com.dortefen.ralsavex.framework.event.EventDispatcher} (requests to their modules, other
 * events to the registered subscribers).
 */
public final class EventDispatcher {

    private EventDispatcher() {
    }

    public static void post(Object event) {
        com.dortefen.ralsavex.framework.event.EventDispatcher.post(event);
    }

    public static void register(Object subscriber) {
        com.dortefen.ralsavex.framework.event.EventDispatcher.register(subscriber);
    }

    public static void unregister(Object subscriber) {
        com.dortefen.ralsavex.framework.event.EventDispatcher.unregister(subscriber);
    }
}
