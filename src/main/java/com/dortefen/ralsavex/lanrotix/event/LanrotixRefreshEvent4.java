package com.dortefen.ralsavex.lanrotix.event;

/**
 * Posted by the dynamic list so the dynamic page reloads: a {@link LanrotixDynamicRefreshEvent}
 * under the name those pages use.
 */
public class LanrotixRefreshEvent4 extends LanrotixDynamicRefreshEvent {
}
