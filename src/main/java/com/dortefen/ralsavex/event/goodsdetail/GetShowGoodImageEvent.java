package com.dortefen.ralsavex.event.goodsdetail;

import com.dortefen.ralsavex.framework.bus.RequestEvent;

/**
 * Request event for the modules of EventModuleRegistry: carries the values the sender sets and the module's reply.
 */
public class GetShowGoodImageEvent extends RequestEvent {
}
