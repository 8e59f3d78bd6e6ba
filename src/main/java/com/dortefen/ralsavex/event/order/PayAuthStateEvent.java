/*
 * Reports whether a payment authorization check succeeded and whether a toast should be shown.
 * isSuccess starts false and needShowToast starts true, so a toast is requested unless the sender
 * turns it off.
 */
package com.dortefen.ralsavex.event.order;

import com.dortefen.ralsavex.framework.event.BaseEvent;
import com.dortefen.ralsavex.framework.event.IEventCallBack;

public class PayAuthStateEvent extends BaseEvent {

    public void clearCallBack() {
        mCallBack = null;
    }

    public boolean isSuccess() {
        return isSuccess;
    }

    public boolean isNeedShowToast() {
        return needShowToast;
    }

    private boolean isSuccess;
    private boolean needShowToast = true;

    public void setIsSuccess(boolean isSuccess) {
        this.isSuccess = isSuccess;
    }

    public void setNeedShowToast(boolean needShowToast) {
        this.needShowToast = needShowToast;
    }

    private IEventCallBack mCallBack;

    @Override
    public void setCallBack(IEventCallBack eventCallBack) {
        super.setCallBack(eventCallBack);
        // A null callback still reaches the base class but does not clear the reference kept here;
        // only clearCallBack drops it.
        if (eventCallBack != null) {
            mCallBack = eventCallBack;
        }
    }
}
