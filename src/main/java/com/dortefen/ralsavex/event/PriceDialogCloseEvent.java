package com.dortefen.ralsavex.event;

import com.dortefen.ralsavex.framework.bus.RequestEvent;

/**
 * Posted when the price dialog of the publish page closes.
 */
public class PriceDialogCloseEvent extends RequestEvent {
}
