package com.dortefen.ralsavex.event.refund;

import com.dortefen.ralsavex.framework.event.BaseEvent;
import com.dortefen.ralsavex.vo.OrderItemVo;
import java.util.List;
import java.util.Map;

/**
 * Asks for the refund records of an order (params: orderId); the reply sets result.
 */
public class RefundListEvent extends BaseEvent {

    private Map<String, String> params;
    private List<OrderItemVo> result;

    public Map<String, String> getParams() {
        return params;
    }

    public void setParams(Map<String, String> params) {
        this.params = params;
    }

    public List<OrderItemVo> getResult() {
        return result;
    }

    public void setResult(List<OrderItemVo> result) {
        this.result = result;
    }

}
