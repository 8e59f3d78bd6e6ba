package com.dortefen.ralsavex.event.query;

import com.dortefen.ralsavex.framework.bus.RequestEvent;

/**
 * Request event for the modules of EventModuleRegistry: carries the values the sender sets and the module's reply.
 */
public class QueryDurationEvent extends RequestEvent {
}
