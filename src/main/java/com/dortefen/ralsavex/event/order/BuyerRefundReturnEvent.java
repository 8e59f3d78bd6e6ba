package com.dortefen.ralsavex.event.order;

import com.dortefen.ralsavex.framework.event.BaseEvent;
import com.dortefen.ralsavex.vo.order.OrderDetailVo;

/**
 * Request event for the EventConfig modules: carries the values the sender sets and the module's reply.
 */
public class BuyerRefundReturnEvent extends BaseEvent {
    private int status;
    private int errorCode;
    private String msg;
    private OrderDetailVo orderDetailVo;
    private String orderId;
    private String logisticsCompany;
    private String logisticsNum;
    private Object isAllow;
    private Object returnPic;
    private String editLogisticsCompany;

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public int getErrorCode() {
        return errorCode;
    }

    public void setErrorCode(int errorCode) {
        this.errorCode = errorCode;
    }

    public String getMsg() {
        return msg;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    public OrderDetailVo getOrderDetailVo() {
        return orderDetailVo;
    }

    public void setOrderDetailVo(OrderDetailVo orderDetailVo) {
        this.orderDetailVo = orderDetailVo;
    }

    public String getOrderId() {
        return orderId;
    }

    public String getLogisticsCompany() {
        return logisticsCompany;
    }

    public String getLogisticsNum() {
        return logisticsNum;
    }

    public Object getIsAllow() {
        return isAllow;
    }

    public Object getReturnPic() {
        return returnPic;
    }

    public String getEditLogisticsCompany() {
        return editLogisticsCompany;
    }
}
