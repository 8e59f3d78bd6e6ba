/*
 * Carries an error code and description, both set by the constructor into public fields that
 * callers can still reassign.
 */
package com.dortefen.ralsavex.event.goodsdetail;

import com.dortefen.ralsavex.framework.event.BaseEvent;

public class AuctionWXPayStateEvent extends BaseEvent {

    /**
     * 错误码
     */
    public int errCode;

    /**
     * 错误描述
     */
    public String errStr;

    public AuctionWXPayStateEvent(int errCode, String errStr) {
        this.errCode = errCode;
        this.errStr = errStr;
    }
}
