/*
 * Event carrying an address and an error message. The accessors override CallbackEvent so that
 * error text is read from and written to this class's errMsg field.
 */
package app.order.model;

import com.meituan.robust.ChangeQuickRedirect;
import com.dortefen.ralsavex.vo.AddressVo;

import app.event2.CallbackEvent;

public class AddressErrorHolder extends CallbackEvent {

public static ChangeQuickRedirect changeQuickRedirect;
public AddressVo address;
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
