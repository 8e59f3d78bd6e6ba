package com.dortefen.ralsavex.event.dispatch;

/**
 * Posted when the private (chat) messages changed: a new message, unread cleared, unread count
 * fetched or a conversation deleted (the STATUS_* codes of the base; the chat page also posts 5
 * after it sent messages).
 */
public class DispatchPrivateMessageChangedEvent extends DispatchMessageChangedBaseEvent {
}
