package com.dortefen.ralsavex.framework.event;

/**
 * A class that registers on the app's event bus ({@link EventBusUtils#register}) and receives
 * the events it has onEvent methods for.
 */
public interface EventSubscriber {
}
