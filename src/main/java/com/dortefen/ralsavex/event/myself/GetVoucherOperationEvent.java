package com.dortefen.ralsavex.event.myself;

import com.dortefen.ralsavex.framework.event.BaseEvent;
import com.dortefen.ralsavex.vo.VoucherOperationVo;

/**
 * Request event for the EventConfig modules: carries the values the sender sets and the module's reply.
 */
public class GetVoucherOperationEvent extends BaseEvent {
    private VoucherOperationVo vo;
    private String addressId;
    private String orderId;

    public VoucherOperationVo getVo() {
        return vo;
    }

    public void setVo(VoucherOperationVo vo) {
        this.vo = vo;
    }

    public String getAddressId() {
        return addressId;
    }

    public String getOrderId() {
        return orderId;
    }
}
