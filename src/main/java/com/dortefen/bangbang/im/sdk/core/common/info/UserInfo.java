package com.dortefen.bangbang.im.sdk.core.common.info;

/**
 * The IM user who is logged in on this device: the uid and names that login stores, and whether
 * the socket session is online now.
 */
public class UserInfo {
	private static volatile UserInfo sInstance;

	private long mUid;
	private String mUserName;
	private String mUserNickName;
	private String mUserRealName;
	private volatile boolean mOnline;

	private UserInfo() {
	}

	public static UserInfo getInstance() {
		if (sInstance == null) {
			synchronized (UserInfo.class) {
				if (sInstance == null) {
					sInstance = new UserInfo();
				}
			}
		}
		return sInstance;
	}

	public long getUid() {
		return mUid;
	}

	public void setUid(long uid) {
		this.mUid = uid;
	}

	public String getUserName() {
		return mUserName;
	}

	public void setUserName(String userName) {
		this.mUserName = userName;
	}

	public String getUserNickName() {
		return mUserNickName;
	}

	public void setUserNickName(String userNickName) {
		this.mUserNickName = userNickName;
	}

	public String getUserRealName() {
		return mUserRealName;
	}

	public void setUserRealName(String userRealName) {
		this.mUserRealName = userRealName;
	}

	public boolean isOnline() {
		return mOnline;
	}

	public void setOnline(boolean online) {
		this.mOnline = online;
	}
}
