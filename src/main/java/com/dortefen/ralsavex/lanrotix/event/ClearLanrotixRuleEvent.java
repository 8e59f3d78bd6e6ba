package com.dortefen.ralsavex.lanrotix.event;

import com.dortefen.ralsavex.framework.event.BaseEvent;

/**
 * Posted after a group's rule, notice, info or topics were edited; the management page reloads
 * its data when it arrives. The event type alone is the message.
 */
public class ClearLanrotixRuleEvent extends BaseEvent {
}
