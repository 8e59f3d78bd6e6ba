/*
 * Event recording a success flag along with failure and error text. updateResult sets the flag
 * and, on success only, clears the captcha state in CaptchaCache for the given message.
 */
package app.order.model;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;

import app.event2.CallbackEvent;
import app.order.detail.CaptchaCache;

public class ResultHolder extends CallbackEvent {

public static ChangeQuickRedirect changeQuickRedirect;
public String failMsg;
public boolean success;
public String errMsg;

public void updateResult(boolean success, String message) {
	// The boolean is boxed as a Byte, 1 or 0, to fit the Robust argument array.
	if (PatchProxy.proxy(new Object[]{new Byte(success ? (byte) 1 : (byte) 0), message}, this, changeQuickRedirect, false,
			12218, new Class[]{boolean.class, String.class}, void.class).isSupported) {
		return;
		}
	this.success = success;
	// A failed result leaves the captcha state alone. Neither failMsg nor errMsg is changed by
	// this method.
	if (success) {
		CaptchaCache.clearCaptchaState(message);
		}
	}

@Override
public String getErrMsg() {
	return errMsg;
	}

@Override
public void setErrMsg(String errMsg) {
	this.errMsg = errMsg;
	}
}
