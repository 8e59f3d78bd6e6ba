/*
 * An empty BaseEvent subclass; its type alone is the signal.
 */
package com.dortefen.ralsavex.event.message;

import com.dortefen.ralsavex.framework.event.BaseEvent;

public class ChatNotActiveEvent extends BaseEvent {
}
