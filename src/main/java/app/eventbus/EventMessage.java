/*
 * Immutable carrier of one event's category, action and optional params (null when sent via post),
 * passed from enqueue to the main-thread handler.
 */
package app.eventbus;

import java.util.Map;

/**
 * 事件对象
 *
 */
public class EventMessage {
    public final String category;
    public final String action;
    public final Map<String, Object> params;

    public EventMessage(final String category, final String action, final Map<String, Object> params) {
        this.category = category;
        this.action = action;
        this.params = params;
    }
}
