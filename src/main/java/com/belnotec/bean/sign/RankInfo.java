package com.belnotec.bean.sign;

import java.io.Serializable;

/**
 * 排名信息：用户、公司、名次和签到次数
 */
public class RankInfo implements Serializable {

	private static final long serialVersionUID = 1L;

	private long mUid;
	private String mName;
	private String mCompany;
	private int mRank;
	private int mSignCount;

	public long getmUid() {
		return mUid;
	}

	public void setmUid(long mUid) {
		this.mUid = mUid;
	}

	public String getmName() {
		return mName;
	}

	public void setmName(String mName) {
		this.mName = mName;
	}

	public String getmCompany() {
		return mCompany;
	}

	public void setmCompany(String mCompany) {
		this.mCompany = mCompany;
	}

	public int getmRank() {
		return mRank;
	}

	public void setmRank(int mRank) {
		this.mRank = mRank;
	}

	public int getmSignCount() {
		return mSignCount;
	}

	public void setmSignCount(int mSignCount) {
		this.mSignCount = mSignCount;
	}
}
