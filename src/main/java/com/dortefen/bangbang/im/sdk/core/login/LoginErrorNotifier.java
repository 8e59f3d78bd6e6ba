/*
 * A Runnable that passes a stored LoginException to the proxy listener's onLoginFailed. The
 * listener is read when the task runs, not when it is built, and a null listener is skipped.
 */
package com.dortefen.bangbang.im.sdk.core.login;

/**
 * 通知登录错误的辅助类
 */
class LoginErrorNotifier implements Runnable {
	
	final LoginProxy proxy;
	
	final LoginException exception;
	
	LoginErrorNotifier(LoginProxy proxyInstance, LoginException throwable) {
		proxy = proxyInstance;
		exception = throwable;
	}

	@Override
	public void run() {
		if (proxy.mLoginListener != null){
			proxy.mLoginListener.onLoginFailed(exception);
		}
	}

}
