/*
 * Holds an info id, 0 until set, and a failure response string, null until setFailResponse runs,
 * on a MpwBaseEvent bound to Boolean.
 */
package com.dortefen.ralsavex.event.myself;

import com.dortefen.ralsavex.event.message.MpwBaseEvent;

/**
 * 在售商品转事件
 */
public class GoodsOnSellingZhuanEvent extends MpwBaseEvent<Boolean> {
    private long infoId;
    private String failResponse;
    
    public long getInfoId() {
        return infoId;
    }
    
    public void setInfoId(long infoId) {
        this.infoId = infoId;
    }

    public String getFailResponse() {
        return failResponse;
    }

    public void setFailResponse(String failResponse) {
        this.failResponse = failResponse;
    }
}
