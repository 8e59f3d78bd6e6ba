/*
 * Carries an order number, a notify code and a new order status. The status has no getter and is
 * read only through needRefreshOrder.
 */
package com.dortefen.ralsavex.event.order;

import com.dortefen.ralsavex.framework.event.BaseEvent;

public class RemindRecviveGoodEvent extends BaseEvent {
    private String mOrderNumber;
    
    private int notifyCode;
    
    private int status;
    
    /**
     * 评估订单状态变化
     *
     * @return 订单状态是否已变化
     */
    public boolean needRefreshOrder(int mOldOrderStatus) {
        // Status 0 counts as not set and never asks for a refresh. Example: old 2 with status 4
        // gives true, and old 2 with status 2 gives false.
        if (status != 0 && status != mOldOrderStatus) {
            return true;
        }
        return false;
    }

    public String getmOrderNumber() {
        return mOrderNumber;
    }

    public void setmOrderNumber(String mOrderNumber) {
        this.mOrderNumber = mOrderNumber;
    }

    public int getNotifyCode() {
        return notifyCode;
    }

    public void setNotifyCode(int notifyCode) {
        this.notifyCode = notifyCode;
    }

    public void setStatus(int status){
        this.status = status;
    }
}
