package com.dortefen.ralsavex.event.subscribe;

/**
 * Asks the subscription page to clear its current selection after a subscription was added.
 */
public class SubscribeClearEvent {
}
