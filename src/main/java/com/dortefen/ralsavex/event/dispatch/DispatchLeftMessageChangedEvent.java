package com.dortefen.ralsavex.event.dispatch;

/**
 * Posted when the left-hand (other) messages changed: a new message, unread cleared, unread count
 * fetched or a message deleted (the STATUS_* codes of the base).
 */
public class DispatchLeftMessageChangedEvent extends DispatchMessageChangedBaseEvent {
}
