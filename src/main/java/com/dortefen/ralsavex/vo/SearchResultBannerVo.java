/*
 * Mutable bean pairing a banner picture address with a target address; both start null and are set
 * independently.
 */
package com.dortefen.ralsavex.vo;

/**
 * 搜索结果页的banner
 */
public class SearchResultBannerVo {
	private String picUrl;
	private String toUrl;
	
	public String getPicUrl() {
		return picUrl;
	}
	public void setPicUrl(String picUrl) {
		this.picUrl = picUrl;
	}
	public String getToUrl() {
		return toUrl;
	}
	public void setToUrl(String toUrl) {
		this.toUrl = toUrl;
	}
}
