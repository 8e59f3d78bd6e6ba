/*
 * Every LoginCallback method here has an empty body, so using this object means login errors,
 * results and timing reports are ignored.
 */
package com.dortefen.bangbang.im.sdk.core.login;

/**
 * 空的登录监听器
 */
public class EmptyLoginListener implements LoginCallback {

	@Override
	public void onLoginError(LoginException exception) {

	}

	@Override
	public void onLoginStatus(LoginResult loginResult) {

	}

	@Override
	public void onLoginTimeCost(long recTimecost) {

	}

}
