package com.dortefen.ralsavex.event;

import com.dortefen.ralsavex.framework.event.BaseEvent;

/**
 * Reports the address chosen for a goods item before paying: info id, address id, metric and the
 * pay ext data.
 */
public class AddressInfoEvent extends BaseEvent {

    public String infoId;

    public String addressId;

    public String metric;

    public String extData;
}
