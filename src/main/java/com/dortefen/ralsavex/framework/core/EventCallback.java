package com.dortefen.ralsavex.framework.core;

import com.dortefen.ralsavex.framework.event.IEventCallBack;

import app.event2.CallbackEvent;

/**
 * A callback for this package's {@link BaseEvent}: the event's results reach the two methods below,
 * whichever event type the bus delivers them as. Other events are ignored.
 */
public interface EventCallback extends IEventCallBack {

    /** Called on the thread that finished the event. */
    void eventCallBack(BaseEvent event);

    /** Called on the main thread. */
    void eventCallBackMainThread(BaseEvent event);

    @Override
    default void eventCallBack(CallbackEvent event) {
        if (event instanceof BaseEvent) {
            eventCallBack((BaseEvent) event);
        }
    }

    @Override
    default void eventCallBack(com.dortefen.ralsavex.framework.event.BaseEvent event) {
        eventCallBack((CallbackEvent) event);
    }

    @Override
    default void eventCallBackMainThread(CallbackEvent event) {
        if (event instanceof BaseEvent) {
            eventCallBackMainThread((BaseEvent) event);
        }
    }

    @Override
    default void eventCallBackMainThread(com.dortefen.ralsavex.framework.event.BaseEvent event) {
        eventCallBackMainThread((CallbackEvent) event);
    }
}
