package com.dortefen.ralsavex.event.refund;

import com.dortefen.ralsavex.framework.event.BaseEvent;
import com.dortefen.ralsavex.vo.order.OrderDetailVo;
import java.util.HashMap;
import java.util.Map;

/**
 * Sends a refund application (params: order id, reason, amount, pictures ...). The reply sets the
 * updated order on success; on failure status is the order's current status (0 when unknown) and the
 * error message is set.
 */
public class RefundSubmitRequest extends BaseEvent {

    private Map<String, String> params;
    private OrderDetailVo orderDetail;
    private int status;

    public Map<String, String> getParams() {
        return params;
    }

    public void setParams(Map<String, String> params) {
        this.params = params;
    }

    public OrderDetailVo getOrderDetail() {
        return orderDetail;
    }

    public void setOrderDetail(OrderDetailVo orderDetail) {
        this.orderDetail = orderDetail;
    }

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }

}
