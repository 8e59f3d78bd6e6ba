package lib.app.main.event.bus;

import app.event2.EventProxy;

/**
 * Registers and unregisters event subscribers, through EventProxy.
 */
public final class EventBusUtil {

    private EventBusUtil() {
    }

    public static void register2(Object subscriber) {
        EventProxy.register2(subscriber);
    }

    public static void unregister2(Object subscriber) {
        EventProxy.unregister2(subscriber);
    }
}
