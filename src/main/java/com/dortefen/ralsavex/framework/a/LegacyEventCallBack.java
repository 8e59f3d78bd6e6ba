package com.dortefen.ralsavex.framework.a;

import com.dortefen.ralsavex.framework.event.BaseEvent;
import app.event2.CallbackEvent;
import com.dortefen.ralsavex.framework.event.IEventCallBack;

/**
 * The callback of the older buttons: results of their {@link a} events arrive in
 * eventCallBack(a) and eventCallBackMainThread(a); other events take IEventCallBack's path.
 */
public interface LegacyEventCallBack extends IEventCallBack {

    default void eventCallBack(a event) {
    }

    /** Unless overridden, an {@link a} result goes on to the callback's CallbackEvent overload. */
    default void eventCallBackMainThread(a event) {
        eventCallBackMainThread((CallbackEvent) event);
    }

    @Override
    default void eventCallBack(BaseEvent event) {
        if (event instanceof a) {
            eventCallBack((a) event);
        } else {
            eventCallBack((CallbackEvent) event);
        }
    }

    @Override
    default void eventCallBackMainThread(BaseEvent event) {
        if (event instanceof a) {
            eventCallBackMainThread((a) event);
        } else {
            eventCallBackMainThread((CallbackEvent) event);
        }
    }
}
