/*
 * Holds one title entry: two photo URLs, a display name, an input name and a tap id. getPhotoUrl
 * is the only derived value; every other accessor returns its field as set.
 */
package com.dortefen.ralsavex.vo;

import com.dortefen.ralsavex.utils.StringUtils;
import com.dortefen.ralsavex.utils.UrlUtils;

public class WantBuyTitleVo {

	private String photoUrl;
	private String photoUrl2x;
	private String showName;
	private String inputName;
	private String tapId;
	
	public void setPhotoUrl(String photoUrl) {
		this.photoUrl = photoUrl;
	}

	public void setPhotoUrl2x(String photoUrl2x) {
		this.photoUrl2x = photoUrl2x;
	}
	
	public void setShowName(String showName) {
		this.showName = showName;
	}
	
	public void setInputName(String inputName) {
		this.inputName = inputName;
	}
	
	public void setTapId(String tapId) {
		this.tapId = tapId;
	}
	
	/**
	 * 优先使用2x图片，没有时使用普通图片
	 */
	public String getPhotoUrl() {
		// Prefers photoUrl2x and falls back to photoUrl when StringUtils.isEmpty reports it empty.
		// For example, an empty photoUrl2x and a photoUrl of "img/a.png" yield
		// UrlUtils.getBaseUrl() + "img/a.png".
		String bannerFinallyImg = photoUrl2x;
		if(StringUtils.isEmpty(bannerFinallyImg)) {
			bannerFinallyImg = photoUrl;
		}
		//没http为空的统一加上
		if(!StringUtils.isEmpty(bannerFinallyImg)&&!bannerFinallyImg.contains("http://")&&!bannerFinallyImg.contains("https://")) {
			bannerFinallyImg = UrlUtils.getBaseUrl() + bannerFinallyImg;
		}
		return bannerFinallyImg;
	}

	/**
	 * Returns the raw field, without the fallback or the base-URL prefix that getPhotoUrl applies.
	 */
	public String getPhotoUrl2x() {
		return photoUrl2x;
	}

	public String getShowName() {
		return showName;
	}
	
	public String getInputName() {
		return inputName;
	}
	
	public String getTapId() {
		return tapId;
	}
	
}
