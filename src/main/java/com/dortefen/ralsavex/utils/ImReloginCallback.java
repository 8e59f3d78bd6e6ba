/*
 * Reports the result of the re-login started by ImLoginFixCallback to that parent's listener:
 * success as onSuccess, any error as IMSDK_RELOGIN_FAILED, so the repair path tries re-login at
 * most once.
 */
package com.dortefen.ralsavex.utils;

import com.dortefen.bangbang.im.sdk.core.login.EmptyLoginListener;
import com.dortefen.bangbang.im.sdk.core.login.LoginException;
import com.dortefen.bangbang.im.sdk.core.login.LoginResult;
import com.dortefen.ralsavex.hackdex.Hack;

class ImReloginCallback extends EmptyLoginListener {

	final ImLoginFixCallback parent;

	ImReloginCallback(ImLoginFixCallback imLoginFixCallback) {
		parent = imLoginFixCallback;
		// 引用Hack类，供hackdex使用
		Class<Hack> hackClass = Hack.class;
	}

	@Override
	public void onLoginStatus(LoginResult result) {
		if (parent.listener != null) {
			parent.listener.onSuccess();
		}
	}

	@Override
	public void onLoginError(LoginException e) {
		// The listener is read from the parent at call time and may be null.
		if (parent.listener != null) {
			parent.listener.onFailed(LoginInfo.CheckAndFixIMSDKListener.ErrorCode.IMSDK_RELOGIN_FAILED);
		}
	}
}
