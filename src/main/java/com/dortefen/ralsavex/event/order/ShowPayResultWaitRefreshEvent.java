/*
 * Carries an order id, given at construction, plus an optional pay id and token. The pay id and
 * token setters return this for chaining, while setmOrderId returns nothing. A chain therefore
 * runs from the constructor through setmPayId and setmToken.
 */
package com.dortefen.ralsavex.event.order;

import com.dortefen.ralsavex.framework.event.BaseEvent;

public class ShowPayResultWaitRefreshEvent extends BaseEvent {

    private String mOrderId;
    private String mPayId;
    private String mToken;

    public ShowPayResultWaitRefreshEvent(String orderId) {
        this.mOrderId = orderId;
    }

    public String getmOrderId() {
        return mOrderId;
    }

    public void setmOrderId(String mOrderId) {
        this.mOrderId = mOrderId;
    }

    public ShowPayResultWaitRefreshEvent setmPayId(String mPayId) {
        this.mPayId = mPayId;
        return this;
    }

    public String getmPayId() {
        return mPayId;
    }

    public ShowPayResultWaitRefreshEvent setmToken(String mToken) {
        this.mToken = mToken;
        return this;
    }

    public String getmToken() {
        return mToken;
    }
}
