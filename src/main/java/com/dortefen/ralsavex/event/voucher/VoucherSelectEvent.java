package com.dortefen.ralsavex.event.voucher;

import com.dortefen.ralsavex.framework.event.BaseEvent;
import com.dortefen.ralsavex.vo.VoucherVo;

/**
 * Posted (sticky) when the buyer picked a red packet in the voucher list; voucher is null for
 * "use none".
 */
public class VoucherSelectEvent extends BaseEvent {

    private VoucherVo voucher;

    public VoucherVo getVoucher() {
        return voucher;
    }

    public void setVoucher(VoucherVo voucher) {
        this.voucher = voucher;
    }

}
