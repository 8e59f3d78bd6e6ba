package com.dortefen.ralsavex.event.dispatch;

/**
 * Posted when the order messages changed: a new message, unread cleared, unread count fetched or a
 * message deleted (the STATUS_* codes of the base).
 */
public class DispatchOrderMessageChangedEvent extends DispatchMessageChangedBaseEvent {
}
