/*
 * Event that keeps its own copy of the callback handed to setCallBack and also registers that
 * callback with CallbackEvent. A Robust patch can replace the setter.
 */
package app.order.model;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.dortefen.ralsavex.framework.event.IEventCallBack;

import app.event2.CallbackEvent;

public class CallbackHolder extends CallbackEvent {

public static ChangeQuickRedirect changeQuickRedirect;
public IEventCallBack callBack;

@Override
public void setCallBack(IEventCallBack callBack) {
	if (PatchProxy.proxy(new Object[]{callBack}, this, changeQuickRedirect, false, 12220,
			new Class[]{IEventCallBack.class}, void.class).isSupported) {
		return;
		}
	// The field is set before the super call, so any code that reads callBack during
	// super.setCallBack already sees the new value.
	this.callBack = callBack;
	super.setCallBack(callBack);
	}
}
