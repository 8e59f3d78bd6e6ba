/*
 * Event holding an order number, a LocationVo and a PaySuccessInfoVo. Each is null until its own
 * setter runs, and each getter returns the stored reference unchanged.
 */
package com.dortefen.ralsavex.event;

import com.dortefen.ralsavex.framework.bus.RequestEvent;
import com.dortefen.ralsavex.hackdex.Hack;
import com.dortefen.ralsavex.vo.LocationVo;
import com.dortefen.ralsavex.vo.PaySuccessInfoVo;

public class PaySuccessEvent extends RequestEvent {
    private String orderNo;

    private LocationVo location;

    /**
     * Stored by reference, so changes made to the object after setPaySuccessInfo are seen by every
     * reader of this event.
     */
    private PaySuccessInfoVo paySuccessInfo;

    public PaySuccessEvent() {
        Class<Hack> hack = Hack.class;
    }

    public String getOrderNo() {
        return orderNo;
    }

    public void setOrderNo(String orderNo) {
        this.orderNo = orderNo;
    }

    public void setLocation(LocationVo location) {
        this.location = location;
    }

    public LocationVo getLocation() {
        return location;
    }

	public PaySuccessInfoVo getPaySuccessInfo() {
		return paySuccessInfo;
	}

	public void setPaySuccessInfo(PaySuccessInfoVo paySuccessInfo) {
		this.paySuccessInfo = paySuccessInfo;
	}
}
