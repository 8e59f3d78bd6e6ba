package com.dortefen.ralsavex.lanrotix.event;

/**
 * Posted after the lanrotix categories changed, so the category pages reload: a
 * {@link LanrotixRefreshCateEvent} under the name those pages use.
 */
public class LanrotixRefreshEvent extends LanrotixRefreshCateEvent {
}
