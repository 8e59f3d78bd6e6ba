package com.dortefen.ralsavex.framework.event;

/**
 * A class that registers on the app's event bus ({@link EventBusUtils#register}) and receives
 * the events it has onEvent methods for. It is also the callback of the events it sends
 * ({@link BaseEvent#setCallBack}), so it receives their replies through {@link IEventCallBack}.
 */
public interface EventSubscriber extends IEventCallBack {
}
