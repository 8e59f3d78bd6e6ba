package com.dortefen.ralsavex.event.info;

/**
 * Posted on the bus when the counts shown on the mine page must be loaded again.
 */
public class CountRefreshEvent {
}
