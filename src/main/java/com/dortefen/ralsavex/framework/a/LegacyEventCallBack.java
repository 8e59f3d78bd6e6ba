package com.dortefen.ralsavex.framework.a;

import com.dortefen.ralsavex.framework.event.BaseEvent;
import app.event2.CallbackEvent;
import com.dortefen.ralsavex.framework.event.IEventCallBack;

/**
 * The callback of the older buttons: results of their {@link LegacyBaseEvent} events arrive in
 * eventCallBack(LegacyBaseEvent) and eventCallBackMainThread(LegacyBaseEvent); other events take
 * IEventCallBack's path.
 */
public interface LegacyEventCallBack extends IEventCallBack {

    default void eventCallBack(LegacyBaseEvent event) {
    }

    /** Unless overridden, a {@link LegacyBaseEvent} result goes on to the callback's CallbackEvent overload. */
    default void eventCallBackMainThread(LegacyBaseEvent event) {
        eventCallBackMainThread((CallbackEvent) event);
    }

    @Override
    default void eventCallBack(BaseEvent event) {
        if (event instanceof LegacyBaseEvent) {
            eventCallBack((LegacyBaseEvent) event);
        } else {
            eventCallBack((CallbackEvent) event);
        }
    }

    @Override
    default void eventCallBackMainThread(BaseEvent event) {
        if (event instanceof LegacyBaseEvent) {
            eventCallBackMainThread((LegacyBaseEvent) event);
        } else {
            eventCallBackMainThread((CallbackEvent) event);
        }
    }
}
