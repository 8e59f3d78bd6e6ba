package com.dortefen.ralsavex.framework.event;

/**
 * 事件回调接口：界面、Presenter 等实现它来接收 {@link BaseEvent} 的结果。
 * 它是 {@link IEventCallBack}，可直接交给 {@link BaseEvent#setCallBack(IEventCallBack)}；
 * 实现者必须处理两种回调。
 */
public interface EventCallback extends IEventCallBack {

    /**
     * 在发出事件的线程回调
     *
     * @param event 回调的事件
     */
    @Override
    void eventCallBack(BaseEvent event);

    /**
     * 在主线程回调
     *
     * @param event 回调的事件
     */
    @Override
    void eventCallBackMainThread(BaseEvent event);
}
