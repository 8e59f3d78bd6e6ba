package com.dortefen.ralsavex.event;

import com.dortefen.ralsavex.framework.event.BaseEvent;

/**
 * Posted to close the order confirmation page.
 */
public class CloseEvent extends BaseEvent {
}
