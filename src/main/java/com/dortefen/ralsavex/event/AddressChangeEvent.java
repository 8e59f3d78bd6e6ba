package com.dortefen.ralsavex.event;

import com.dortefen.ralsavex.framework.event.BaseEvent;

/**
 * Posted when the buyer picked another address; data holds the new AddressVo (null for none).
 */
public class AddressChangeEvent extends BaseEvent {
}
