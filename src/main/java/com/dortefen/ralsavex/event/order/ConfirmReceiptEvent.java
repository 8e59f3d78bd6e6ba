/*
 * Carries a receipt confirmation for one order: the typed code, its id and the phone number go in,
 * and an order detail, a status and an error message come back. status has no getter, so only
 * needRefreshOrder reads it. errMsg is kept in this class's own field because both of its
 * accessors override the base event's.
 */
package com.dortefen.ralsavex.event.order;

import com.dortefen.ralsavex.framework.event.BaseEvent;
import com.dortefen.ralsavex.vo.order.OrderDetailVo;

/**
 * 确认收货事件
 */

public class ConfirmReceiptEvent extends BaseEvent {


    /**
     * 1：需要输入code 0：不需要输入code
     */
    public static final int NEED_CODE = 1;
    public static final int NO_NEED_CODE = 0;

    private String input_code;
    private String orderId;
    private int status;
    private String errMsg;
    /**
     * Starts at 1, the same number as NEED_CODE, until setUnneedCode changes it.
     */
    private int unneedCode = 1;
    private OrderDetailVo vo;
    private String telNumber;
    private String input_code_id;


    @Override
    public String getErrMsg() {
        return errMsg;
    }

    public String getInput_code() {
        return input_code;
    }

    public String getInput_code_id() {
        return input_code_id;
    }

    public String getOrderId() {
        return orderId;
    }

    public String getTelNumber() {
        return telNumber;
    }

    public int getUnneedCode() {
        return unneedCode;
    }

    public OrderDetailVo getVo() {
        return vo;
    }

    @Override
    public void setErrMsg(String errMsg) {
        this.errMsg = errMsg;
    }

    public void setInput_code(String input_code) {
        this.input_code = input_code;
    }

    public void setInput_code_id(String input_code_id) {
        this.input_code_id = input_code_id;
    }

    public void setOrderId(String orderId) {
        this.orderId = orderId;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public void setTelNumber(String telNumber) {
        this.telNumber = telNumber;
    }

    public void setUnneedCode(int unneedCode) {
        this.unneedCode = unneedCode;
    }

    public void setVo(OrderDetailVo vo) {
        this.vo = vo;
    }

    public boolean needRefreshOrder(int currentState){
        // A status of 0 never asks for a refresh; for example, status 3 against currentState 1
        // returns true, and status 1 against 1 returns false.
        return status != 0 && status != currentState;
    }
}
