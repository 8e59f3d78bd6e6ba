/*
 * Eagerly created singleton that holds the current user's type and name. The fields start as 0 and
 * null until set, and the setters and getters are plain field access.
 */
package com.dortefen.bangbang.im.sdk.b;

public class SessionInfo {
	private static SessionInfo instance = new SessionInfo();

	int userType;
	String userName;

	private SessionInfo() {

	}

	public static SessionInfo getInstance() {
		return instance;
	}

	public void setUserType(int userType) {
		this.userType = userType;
	}

	public void setUserName(String userName) {
		this.userName = userName;
	}

	public int getUserType() {
		return userType;
	}

	public String getUserName() {
		return userName;
	}

}
