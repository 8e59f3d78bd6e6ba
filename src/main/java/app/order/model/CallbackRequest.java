/*
 * CounterVo request that stores a reason, status, order id, browse page and a callback.
 * setCallBack hands the callback to CounterVo first and then keeps it locally.
 * callBackToMainThread defers to the parent's delivery. Both overrides return early when a Robust
 * patch takes over the call.
 */
package app.order.model;

import android.os.Looper;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.dortefen.ralsavex.framework.event.IEventCallBack;

import app.event.CounterVo;

public class CallbackRequest extends CounterVo {

public static ChangeQuickRedirect changeQuickRedirect;
public String reason;
public int status;
public String orderId;
public String browsePage;
public IEventCallBack callBack;

@Override
public void callBackToMainThread() {
	if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 12229, new Class[0], void.class).isSupported) {
		return;
		}
	super.callBackToMainThread();
	Thread thread1 = Thread.currentThread();
	Thread thread2 = Looper.getMainLooper().getThread();
	}

@Override
public void setCallBack(IEventCallBack callBack) {
	if (PatchProxy.proxy(new Object[]{callBack}, this, changeQuickRedirect, false, 12228,
			new Class[]{IEventCallBack.class}, void.class).isSupported) {
		return;
		}
	// The parent is updated first, so if super.setCallBack throws, the local callBack field keeps
	// its previous value.
	super.setCallBack(callBack);
	this.callBack = callBack;
	}
}
