/*
 * Checks the outcome of an IM login run to repair the IM connection. Success is reported to the
 * CheckAndFixIMSDKListener. Error codes 0 and 10 trigger one refreshWxLoginWithCallback through
 * LoginInfo, whose result ImReloginCallback reports to the same listener; any other code, or a
 * null exception, reports IMSDK_LOGIN_FAILED.
 */
package com.dortefen.ralsavex.utils;

import com.dortefen.bangbang.im.sdk.core.login.EmptyLoginListener;
import com.dortefen.bangbang.im.sdk.core.login.LoginException;
import com.dortefen.bangbang.im.sdk.core.login.LoginResult;
import com.dortefen.ralsavex.framework.network.volley.RequestQueue;
import com.dortefen.ralsavex.hackdex.Hack;

final class ImLoginFixCallback extends EmptyLoginListener {
	final RequestQueue queue;
	final LoginInfo.CheckAndFixIMSDKListener listener;

	ImLoginFixCallback(LoginInfo.CheckAndFixIMSDKListener listener, RequestQueue queue) {
		this.listener = listener;
		this.queue = queue;
		// 引用Hack类，供hackdex使用
		Class<Hack> hackClass = Hack.class;
	}

	@Override
	public void onLoginStatus(LoginResult result) {
		if (listener != null) {
			listener.onSuccess();
		}
	}

	@Override
	public void onLoginError(LoginException e) {
		if (e != null) {
			switch (e.getCode()) {
				// 这两种错误码时重新登录
				case 0:
				case 10:
					// Passes the same request queue, and this callback as parent so the re-login
					// result reaches its listener.
					LoginInfo.getInstance().refreshWxLoginWithCallback(queue, null, new ImReloginCallback(this));
					break;
				default:
					if (listener != null) {
						listener.onFailed(LoginInfo.CheckAndFixIMSDKListener.ErrorCode.IMSDK_LOGIN_FAILED);
					}
					break;
			}
		} else {
			if(listener != null) {
				listener.onFailed(LoginInfo.CheckAndFixIMSDKListener.ErrorCode.IMSDK_LOGIN_FAILED);

			}
		}
	}
}
