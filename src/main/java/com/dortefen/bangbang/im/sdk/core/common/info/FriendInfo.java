/*
 * Holds a friend's id, account, nickname and two status codes. It derives a display name and an
 * online flag from them.
 */
package com.dortefen.bangbang.im.sdk.core.common.info;

import com.dortefen.bangbang.im.sdk.utils.StringUtils;

public class FriendInfo {
	private long mUid;
	private String mAccount;
	private String mNickName;
	/**
	 * Fields start as 0 or null until set. With mStatus 0, getIsOnline reports online, since
	 * offline needs mStatus 4 or 5 together with mMobileStatus above 3.
	 */
	private int mStatus;
	private int mMobileStatus;
	
	/**
	 * Uses the nickname when it is non-empty. A null or empty nickname falls back to the account,
	 * which may itself be null.
	 */
	public String getShowName(){
		if (!StringUtils.isNullOrEmpty(mNickName)) {
			return mNickName;
		}
		return mAccount;
	}
	
	/**
	 * 好友是否在线
	 */
	public boolean getIsOnline(){
		//status在(3,5]之间且mobileStatus>3时视为离线
		return !(mStatus > 3 && mStatus <= 5 && mMobileStatus > 3);
	}
	
	public long getUid() {
		return mUid;
	}
	public void setUid(long uid) {
		this.mUid = uid;
	}
	public String getAccount() {
		return mAccount;
	}
	public void setAccount(String account) {
		this.mAccount = account;
	}
	public String getNickName() {
		return mNickName;
	}
	public void setNickName(String nickName) {
		this.mNickName = nickName;
	}

	public int getStatus() {
		return mStatus;
	}

	public void setStatus(int status) {
		this.mStatus = status;
	}

	public int getMobileStatus() {
		return mMobileStatus;
	}

	public void setMobileStatus(int mobileStatus) {
		this.mMobileStatus = mobileStatus;
	}

	@Override
	public String toString() {
		return "FriendInfo{" +
				"mUid=" + mUid +
				", mAccount='" + mAccount + '\'' +
				", mNickName='" + mNickName + '\'' +
				", mStatus=" + mStatus +
				", mMobileStatus=" + mMobileStatus +
				'}';
	}
}
