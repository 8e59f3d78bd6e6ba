/*
 * Carries the logged-in user's name, nickname and real name to a login listener. Each field starts
 * as an empty string and has only a setter, so toString is the only way this class exposes them. A
 * null passed to a setter is stored as is and printed as null.
 */
package com.dortefen.bangbang.im.sdk.core.login;

/**
 * @filename LoginResult.java
 * @描述 登录结果
 */
public class LoginResult {

	private String userName = "";
	private String userNickName = "";
	private String userRealName = "";

	public void setUserName(String userName) {
		this.userName = userName;
	}

	public void setUserNickName(String userNickName) {
		this.userNickName = userNickName;
	}

	public void setUserRealName(String userRealName) {
		this.userRealName = userRealName;
	}

	@Override
	public String toString() {
		return "LoginResult{" +
				"userName='" + userName + '\'' +
				", userNickName='" + userNickName + '\'' +
				", userRealName='" + userRealName + '\'' +
				'}';
	}
}
