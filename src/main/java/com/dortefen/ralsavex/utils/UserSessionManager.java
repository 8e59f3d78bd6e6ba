/*
 * Static helpers for the login session and payment checks. A shared loginDialogShown flag gates
 * showLoginDialog and is part of the isLoggedIn check. The request helpers build events and send
 * them through EventManager.
 */
package com.dortefen.ralsavex.utils;

import android.os.Looper;

import com.dortefen.ralsavex.event.order.CallBackEvent;
import com.dortefen.ralsavex.event.order.WeixinPayEvent;
import com.dortefen.ralsavex.framework.bus.EventCallback;
import com.dortefen.ralsavex.framework.bus.EventManager;
import com.dortefen.ralsavex.framework.swipeback.BaseActivity;
import com.dortefen.ralsavex.view.custompopwindow.MenuFactory;

public class UserSessionManager {
	public static boolean loginDialogShown = false;

	public static void showLoginDialog(boolean showCancelDialog, ResultCallback resultCallback) {
		if(!loginDialogShown) {
			// Posts message 0 to a BusyHandler on the calling thread's looper; later calls skip
			// this while the flag stays true.
			new BusyHandler(Looper.myLooper(), resultCallback, showCancelDialog).sendEmptyMessage(0);
		}

		// Set on every call, whether or not a message was posted.
		loginDialogShown = true;
	}

	static void showMiddlePayAuth(boolean payAuth, ResultCallback callback) {
		MenuFactory.showMiddlePayAuthDialog(payAuth, new MenuResultCallback(callback));
	}

	public static final void showLoginDialogWithoutCallback(boolean showCancelDialog) {
		showLoginDialog(showCancelDialog, null);
	}

	public static boolean isLoggedIn() {
		return LoginInfo.getInstance().isLogin() && LoginInfo.getInstance().userLoginInfo.isPay() && !loginDialogShown;
	}

	public static void requestUserInfo(ResultCallback resultCallback) {
		WeixinPayEvent rfe = new WeixinPayEvent();
		// Without a top activity the event carries no request queue and no busy state is set.
		if (BaseActivity.mCurrentTopActivity != null) {
			rfe.setRequestQueue(BaseActivity.mCurrentTopActivity.getRequestQueue());
		}
		rfe.setCallBack(new PaymentEventListener(resultCallback));
		if(BaseActivity.mCurrentTopActivity != null) {
			BaseActivity.mCurrentTopActivity.setOnBusy(true);
		}
		EventManager.dispatchEvent(rfe);
	}

	public static void requestWithCallback(EventCallback callback) {
		CallBackEvent requestEvent = new CallBackEvent();
		requestEvent.setCallBack(callback);
		requestEvent.setEnabled(false);
		EventManager.dispatchEvent(requestEvent);
	}
}
