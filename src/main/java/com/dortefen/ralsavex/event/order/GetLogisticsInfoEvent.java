package com.dortefen.ralsavex.event.order;

import com.dortefen.ralsavex.framework.event.BaseEvent;
import com.dortefen.ralsavex.vo.LogisticsInfoVo;

/**
 * Request event for the EventConfig modules: carries the values the sender sets and the module's reply.
 */
public class GetLogisticsInfoEvent extends BaseEvent {
    private LogisticsInfoVo vo;
    private String logisticsCompany;
    private String logisticsNum;
    private String orderId;
    private String refundQuery;

    public LogisticsInfoVo getVo() {
        return vo;
    }

    public void setVo(LogisticsInfoVo vo) {
        this.vo = vo;
    }

    public String getLogisticsCompany() {
        return logisticsCompany;
    }

    public void setLogisticsCompany(String logisticsCompany) {
        this.logisticsCompany = logisticsCompany;
    }

    public String getLogisticsNum() {
        return logisticsNum;
    }

    public void setLogisticsNum(String logisticsNum) {
        this.logisticsNum = logisticsNum;
    }

    public String getOrderId() {
        return orderId;
    }

    public void setOrderId(String orderId) {
        this.orderId = orderId;
    }

    public String getRefundQuery() {
        return refundQuery;
    }

    public void setRefundQuery(String refundQuery) {
        this.refundQuery = refundQuery;
    }
}
