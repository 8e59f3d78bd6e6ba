package com.dortefen.ralsavex.event;

import com.dortefen.ralsavex.framework.event.BaseEvent;

/**
 * Carries a request queue (set with setRequestQueue) to the modules that send their requests on it.
 */
public class RequestQueueEvent extends BaseEvent {
}
