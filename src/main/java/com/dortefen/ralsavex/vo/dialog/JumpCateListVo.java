/*
 * Mutable set of list-page jump parameters: list and sort type, city, price bounds, service ids,
 * category and keyword, all kept as strings with plain getters and setters and no validation.
 */
package com.dortefen.ralsavex.vo.dialog;

import com.meituan.robust.ChangeQuickRedirect;

/**
 * 描述：跳转分类列表页 VO
 */
public class JumpCateListVo {
	public static ChangeQuickRedirect changeQuickRedirect;

	private String listType;
	private String sortType;
	private String cityId;
	/**
	 * Price bounds are strings, so no numeric check or start-before-end ordering happens here; a
	 * start of "100" with an end of "50" is stored as given.
	 */
	private String startPrice;
	private String endPrice;
	private String serviceIds;
	private String cateId;
	private String keyWorld;

	public String getSortType() {
		return sortType;
	}

	public void setSortType(String sortType) {
		this.sortType = sortType;
	}

	public String getKeyWorld() {
		return keyWorld;
	}

	public void setKeyWorld(String keyWorld) {
		this.keyWorld = keyWorld;
	}

	public String getServiceIds() {
		return serviceIds;
	}

	public void setServiceIds(String serviceIds) {
		this.serviceIds = serviceIds;
	}

	public String getEndPrice() {
		return endPrice;
	}

	public void setEndPrice(String endPrice) {
		this.endPrice = endPrice;
	}

	public String getStartPrice() {
		return startPrice;
	}

	public void setStartPrice(String startPrice) {
		this.startPrice = startPrice;
	}

	public String getCityId() {
		return cityId;
	}

	public void setCityId(String cityId) {
		this.cityId = cityId;
	}

	public String getListType() {
		return listType;
	}

	public void setListType(String listType) {
		this.listType = listType;
	}

	public String getCateId() {
		return cateId;
	}

	public void setCateId(String cateId) {
		this.cateId = cateId;
	}
}
