package com.dortefen.ralsavex.event.refresh;

/**
 * Posted on the bus when a user's zhima credit state changed and the pages that show it must redraw.
 */
public class ZhimaRefreshEvent {
}
