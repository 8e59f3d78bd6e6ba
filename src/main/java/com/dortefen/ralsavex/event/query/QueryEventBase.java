package com.dortefen.ralsavex.event.query;

import com.dortefen.ralsavex.framework.bus.RequestEvent;

/**
 * Posted when the stored private messages changed, so the message list reloads when it shows next.
 */
public class QueryEventBase extends RequestEvent {
}
