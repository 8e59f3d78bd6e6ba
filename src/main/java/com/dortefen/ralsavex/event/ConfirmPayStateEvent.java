/*
 * Carries the order id, payment id, pack amount and pack URL used to confirm a payment state, plus
 * a callback. setCallBack stores the callback in this class and also hands it to BaseEvent.
 */
package com.dortefen.ralsavex.event;

import com.dortefen.ralsavex.framework.event.BaseEvent;
import com.dortefen.ralsavex.framework.event.IEventCallBack;

public class ConfirmPayStateEvent extends BaseEvent {

    private String orderId;
    private String payId;
    private String packAmout;
    private String packUrl;

   private IEventCallBack callBack;
    @Override
    public void setCallBack(IEventCallBack callBack) {
        this.callBack = callBack;
        super.setCallBack(callBack);
    }

    /**
     * Clears only this class's own copy; the callback handed to BaseEvent in setCallBack stays in
     * place.
     */
    public void clearCallBack(){
        callBack = null;
    }



    public String getOrderId() {
        return orderId;
    }


    public String getPackAmout() {
        return packAmout;
    }

    public String getPackUrl() {
        return packUrl;
    }


    public void setOrderId(String orderId) {
        this.orderId = orderId;
    }


    public void setPackAmout(String packAmout) {
        this.packAmout = packAmout;
    }

    public void setPackUrl(String packUrl) {
        this.packUrl = packUrl;
    }

    public String getPayId() {
        return payId;
    }

    public void setPayId(String payId) {
        this.payId = payId;
    }
}
