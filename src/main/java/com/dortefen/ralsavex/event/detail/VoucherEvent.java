/*
 * Carries one VoucherVo directly on RequestEvent; setVoucher stores the reference given and
 * getVoucher returns that same object, or null if never set.
 */
package com.dortefen.ralsavex.event.detail;

import com.dortefen.ralsavex.framework.bus.RequestEvent;
import com.dortefen.ralsavex.hackdex.Hack;
import com.dortefen.ralsavex.vo.VoucherVo;

public class VoucherEvent extends RequestEvent {

    private VoucherVo voucher;
    public VoucherEvent()
    {
        Class<Hack> hack = Hack.class;
    }

    public VoucherVo getVoucher() {
        return voucher;
    }

    public void setVoucher(VoucherVo voucher) {
        this.voucher = voucher;
    }
}
