package com.dortefen.ralsavex.event.logistics;

/**
 * Bus event asking an open logistics page to reload with a changed shipment: the order number,
 * and the receiver and phone slots that the page reads as the logistics type and company code.
 */
public class LogisticsDetailEvent {

    private String orderNo;
    private String receiver;
    private String phone;

    public LogisticsDetailEvent() {
    }

    public LogisticsDetailEvent(String orderNo, String receiver, String phone) {
        this.orderNo = orderNo;
        this.receiver = receiver;
        this.phone = phone;
    }

    public String getOrderNo() {
        return orderNo;
    }

    public void setOrderNo(String orderNo) {
        this.orderNo = orderNo;
    }

    public String getReceiver() {
        return receiver;
    }

    public void setReceiver(String receiver) {
        this.receiver = receiver;
    }

    public String getPhone() {
        return phone;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }
}
