package com.dortefen.ralsavex.event.logistics;

import com.dortefen.ralsavex.framework.event.BaseEvent;

/**
 * Asks the server for the logistics number of the current delivery; it carries no fields of its
 * own and is simply finished once the server has answered.
 */
public class AskForLogisticsNumberEvent extends BaseEvent {
}
