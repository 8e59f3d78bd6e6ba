/*
 * Read-only aggregate of one activity venue's three display parts: a top banner with its ordering
 * type, a middle banner section and a bottom countdown banner.
 */
package com.dortefen.ralsavex.vo.home;

/**
 * 首页活动会场最顶上的图片展示，中部轮播的展示，低部轮播展示
 */
public class ActVenueVo {
	/**
	 * 活动会场顶图
	 */
	private HomeBannerEntity topBanner;
	/**
	 * 活动会场顶图的排序方式
	 */
	private int type;
	/**
	 * 活动会场中部信息数据源
	 */
	private ActVenueMidVo middleBanner;
	/**
	 * 活动会场低部信息数据源
	 */
	private BannerWithCountDownVo lowBanner;

	public BannerWithCountDownVo getLowBanner() {
		return lowBanner;
	}

	public ActVenueMidVo getMiddleBanner() {
		return middleBanner;
	}

	public HomeBannerEntity getTopBanner() {
		return topBanner;
	}

	/**
	 * The ordering mode of the top banner; its values are not defined in this class.
	 */
	public int getType() {
		return type;
	}
}
