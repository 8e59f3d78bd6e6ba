package com.dortefen.bangbang.im.sdk.core.session;

/*
 * 注销完成回调
 */
public interface LogoutCallback {
	/**
	 * 执行完成后回调
	 */
	public void onLogout();
}
