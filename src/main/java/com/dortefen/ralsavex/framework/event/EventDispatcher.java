package com.dortefen.ralsavex.framework.event;

import com.dortefen.ralsavex.framework.bus.EventManager;
import com.dortefen.ralsavex.framework.bus.EventRoutes;
import com.dortefen.ralsavex.framework.bus.RequestEvent;

/**
 * One entry for both event systems. A request whose class has modules (a BaseEvent in EventConfig,
 * a RequestEvent in EventModuleRegistry) goes to a free module of each configured class; any other
 * object is posted to the subscribers registered on the event bus.
 */
public final class EventDispatcher {

    private EventDispatcher() {
    }

    public static void post(Object event) {
        if (event == null) {
            return;
        }
        if (event instanceof BaseEvent) {
            EventProxy.init();
            if (EventConfig.eventClassMap != null && EventConfig.eventClassMap.containsKey(event.getClass())) {
                EventProxy.postEventToModule((BaseEvent) event);
                return;
            }
        }
        if (event instanceof RequestEvent && EventRoutes.hasModule(event.getClass())) {
            EventManager.dispatchEvent((RequestEvent) event);
            return;
        }
        EventProxy.postObject(event);
    }

    public static void dispatch(Object event) {
        post(event);
    }

    public static void postRequest(Object event) {
        post(event);
    }

    public static void sendRequest(Object event) {
        post(event);
    }

    public static void sendEvent(Object event) {
        post(event);
    }

    public static void register(Object subscriber) {
        EventProxy.register(subscriber);
    }

    public static void unregister(Object subscriber) {
        EventProxy.unregister(subscriber);
    }
}
