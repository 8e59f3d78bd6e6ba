/*
 * Collects the values sent when submitting a refund: order id, the order's state text before the
 * update, refund price, notes, uploaded picture addresses, reason text and id, and refund service
 * text and id. All nine values are Strings stored and returned unchanged, and no method checks
 * them or ties a reason id to its text.
 */
package com.dortefen.ralsavex.vo.order;

import com.meituan.robust.ChangeQuickRedirect;

public class OrderRefundSubmitVo {
    public static ChangeQuickRedirect changeQuickRedirect;
    /**
     * 订单id
     */
    private String orderId;
    /**
     * 跟新前的订单状态描述:待付款，待确认收货，退款等
     */
    private String orderSateDescription;

    /**
     * 退款单价
     */
    private String price_f;
    /**
     * 退款说明
     */
    private String refoundInfo;
    /**
     * 用户上传的图片地址
     */
    private String refoundPics;
    /**
     * 退款原因文字
     */
    private String refoundReason;
    /**
     * 退款原因Id
     */
    private String refoundReasonId;
    /**
     * 退款方式文字
     */
    private String refoundService;
    /**
     * 退款方式Id
     */
    private String refundServiceTypeId;

    public String getOrderId() {
        return orderId;
    }

    public String getOrderSateDescription() {
        return orderSateDescription;
    }

    public String getPrice_f() {
        return price_f;
    }

    public String getRefoundInfo() {
        return refoundInfo;
    }

    /**
     * A single String holds the uploaded picture addresses; any joining or splitting of several
     * addresses is done by the caller.
     */
    public String getRefoundPics() {
        return refoundPics;
    }

    public String getRefoundReason() {
        return refoundReason;
    }

    public String getRefoundReasonId() {
        return refoundReasonId;
    }

    public String getRefoundService() {
        return refoundService;
    }

    /**
     * The refoundServiceId accessors read and write the field refundServiceTypeId, so tools that
     * go by field names see a different name from those that go by getters and setters.
     */
    public String getRefoundServiceId() {
        return refundServiceTypeId;
    }

    public void setOrderId(String orderId) {
        this.orderId = orderId;
    }

    public void setOrderSateDescription(String orderSateDescription) {
        this.orderSateDescription = orderSateDescription;
    }

    /**
     * The price is text, so a value such as "2.00" keeps its formatting and is not checked as a
     * number.
     */
    public void setPrice_f(String price_f) {
        this.price_f = price_f;
    }

    public void setRefoundInfo(String refoundInfo) {
        this.refoundInfo = refoundInfo;
    }

    public void setRefoundPics(String refoundPics) {
        this.refoundPics = refoundPics;
    }

    public void setRefoundReason(String refoundReason) {
        this.refoundReason = refoundReason;
    }

    public void setRefoundReasonId(String refoundReasonId) {
        this.refoundReasonId = refoundReasonId;
    }

    public void setRefoundService(String refoundService) {
        this.refoundService = refoundService;
    }

    public void setRefoundServiceId(String refundServiceTypeId) {
        this.refundServiceTypeId = refundServiceTypeId;
    }
}
