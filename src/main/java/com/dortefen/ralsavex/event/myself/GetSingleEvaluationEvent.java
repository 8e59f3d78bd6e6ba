/*
 * Holds two request keys, the opposite user's uid and an order id, both strings and null until
 * set, on a MpwBaseEvent bound to SingleEvaluationVo.
 */
package com.dortefen.ralsavex.event.myself;

import com.dortefen.ralsavex.event.message.MpwBaseEvent;
import com.dortefen.ralsavex.vo.SingleEvaluationVo;

public class GetSingleEvaluationEvent extends MpwBaseEvent<SingleEvaluationVo> {
    private String oppositeUid;
    private String orderId;

    public String getOppositeUid() {
        return oppositeUid;
    }

    public String getOrderId() {
        return orderId;
    }

    public void setOppositeUid(String oppositeUid) {
        this.oppositeUid = oppositeUid;
    }

    public void setOrderId(String orderId) {
        this.orderId = orderId;
    }
}
