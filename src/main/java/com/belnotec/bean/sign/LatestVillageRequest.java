package com.belnotec.bean.sign;

import com.belnotec.bean.BaseCallbackEntity;

/**
 * 附近村子查询请求：当前位置的纬度和经度
 */
public class LatestVillageRequest extends BaseCallbackEntity {

	private static final long serialVersionUID = 1L;

	/** 纬度 */
	private double mLatitude;
	/** 经度 */
	private double mLongitude;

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
}
