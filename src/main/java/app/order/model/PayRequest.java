/*
 * CounterVo request holding an int status, order id, pay type, amount and token strings, and a
 * callback. setCallBack registers the callback with CounterVo and then keeps a local copy.
 * callBackToMainThread delegates delivery to CounterVo. A Robust patch can replace either
 * override.
 */
package app.order.model;

import android.os.Looper;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.dortefen.ralsavex.framework.event.IEventCallBack;

import app.event.CounterVo;

public class PayRequest extends CounterVo {

public static ChangeQuickRedirect changeQuickRedirect;
public int status;
public String orderId;
public String payType;
public String payAmount;
public String payToken;
public IEventCallBack callBack;

@Override
public void callBackToMainThread() {
	if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 12222, new Class[0], void.class).isSupported) {
		return;
		}
	super.callBackToMainThread();
	Thread thread1 = Thread.currentThread();
	Thread thread2 = Looper.getMainLooper().getThread();
	}

@Override
public void setCallBack(IEventCallBack callBack) {
	if (PatchProxy.proxy(new Object[]{callBack}, this, changeQuickRedirect, false, 12221,
			new Class[]{IEventCallBack.class}, void.class).isSupported) {
		return;
		}
	// The parent is set first, then the field. If CounterVo's setter throws, the local callBack
	// keeps its earlier value.
	super.setCallBack(callBack);
	this.callBack = callBack;
	}
}
