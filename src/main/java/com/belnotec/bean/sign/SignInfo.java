package com.belnotec.bean.sign;

import java.io.Serializable;

/**
 * 一次签到记录
 */
public class SignInfo implements Serializable {

	private static final long serialVersionUID = 1L;

	private int mVillageId;
	private String mVillageName;
	private long mSignTime;
	private int signed;

	public int getmVillageId() {
		return mVillageId;
	}

	public void setmVillageId(int mVillageId) {
		this.mVillageId = mVillageId;
	}

	public String getmVillageName() {
		return mVillageName;
	}

	public void setmVillageName(String mVillageName) {
		this.mVillageName = mVillageName;
	}

	public long getmSignTime() {
		return mSignTime;
	}

	public void setmSignTime(long mSignTime) {
		this.mSignTime = mSignTime;
	}

	public int getSigned() {
		return signed;
	}

	public void setSigned(int signed) {
		this.signed = signed;
	}
}
