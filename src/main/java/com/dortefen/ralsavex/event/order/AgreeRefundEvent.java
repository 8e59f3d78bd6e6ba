/*
 * Carries a refund agreement and its outcome for one order. The order id, the refund price as a
 * string, a verification input code and a value held in mCp go in; the updated order detail, a
 * status and an error message come back. errMsg is kept in this class's own field because both of
 * its accessors override the base event's.
 */
package com.dortefen.ralsavex.event.order;

import com.dortefen.ralsavex.framework.event.BaseEvent;
import com.dortefen.ralsavex.vo.order.OrderDetailVo;

/**
 * 同意退款事件
 */
public class AgreeRefundEvent extends BaseEvent {
    /**
     * 退款金额不等的时候，返回的错误码
     */
    public static final int ERROR_CODE_REFUND_MONEY_NOT_EQUAL = -101;

    private String mCp;
    private String mOrderId;
    private OrderDetailVo mOrderDetailVo;
    private String mRefundPrice;
    private String nInputCode;
    private String errMsg;
    private int status;

    /**
     * Starts at 1 rather than Java's default 0, so an event built without calling setUnneedCode
     * still reports 1; only the setter changes it.
     */
    private int unneedCode = 1;


    public String getCp() {
        return mCp;
    }

    @Override
    public String getErrMsg() {
        return errMsg;
    }

    public OrderDetailVo getOrderDetailVo() {
        return mOrderDetailVo;
    }

    public String getOrderId() {
        return mOrderId;
    }


    public String getRefundPrice() {
        return mRefundPrice;
    }

    public int getStatus() {
        return status;
    }

    public int getUnneedCode() {
        return unneedCode;
    }

    public String getnInputCode() {
        return nInputCode;
    }

    public void setCp(String cp) {
        mCp = cp;
    }

    @Override
    public void setErrMsg(String errMsg) {
        this.errMsg = errMsg;
    }

    public void setOrderDetailVo(OrderDetailVo orderDetailVo) {
        mOrderDetailVo = orderDetailVo;

    }

    public void setOrderId(String orderId) {
        mOrderId = orderId;
    }

    public void setRefundPrice(String refundPrice) {
        mRefundPrice = refundPrice;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public void setUnneedCode(int unneedCode) {
        this.unneedCode = unneedCode;
    }

    public void setnInputCode(String nInputCode) {
        this.nInputCode = nInputCode;
    }
}
