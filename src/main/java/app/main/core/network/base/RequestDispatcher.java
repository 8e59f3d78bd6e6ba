package app.main.core.network.base;

import app.event2.CallbackEvent;
import app.event2.EventProxy;

/**
 * Sends a request event to the module registered for its type (EventProxy.postModuleEvent); the
 * module answers through the event's callback.
 */
public final class RequestDispatcher {

    private RequestDispatcher() {
    }

    public static void send(CallbackEvent request) {
        EventProxy.postModuleEvent(request);
    }
}
