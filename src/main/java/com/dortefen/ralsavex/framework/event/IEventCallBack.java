package com.dortefen.ralsavex.framework.event;

import app.event2.CallbackEvent;

/**
 * 接收事件回调的接口的定义,使用时必须实现这个接口，用于接收结果的回调．   <br>
 * A callback overrides the overloads of the event kind it takes; a {@link BaseEvent} is a
 * {@link CallbackEvent}, so a callback that takes CallbackEvent receives BaseEvents too.
 */
public interface IEventCallBack {

    /**
     * 回调的结果   <br>
     *
     * @param event    回调的事件
     */
    default void eventCallBack(CallbackEvent event) {
    }

    default void eventCallBack(BaseEvent event) {
        eventCallBack((CallbackEvent) event);
    }

    /**
     * 回调的结果,在主线程里执行   <br>
     *
     * @param event    回调的事件
     */
    default void eventCallBackMainThread(CallbackEvent event) {
    }

    default void eventCallBackMainThread(BaseEvent event) {
        eventCallBackMainThread((CallbackEvent) event);
    }
}
