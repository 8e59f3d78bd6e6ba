package com.dortefen.ralsavex.framework.event;

import app.event2.CallbackEvent;

/**
 * 接收事件回调的接口的定义,使用时必须实现这个接口，用于接收结果的回调．   <br>
 *
 */
public interface IEventCallBack {

    /**
     * 回调的结果   <br>
     *
     * @param event    回调的事件
     */
    void eventCallBack(CallbackEvent event);

    /**
     * 回调的结果,在主线程里执行   <br>
     *
     * @param event    回调的事件
     */
    void eventCallBackMainThread(CallbackEvent event);
}
