package com.dortefen.ralsavex.framework.event;

/**
 * The app's event bus: requests go to their modules and other events to the registered
 * subscribers (see {@link EventDispatcher}); sticky events stay for subscribers registered later.
 */
public final class EventBus {

    private EventBus() {
    }

    public static de.greenrobot.event.EventBus getDefault() {
        return de.greenrobot.event.EventBus.getDefault();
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

    public static void send(Object event) {
        post(event);
    }

    public static void postRequest(Object event) {
        post(event);
    }

    public static void sendRequest(Object event) {
        post(event);
    }

    public static void dispatch(Object event) {
        post(event);
    }

    public static void sendToTarget(Object event) {
        post(event);
    }

    public static void postToCallback(Object event) {
        post(event);
    }

    public static void postSticky(Object event) {
        if (event != null) {
            getDefault().postSticky(event);
        }
    }
}
