/*
 * Read-only string parameters for a jump: area, category, target URL, info id, keyword, price
 * bounds, metric, service id and sort policy. No setter or constructor assigns them, so each
 * getter returns null unless the fields are filled from outside. Prices are strings and are never
 * parsed here.
 */
package com.dortefen.ralsavex.vo.home;

public class JumpOperationParams{
	
	private String areaid;
	private String cateId;
	private String goUrl;
	private String infoId;
	private String keyWord;
	private String maxprice;
	private String metric;
	private String minprice;
	private String serviceId;
	private String sortpolicy;
	
	public String getAreaid() {
		return areaid;
	}
	
	public String getCateId() {
		return cateId;
	}
	
	public String getGoUrl() {
		return goUrl;
	}
	
	public String getInfoId() {
		return infoId;
	}
	
	public String getKeyWord() {
		return keyWord;
	}
	
	public String getMaxprice() {
		return maxprice;
	}
	
	public String getMetric() {
		return metric;
	}
	
	public String getMinprice() {
		return minprice;
	}
	
	public String getServiceId() {
		return serviceId;
	}
	
	public String getSortpolicy() {
		return sortpolicy;
	}
}
