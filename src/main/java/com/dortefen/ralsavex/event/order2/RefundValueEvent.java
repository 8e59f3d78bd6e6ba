/*
 * A request event carrying a map of string extras, a refund value record and an int status. Each
 * setter stores its argument as given, the map and record by reference, and status reads 0 until
 * setStatus runs; the meaning of other status values is not set here.
 */
package com.dortefen.ralsavex.event.order2;

import com.dortefen.ralsavex.framework.bus.RequestEvent;
import com.dortefen.ralsavex.hackdex.Hack;
import com.dortefen.ralsavex.vo.RefundValue;

import java.util.Map;

public class RefundValueEvent extends RequestEvent {
    private Map<String, String> extras;

    private RefundValue refundValue;

    private int status;

    public RefundValueEvent() {
        Class<Hack> hackClass = Hack.class;
    }

    public Map<String, String> getExtras() {
        return extras;
    }

    public void setExtras(Map<String, String> extras) {
        this.extras = extras;
    }

    public RefundValue getRefundValue() {
        return refundValue;
    }

    public void setRefundValue(RefundValue refundValue) {
        this.refundValue = refundValue;
    }

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }
}
