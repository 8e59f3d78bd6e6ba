/*
 * Event holding an order id, a WeixinPayVo payload and a callback. setCallBack passes the callback
 * to CallbackEvent and then stores it locally, unless a Robust patch handles the call.
 */
package app.order.model;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.dortefen.ralsavex.framework.event.IEventCallBack;
import com.dortefen.ralsavex.vo.WeixinPayVo;

import app.event2.CallbackEvent;

public class WeixinPayRequest extends CallbackEvent {

public static ChangeQuickRedirect changeQuickRedirect;
public String orderId;
public IEventCallBack callBack;
public WeixinPayVo payInfo;

@Override
public void setCallBack(IEventCallBack callBack) {
	if (PatchProxy.proxy(new Object[]{callBack}, this, changeQuickRedirect, false, 12223,
			new Class[]{IEventCallBack.class}, void.class).isSupported) {
		return;
		}
	// The parent is updated before the field, so a parent setter that throws leaves callBack
	// unchanged.
	super.setCallBack(callBack);
	this.callBack = callBack;
	}
}
