package com.dortefen.ralsavex.event.myself;

import com.dortefen.ralsavex.framework.event.BaseEvent;
import com.dortefen.ralsavex.vo.order.OrderDetailVo;
import java.util.List;

/**
 * Request event for the EventConfig modules: carries the values the sender sets and the module's reply.
 */
public class GetMyOrdersEvent extends BaseEvent {
    private List<OrderDetailVo> result;
    private int resultCode;
    private int pageNum;
    private int pageSize;
    private int status;

    public List<OrderDetailVo> getResult() {
        return result;
    }

    public void setResult(List<OrderDetailVo> result) {
        this.result = result;
    }

    public int getResultCode() {
        return resultCode;
    }

    public void setResultCode(int resultCode) {
        this.resultCode = resultCode;
    }

    public int getPageNum() {
        return pageNum;
    }

    public int getPageSize() {
        return pageSize;
    }

    public int getStatus() {
        return status;
    }
}
