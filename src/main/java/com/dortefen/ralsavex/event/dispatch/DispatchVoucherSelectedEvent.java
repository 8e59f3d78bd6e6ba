/*
 * Carries the selected VoucherVo from sender to subscribers; it stays null if the sender never
 * calls setSelectedVoucher.
 */
package com.dortefen.ralsavex.event.dispatch;

import com.dortefen.ralsavex.framework.event.BaseEvent;
import com.dortefen.ralsavex.vo.VoucherVo;

public class DispatchVoucherSelectedEvent extends BaseEvent {

    private VoucherVo selectedVoucher;

    public VoucherVo getSelectedVoucher() {
        return selectedVoucher;
    }

    public void setSelectedVoucher(VoucherVo selectedVoucher) {
        this.selectedVoucher = selectedVoucher;
    }
}
