package com.dortefen.ralsavex.event.order;

import com.dortefen.ralsavex.framework.event.BaseEvent;

/**
 * Tells the code-input dialog to close: whether the confirmation succeeded, the message to show
 * (setErrMsg) and, on success, the number the seller received.
 */
public class CloseInputCodeEvent extends BaseEvent {

    private boolean isConfirmSuccess;
    private String sellerNumber;

    public void setIsConfirmSuccess(boolean isConfirmSuccess, String sellerNumber) {
        this.isConfirmSuccess = isConfirmSuccess;
        this.sellerNumber = sellerNumber;
    }

    public boolean isConfirmSuccess() {
        return isConfirmSuccess;
    }

    public String getSellerNumber() {
        return sellerNumber;
    }
}
