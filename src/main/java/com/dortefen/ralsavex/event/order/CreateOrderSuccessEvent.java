/*
 * Signals that an order was created, carrying mTT and needClose as strings. Nothing here parses
 * them, so subscribers interpret the values, and both start null.
 */
package com.dortefen.ralsavex.event.order;

import com.dortefen.ralsavex.framework.event.BaseEvent;

public class CreateOrderSuccessEvent extends BaseEvent {
    private String mTT;
    private String needClose; //创建订单成功之后是否关闭前面的页面

    public String getNeedClose() {
        return needClose;
    }

    public String getmTT() {
        return mTT;
    }

    public void setNeedClose(String needClose) {
        this.needClose = needClose;
    }

    public void setmTT(String mTT) {
        this.mTT = mTT;
    }
}
