/*
 * Extends the home banner entity with a countdown value and two text labels, each paired with a
 * colour value, all read through getters only.
 */
package com.dortefen.ralsavex.vo.home;

/**
 * 带倒计时首页轮播实体
 */
public class BannerWithCountDownVo extends HomeBannerEntity {
	/**
	 * 倒计时时间
	 */
	private long countDown;
	/**
	 * 倒计时前边的标题，根据后台返回
	 */
	private String countDownTitle;
	/**
	 * 倒计时前边标题的颜色，色值，后台返回
	 */
	private String countDownTitleColor;
	/**
	 * 底部title文案
	 */
	private String title;
	/**
	 * 底部title文案的颜色
	 */
	private String titleColor;

	/**
	 * The countdown is a long whose unit is not fixed here, so check where it is produced before
	 * converting it.
	 */
	public long getCountDown() {
		return countDown;
	}

	public String getCountDownTitle() {
		return countDownTitle;
	}

	public String getCountDownTitleColor() {
		return countDownTitleColor;
	}

	public String getTitle() {
		return title;
	}

	public String getTitleColor() {
		return titleColor;
	}
}
