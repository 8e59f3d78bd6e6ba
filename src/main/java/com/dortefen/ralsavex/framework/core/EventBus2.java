package com.dortefen.ralsavex.framework.core;

import com.dortefen.ralsavex.framework.event.EventProxy;

/**
 * The framework.core names of the app's event bus, over {@link EventProxy}:
 * <ul>
 * <li>register/unregister: a subscriber starts or stops receiving events;</li>
 * <li>post/postEvent: an event (any object) goes to every registered subscriber of its type;</li>
 * <li>send/sendRequest/postRequest: a request event goes to a free module that EventConfig maps
 * to its type (one is created when none is free); the module answers through the event's
 * callback.</li>
 * </ul>
 * Null events are ignored.
 */
public final class EventBus2 {

    private EventBus2() {
    }

    public static void register(Object subscriber) {
        EventProxy.register(subscriber);
    }

    public static void unregister(Object subscriber) {
        EventProxy.unregister(subscriber);
    }

    public static void post(Object event) {
        EventProxy.postObject(event);
    }

    public static void postEvent(Object event) {
        post(event);
    }

    public static void send(com.dortefen.ralsavex.framework.event.BaseEvent event) {
        if (event != null) {
            EventProxy.postEventToModule(event);
        }
    }

    public static void sendRequest(com.dortefen.ralsavex.framework.event.BaseEvent event) {
        send(event);
    }

    public static void postRequest(com.dortefen.ralsavex.framework.event.BaseEvent event) {
        send(event);
    }
}
