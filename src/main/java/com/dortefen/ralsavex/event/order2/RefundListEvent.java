/*
 * A request event carrying a map of string extras and a list of refund records. Each setter stores
 * the caller's own object, not a copy, and each getter returns it unchanged, or null before its
 * setter has run.
 */
package com.dortefen.ralsavex.event.order2;

import com.dortefen.ralsavex.framework.bus.RequestEvent;
import com.dortefen.ralsavex.hackdex.Hack;
import com.dortefen.ralsavex.vo.RefundVo;

import java.util.List;
import java.util.Map;

public class RefundListEvent extends RequestEvent {
    private Map<String, String> extras;
    private List<RefundVo> refunds;

    public RefundListEvent() {
        Class<Hack> hackClass = Hack.class;
    }

    public Map<String, String> getExtras() {
        return extras;
    }

    public void setExtras(Map<String, String> extras) {
        this.extras = extras;
    }

    public List<RefundVo> getRefunds() {
        return refunds;
    }

    public void setRefunds(List<RefundVo> refunds) {
        this.refunds = refunds;
    }
}
