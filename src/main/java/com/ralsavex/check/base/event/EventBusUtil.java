package com.ralsavex.check.base.event;

import com.dortefen.ralsavex.framework.event.EventBusUtils;

/**
 * The app's event bus ({@link EventBusUtils}) under the name the check pages use.
 */
public final class EventBusUtil {

    private EventBusUtil() {
    }

    public static void register(Object subscriber) {
        EventBusUtils.register(subscriber);
    }

    public static void unregister(Object subscriber) {
        EventBusUtils.unregister(subscriber);
    }

    public static void post(Object event) {
        EventBusUtils.post(event);
    }
}
