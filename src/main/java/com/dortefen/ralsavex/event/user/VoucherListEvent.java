/*
 * Paged-query event with a list of voucher value objects as its type parameter, carrying a voucher
 * id, a name, and start and end times, all as strings. All four are null until set and are stored
 * exactly as given.
 */
package com.dortefen.ralsavex.event.user;

import com.dortefen.ralsavex.event.query.QueryPagedEvent;
import com.dortefen.ralsavex.hackdex.Hack;
import com.dortefen.ralsavex.vo.VoucherVo;

import java.util.List;

public class VoucherListEvent extends QueryPagedEvent<List<VoucherVo>> {
    public VoucherListEvent() {
        // references the hackdex Hack class
        Class<Hack> hackClass = Hack.class;
    }

    private String voucherId;
    private String voucherName;
    /**
     * Times are kept as plain strings; nothing here parses them or checks that the start comes
     * before the end.
     */
    private String startTime;
    private String endTime;
    public String getVoucherId() {
        return voucherId;
    }
    public void setVoucherId(String voucherId) {
        this.voucherId = voucherId;
    }
    public String getVoucherName() {
        return voucherName;
    }
    public void setVoucherName(String voucherName) {
        this.voucherName = voucherName;
    }
    public String getStartTime() {
        return startTime;
    }
    public void setStartTime(String startTime) {
        this.startTime = startTime;
    }
    public String getEndTime() {
        return endTime;
    }
    public void setEndTime(String endTime) {
        this.endTime = endTime;
    }
}
