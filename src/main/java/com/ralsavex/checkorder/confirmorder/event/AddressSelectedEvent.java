/*
 * Event carrying the current address and the user's choice. selected is true when the platform
 * consign address is chosen and false for the personal address.
 */
package com.ralsavex.checkorder.confirmorder.event;

import com.ralsavex.check.base.address.AddressVo;
import com.ralsavex.check.base.bean.BaseBean;

/**
 * 当前选择的地址
 */
public class AddressSelectedEvent extends BaseBean {
    private AddressVo address;
    private boolean selected = false;

    public AddressSelectedEvent(AddressVo address, boolean selected) {
        this.address = address;
        this.selected = selected;
    }

    public AddressVo getAddress() {
        return address;
    }

    public boolean isSelected() {
        return selected;
    }
}
