/*
 * Ranking response bean: the caller's own rank, a list of untyped rank entries and a sign-in
 * count, each one stored and read through plain accessors.
 */
package com.belnotec.bean.sign;

import com.belnotec.bean.BaseCallbackEntity;

import java.util.List;

public class GetVillageRankResponse extends BaseCallbackEntity {
	private static final long serialVersionUID = 897980696725474661L;
	/**
	 * 签到次数
	 */
	private int signCount;
	private int mSelfRank; // 己方排名
	/**
	 * Null until setmRankInfos is called; the getter returns the stored reference.
	 */
	private List<Object> mRankInfos; // 排名信息列表

	public int getmSelfRank() {
		return mSelfRank;
	}

	public void setmSelfRank(int mSelfRank) {
		this.mSelfRank = mSelfRank;
	}

	public List<Object> getmRankInfos() {
		return mRankInfos;
	}

	public void setmRankInfos(List<Object> mRankInfos) {
		this.mRankInfos = mRankInfos;
	}

	public int getSignCount() {
		return signCount;
	}

	public void setSignCount(int signCount) {
		this.signCount = signCount;
	}
}
