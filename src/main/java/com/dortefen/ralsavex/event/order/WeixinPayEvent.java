package com.dortefen.ralsavex.event.order;

import com.dortefen.ralsavex.framework.bus.EventCallback;
import com.dortefen.ralsavex.framework.bus.RequestEvent;
import com.dortefen.ralsavex.vo.WeixinPayVo;

/**
 * Request event for the modules of EventModuleRegistry: carries the values the sender sets and the module's reply.
 */
public class WeixinPayEvent extends RequestEvent {
    private WeixinPayVo weixinPay;
    private String orderId;

    public WeixinPayVo getWeixinPay() {
        return weixinPay;
    }

    public void setWeixinPay(WeixinPayVo weixinPay) {
        this.weixinPay = weixinPay;
    }

    public String getOrderId() {
        return orderId;
    }

    public void setOrderId(String orderId) {
        this.orderId = orderId;
    }

    /**
     * A strong reference to the callback, so it stays alive while the request runs; the base
     * class holds it only weakly. clearCallBack drops it.
     */
    private EventCallback callBack;

    @Override
    public void setCallBack(EventCallback callBack) {
        this.callBack = callBack;
        super.setCallBack(callBack);
    }

    public void clearCallBack() {
        this.callBack = null;
    }
}
