/*
 * Event with no fields or methods of its own; everything it carries comes from BaseEvent.
 */
package com.dortefen.ralsavex.lanrotix.event;

import com.dortefen.ralsavex.framework.event.BaseEvent;

public class LanrotixDynamicRefreshEvent extends BaseEvent {
}
