/*
 * Declares one overloaded onEventMainThread handler for each of four message-changed event types,
 * so an implementer must handle all four.
 */
package com.dortefen.ralsavex.event.dispatch;

/**
 * 消息变化
 */
public interface IMessageChanged {

    void onEventMainThread(DispatchLeftMessageChangedEvent event);

    void onEventMainThread(DispatchOrderMessageChangedEvent event);

    void onEventMainThread(DispatchPrivateMessageChangedEvent event);

    void onEventMainThread(DispatchSystemMessageChangedEvent event);

}
