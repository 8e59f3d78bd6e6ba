/*
 * A Runnable that builds a LoginResult from the current LoginUserManager values and hands it to
 * the proxy listener's onLoginSuccess. It does nothing when no listener is set.
 */
package com.dortefen.bangbang.im.sdk.core.login;

import com.dortefen.bangbang.im.sdk.core.common.session.LoginUserManager;

/**
 * 通知登录结果的辅助类（登录结果封装在LoginResult对象中）
 *
 */
class LoginResultNotifier implements Runnable {
	final LoginProxy proxy;

	LoginResultNotifier(LoginProxy proxyInstance) {
		proxy = proxyInstance;
	}

	@Override
	public void run() {
		if (proxy.mLoginListener != null) {
			// The user values are read here when the task runs, not when it is constructed, so
			// anything stored in LoginUserManager before this point is included.
			LoginResult loginResult = new LoginResult();
			loginResult.setUserName(LoginUserManager.getInstance()
					.getUserName());
			loginResult.setUserNickName(LoginUserManager.getInstance()
					.getUserNickName());
			loginResult.setUserRealName(LoginUserManager.getInstance()
					.getUserRealName());
			proxy.mLoginListener.onLoginSuccess(loginResult);
		}
	}

}
