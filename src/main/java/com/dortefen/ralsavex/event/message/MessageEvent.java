package com.dortefen.ralsavex.event.message;

import com.dortefen.ralsavex.framework.event.BaseEvent;

/**
 * Posted when a new order message arrived, for the order message pages.
 */
public class MessageEvent extends BaseEvent {
}
