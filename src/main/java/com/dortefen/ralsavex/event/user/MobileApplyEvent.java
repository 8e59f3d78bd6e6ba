package com.dortefen.ralsavex.event.user;

import com.dortefen.ralsavex.framework.event.BaseEvent;

/**
 * Request event for the EventConfig modules: carries the values the sender sets and the module's reply.
 */
public class MobileApplyEvent extends BaseEvent {
}
