/*
 * Event with no fields of its own; its type alone is the signal.
 */
package com.dortefen.ralsavex.lanrotix.event;

import com.dortefen.ralsavex.framework.event.BaseEvent;

public class CloseMemberEvent extends BaseEvent{
}
