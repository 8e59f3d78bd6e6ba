package com.dortefen.ralsavex.framework.event;

/**
 * The app's event bus under the names these pages use (see {@link EventDispatcher}): requests go
 * to their modules, other events to the registered subscribers.
 */
public final class EventBusUtils {

    private EventBusUtils() {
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

    public static void postRequest(Object event) {
        post(event);
    }

    public static void sendEvent(Object event) {
        post(event);
    }

    public static void sendToCenter(Object event) {
        post(event);
    }

    public static void dispatch(Object event) {
        post(event);
    }

    /** Tells the subscribers that the view was shown or hidden: the view itself is posted. */
    public static void notifyVisibilityChanged(Object view) {
        post(view);
    }
}
