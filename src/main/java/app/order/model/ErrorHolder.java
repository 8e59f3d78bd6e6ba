/*
 * Event with an order id, reason and remark. Its error-message accessors are overridden to read
 * and write the local errMsg field.
 */
package app.order.model;

import com.meituan.robust.ChangeQuickRedirect;

import app.event2.CallbackEvent;

public class ErrorHolder extends CallbackEvent {

public static ChangeQuickRedirect changeQuickRedirect;
public String orderId;
public String errMsg;
public String reason;
public String remark;

@Override
public String getErrMsg() {
	return errMsg;
	}

@Override
public void setErrMsg(String errMsg) {
	this.errMsg = errMsg;
	}
}
