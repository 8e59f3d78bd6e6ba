package com.dortefen.ralsavex.framework.a;

import com.dortefen.ralsavex.framework.event.BaseEvent;
import com.dortefen.ralsavex.framework.event.EventProxy;

/**
 * The event entry of the older buttons, over {@link EventProxy}: a(event) posts an event to its
 * subscribers, b(event) hands a request event to its module; a(object) registers a subscriber
 * and b(object) unregisters it.
 */
public class e {

    public static void a(a event) {
        EventProxy.post(event);
    }

    /**
     * An event object is posted; any other object is registered as a subscriber.
     */
    public static void a(Object object) {
        if (object instanceof BaseEvent) {
            EventProxy.post((BaseEvent) object);
        } else {
            EventProxy.register(object);
        }
    }

    public static void b(a event) {
        EventProxy.postEventToModule(event);
    }

    /**
     * An event object goes to its module; any other object is unregistered.
     */
    public static void b(Object object) {
        if (object instanceof BaseEvent) {
            EventProxy.postEventToModule((BaseEvent) object);
        } else {
            EventProxy.unregister(object);
        }
    }
}
