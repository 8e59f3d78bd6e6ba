package com.belnotec.bean.sign;

import com.belnotec.bean.BaseCallbackEntity;

/**
 * 签到结果
 */
public class SignInResponse extends BaseCallbackEntity {

	private static final long serialVersionUID = 1L;

	private int mSignDayCount;
	private int mRank;
	private int mRemainSignCount;
	private int mVillageSignCount;
	private String mAwardDay;
	private int mCurMoney;
	private int mTotalMoney;
	private int cateID;

	public int getmSignDayCount() {
		return mSignDayCount;
	}

	public void setmSignDayCount(int mSignDayCount) {
		this.mSignDayCount = mSignDayCount;
	}

	public int getmRank() {
		return mRank;
	}

	public void setmRank(int mRank) {
		this.mRank = mRank;
	}

	public int getmRemainSignCount() {
		return mRemainSignCount;
	}

	public void setmRemainSignCount(int mRemainSignCount) {
		this.mRemainSignCount = mRemainSignCount;
	}

	public int getmVillageSignCount() {
		return mVillageSignCount;
	}

	public void setmVillageSignCount(int mVillageSignCount) {
		this.mVillageSignCount = mVillageSignCount;
	}

	public String getmAwardDay() {
		return mAwardDay;
	}

	public void setmAwardDay(String mAwardDay) {
		this.mAwardDay = mAwardDay;
	}

	public int getmCurMoney() {
		return mCurMoney;
	}

	public void setmCurMoney(int mCurMoney) {
		this.mCurMoney = mCurMoney;
	}

	public int getmTotalMoney() {
		return mTotalMoney;
	}

	public void setmTotalMoney(int mTotalMoney) {
		this.mTotalMoney = mTotalMoney;
	}

	public int getCateID() {
		return cateID;
	}

	public void setCateID(int cateID) {
		this.cateID = cateID;
	}
}
