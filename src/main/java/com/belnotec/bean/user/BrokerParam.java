package com.belnotec.bean.user;

import java.io.Serializable;

/**
 * 经纪人过滤条件
 */
public class BrokerParam implements Serializable {

	private static final long serialVersionUID = 1L;

	/** 1或2 */
	private int userType;
	private long userId;
	private int cityId;
	private int areaId;
	private int bizId;
	private String bussinessName;
	private int priceMin;
	private int priceMax;
	private long filterTime;
	private boolean vip;

	public int getUserType() {
		return userType;
	}

	public void setUserType(int userType) {
		this.userType = userType;
	}

	public long getUserId() {
		return userId;
	}

	public void setUserId(long userId) {
		this.userId = userId;
	}

	public int getCityId() {
		return cityId;
	}

	public void setCityId(int cityId) {
		this.cityId = cityId;
	}

	public int getAreaId() {
		return areaId;
	}

	public void setAreaId(int areaId) {
		this.areaId = areaId;
	}

	public int getBizId() {
		return bizId;
	}

	public void setBizId(int bizId) {
		this.bizId = bizId;
	}

	public String getBussinessName() {
		return bussinessName;
	}

	public void setBussinessName(String bussinessName) {
		this.bussinessName = bussinessName;
	}

	public int getPriceMin() {
		return priceMin;
	}

	public void setPriceMin(int priceMin) {
		this.priceMin = priceMin;
	}

	public int getPriceMax() {
		return priceMax;
	}

	public void setPriceMax(int priceMax) {
		this.priceMax = priceMax;
	}

	public long getFilterTime() {
		return filterTime;
	}

	public void setFilterTime(long filterTime) {
		this.filterTime = filterTime;
	}

	public boolean getVip() {
		return vip;
	}

	public void setVip(boolean vip) {
		this.vip = vip;
	}
}
