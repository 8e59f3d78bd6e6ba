package com.dortefen.ralsavex.event;

/**
 * Posted on the bus when the drafts must be loaded again the next time the list is shown.
 */
public class PendingRefreshEvent {
}
