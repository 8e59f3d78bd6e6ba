package com.belnotec.bean.user;

import com.belnotec.bean.BaseCallbackEntity;

/**
 * 提交经纪人过滤条件的请求：新旧城市、区域、商圈，价格区间，是否会员和用户类型（1或2）
 */
public class SetBrokerParamRequest extends BaseCallbackEntity {

	private static final long serialVersionUID = 1L;

	private int userType;
	private boolean vip;
	private int oldCityId;
	private int oldAreaId;
	private int oldBizId;
	private int newCityId;
	private int newAreaId;
	private int newBizId;
	private String newBussinessName;
	private int priceMin;
	private int priceMax;

	public int getUserType() {
		return userType;
	}

	public void setUserType(int userType) {
		this.userType = userType;
	}

	public boolean isVip() {
		return vip;
	}

	public void setVip(boolean vip) {
		this.vip = vip;
	}

	public int getOldCityId() {
		return oldCityId;
	}

	public void setOldCityId(int oldCityId) {
		this.oldCityId = oldCityId;
	}

	public int getOldAreaId() {
		return oldAreaId;
	}

	public void setOldAreaId(int oldAreaId) {
		this.oldAreaId = oldAreaId;
	}

	public int getOldBizId() {
		return oldBizId;
	}

	public void setOldBizId(int oldBizId) {
		this.oldBizId = oldBizId;
	}

	public int getNewCityId() {
		return newCityId;
	}

	public void setNewCityId(int newCityId) {
		this.newCityId = newCityId;
	}

	public int getNewAreaId() {
		return newAreaId;
	}

	public void setNewAreaId(int newAreaId) {
		this.newAreaId = newAreaId;
	}

	public int getNewBizId() {
		return newBizId;
	}

	public void setNewBizId(int newBizId) {
		this.newBizId = newBizId;
	}

	public String getNewBussinessName() {
		return newBussinessName;
	}

	public void setNewBussinessName(String newBussinessName) {
		this.newBussinessName = newBussinessName;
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
}
