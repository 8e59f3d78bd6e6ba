package com.belnotec.bean.sign;

import java.io.Serializable;

/**
 * 村子信息：编号、名称、排名和签到次数
 */
public class VillageInfo implements Serializable {

	private static final long serialVersionUID = 1L;

	private int mVillageId;
	private String mVillageName;
	private int mRank;
	private int mSignCount;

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
