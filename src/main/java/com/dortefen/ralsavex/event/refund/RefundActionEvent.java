package com.dortefen.ralsavex.event.refund;

import com.dortefen.ralsavex.framework.event.BaseEvent;
import com.dortefen.ralsavex.vo.order.OrderDetailVo;
import java.util.Map;

/**
 * Sends an action on a refund (params: orderId and the verification inputs) of a refund type (1, 2
 * cancel the application, 3 the seller agrees, 4 refund, 5 confirm the deal). The reply sets the
 * updated order on success; on failure status is the order's current status (0 when unknown).
 */
public class RefundActionEvent extends BaseEvent {

    private Map<String, String> params;
    private int refundType;
    private OrderDetailVo orderDetailVo;
    private int status;

    public Map<String, String> getParams() {
        return params;
    }

    public void setParams(Map<String, String> params) {
        this.params = params;
    }

    public int getRefundType() {
        return refundType;
    }

    public void setRefundType(int refundType) {
        this.refundType = refundType;
    }

    public OrderDetailVo getOrderDetailVo() {
        return orderDetailVo;
    }

    public void setOrderDetailVo(OrderDetailVo orderDetailVo) {
        this.orderDetailVo = orderDetailVo;
    }

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }

}
