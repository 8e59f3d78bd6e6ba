/*
 * Event with no fields; receivers act on its type alone.
 */
package com.dortefen.ralsavex.event;

import com.dortefen.ralsavex.framework.event.BaseEvent;

public class ClearInterfaceEvent extends BaseEvent{
}
