/*
 * Gathers the inputs of an arbitration application for one order. They are a reason id, a
 * description and a picture string, a product status id, and shipping details held as a tracking
 * number, a company value and a separately edited company name. An order detail is held as msg.
 * Every field starts null and is copied in and out without checks, so the code that builds and
 * sends the request decides which fields must be filled.
 */
package com.dortefen.ralsavex.event.order;

import com.dortefen.ralsavex.framework.event.BaseEvent;
import com.dortefen.ralsavex.vo.order.OrderDetailVo;

/**
 * 申请仲裁事件
 */

public class ApplyForArbiEvent extends BaseEvent {
    private String orderId;
    private String arbitrateReasonId;
    private String refoundInfo;
    private String refoundPics;
    private String productStatusId;
    private String logisticsNum;
    private String logisticsCom;
    private String editLogisticsCompany;
    /**
     * Holds an order detail value, read and written through getMsg and setMsg.
     */
    private OrderDetailVo msg;

    public String getArbitrateReasonId() {
        return arbitrateReasonId;
    }

    public String getEditLogisticsCompany() {
        return editLogisticsCompany;
    }

    public String getLogisticsCom() {
        return logisticsCom;
    }

    public String getLogisticsNum() {
        return logisticsNum;
    }

    public OrderDetailVo getMsg() {
        return msg;
    }

    public String getOrderId() {
        return orderId;
    }

    public String getProductStatusId() {
        return productStatusId;
    }

    public String getRefoundInfo() {
        return refoundInfo;
    }

    public String getRefoundPics() {
        return refoundPics;
    }

    public void setArbitrateReasonId(String arbitrateReasonId) {
        this.arbitrateReasonId = arbitrateReasonId;
    }

    public void setEditLogisticsCompany(String editLogisticsCompany) {
        this.editLogisticsCompany = editLogisticsCompany;
    }

    public void setLogisticsCom(String logisticsCom) {
        this.logisticsCom = logisticsCom;
    }

    public void setLogisticsNum(String logisticsNum) {
        this.logisticsNum = logisticsNum;
    }

    public void setMsg(OrderDetailVo msg) {
        this.msg = msg;
    }

    public void setOrderId(String orderId) {
        this.orderId = orderId;
    }

    public void setProductStatusId(String productStatusId) {
        this.productStatusId = productStatusId;
    }

    public void setRefoundInfo(String refoundInfo) {
        this.refoundInfo = refoundInfo;
    }

    public void setRefoundPics(String refoundPics) {
        this.refoundPics = refoundPics;
    }
}
