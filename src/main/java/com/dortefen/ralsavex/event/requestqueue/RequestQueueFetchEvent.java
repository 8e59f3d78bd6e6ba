package com.dortefen.ralsavex.event.requestqueue;

import com.dortefen.ralsavex.framework.event.BaseEvent;

/**
 * The answer to a RequestQueueEvent: carries the request queue of the page that received it
 * (set with setRequestQueue) back to whoever asked for one.
 */
public class RequestQueueFetchEvent extends BaseEvent {

    public static RequestQueueFetchEvent create() {
        return new RequestQueueFetchEvent();
    }
}
