package com.dortefen.ralsavex.event.order;

import com.dortefen.ralsavex.framework.core.BaseEvent;

/**
 * Posts popup data for display; the data is set with setData.
 */
public class InfoDataEvent extends BaseEvent {
}
