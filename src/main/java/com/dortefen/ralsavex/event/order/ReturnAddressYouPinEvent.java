package com.dortefen.ralsavex.event.order;

import com.dortefen.ralsavex.framework.event.BaseEvent;
import com.dortefen.ralsavex.vo.AddressVo;

/**
 * Posted by the return-address page of a youpin refund once the seller picked the address the
 * goods go back to; addressVo is null when none was picked.
 */
public class ReturnAddressYouPinEvent extends BaseEvent {

    private AddressVo addressVo;

    public AddressVo getAddressVo() {
        return addressVo;
    }

    public void setAddressVo(AddressVo addressVo) {
        this.addressVo = addressVo;
    }
}
