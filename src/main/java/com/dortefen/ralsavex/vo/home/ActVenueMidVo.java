/*
 * Read-only holder for an activity venue's middle section: rows of banners, each inner list one
 * group, plus one background image.
 */
package com.dortefen.ralsavex.vo.home;

import java.util.List;

/**
 * 首页活动会场中部轮播展示
 */
public class ActVenueMidVo {
	/**
	 * 中部Banner集合
	 */
	private List<List<BannerWithOptVo>> banners;
	/**
	 * 中部Banner背景图片地址
	 */
	private String bgImgUrl;

	public List<List<BannerWithOptVo>> getBanners() {
		return banners;
	}

	public String getBgImgUrl() {
		return bgImgUrl;
	}
}
