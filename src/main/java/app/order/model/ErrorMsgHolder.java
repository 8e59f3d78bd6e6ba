/*
 * Event whose getErrMsg and setErrMsg use errMsg only. The separate errorMsg field is never
 * touched by either accessor.
 */
package app.order.model;

import com.meituan.robust.ChangeQuickRedirect;

import app.event2.CallbackEvent;

public class ErrorMsgHolder extends CallbackEvent {

public static ChangeQuickRedirect changeQuickRedirect;
public String errorMsg;
public String errMsg;

@Override
public String getErrMsg() {
	return errMsg;
	}

@Override
public void setErrMsg(String errMsg) {
	this.errMsg = errMsg;
	}
}
