/*
 * Holds search parameters. cityId, cateId and sortType start as "0", both prices start at -1 and
 * listType starts at 0, so unset values read as these defaults rather than null. keyWorld and
 * serviceIds start null.
 */
package com.dortefen.ralsavex.webview;

public class WebviewSearchVo {
	private String cityId = "0";
	private String cateId = "0";
	private String keyWorld;

	private String sortType = "0";
	/**
	 * The price bounds are independent ints, and nothing here checks that startPrice is not above
	 * endPrice.
	 */
	private int startPrice = -1;
	private int endPrice = -1;
	private int listType = 0;
	private String serviceIds;

	public String getCateId() {
		return cateId;
	}

	public String getCityId() {
		return cityId;
	}

	public int getEndPrice() {
		return endPrice;
	}

	public String getKeyWorld() {
		return keyWorld;
	}

	public int getListType() {
		return listType;
	}

	public String getServiceIds() {
		return serviceIds;
	}

	public String getSortType() {
		return sortType;
	}

	public int getStartPrice() {
		return startPrice;
	}

	public void setCateId(String cateId) {
		this.cateId = cateId;
	}

	public void setCityId(String cityId) {
		this.cityId = cityId;
	}

	public void setEndPrice(int endPrice) {
		this.endPrice = endPrice;
	}

	public void setKeyWorld(String keyWorld) {
		this.keyWorld = keyWorld;
	}

	public void setListType(int listType) {
		this.listType = listType;
	}

	public void setServiceIds(String serviceIds) {
		this.serviceIds = serviceIds;
	}

	public void setSortType(String sortType) {
		this.sortType = sortType;
	}

	public void setStartPrice(int startPrice) {
		this.startPrice = startPrice;
	}

}
