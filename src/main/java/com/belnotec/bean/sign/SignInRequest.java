package com.belnotec.bean.sign;

import com.belnotec.bean.BaseCallbackEntity;

/**
 * 签到请求：村子、用户信息、类目、位置和是否会员
 */
public class SignInRequest extends BaseCallbackEntity {

	private static final long serialVersionUID = 1L;

	private int mVillageId;
	private String mName;
	private String mCompany;
	private int mCateId;
	/** 纬度 */
	private double mLatitude;
	/** 经度 */
	private double mLongitude;
	private boolean isVip;

	public int getmVillageId() {
		return mVillageId;
	}

	public void setmVillageId(int mVillageId) {
		this.mVillageId = mVillageId;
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

	public int getmCateId() {
		return mCateId;
	}

	public void setmCateId(int mCateId) {
		this.mCateId = mCateId;
	}

	public double getmLatitude() {
		return mLatitude;
	}

	public void setmLatitude(double mLatitude) {
		this.mLatitude = mLatitude;
	}

	public double getmLongitude() {
		return mLongitude;
	}

	public void setmLongitude(double mLongitude) {
		this.mLongitude = mLongitude;
	}

	public boolean getIsVip() {
		return isVip;
	}

	public void setIsVip(boolean isVip) {
		this.isVip = isVip;
	}
}
