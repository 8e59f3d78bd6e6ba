/*
 * Carries the chosen AddressVo; it stays null until setAddressVo is called.
 */
package com.dortefen.ralsavex.event;

import com.dortefen.ralsavex.framework.event.BaseEvent;
import com.dortefen.ralsavex.vo.AddressVo;

public class ChooseAddressEvent extends BaseEvent{
    private AddressVo addressVo;

    public AddressVo getAddressVo() {
        return addressVo;
    }

    public void setAddressVo(AddressVo addressVo) {
        this.addressVo = addressVo;
    }
}
