/*
 * Holds one event's category, name and params. It travels as a Message object and is read by
 * EventBus2's handler.
 */
package com.ralsavex.flutter.wrapper.event;

import java.util.Map;

public class EventPayload {
    final String category;
    final String name;
    final Map<String, Object> params;

    public EventPayload(String category, String name, Map<String, Object> params) {
        this.category = category;
        this.name = name;
        this.params = params;
    }
}
