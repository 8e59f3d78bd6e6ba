/*
 * Passes the selected VoucherVo to a receiver; a null value means no voucher was set on this
 * event.
 */
package com.dortefen.ralsavex.event;

import com.dortefen.ralsavex.framework.event.BaseEvent;
import com.dortefen.ralsavex.vo.VoucherVo;

/**
 * 传递优惠券选中事件
 */

public class DeliverVoucherSelectedEvent extends BaseEvent{
    private VoucherVo selectedVoucher;

    public VoucherVo getSelectedVoucher() {
        return selectedVoucher;
    }

    public void setSelectedVoucher(VoucherVo selectedVoucher) {
        this.selectedVoucher = selectedVoucher;
    }
}
