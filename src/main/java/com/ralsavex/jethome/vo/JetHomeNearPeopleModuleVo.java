/*
 * Holds the nearby-people feed module: count, title, description, two background images, avatars,
 * authorization flag, jump link to the location page, marquee entries and tracking fields. Unlike
 * the other modules in this package it has setters, so code can build or change an instance after
 * creation, and JetHomeItemVo.setNearPeople accepts such an object. JetHomeItemVo reads metric,
 * goodsPage and goodsIndex from it when the item type is "4".
 */
package com.ralsavex.jethome.vo;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;

import java.util.List;

/**
 * 附近的人 Vo
 */
public class JetHomeNearPeopleModuleVo {

	public static ChangeQuickRedirect changeQuickRedirect;

	/**
	 * 统计周围附近人数
	 */
	private String nearCount;

	/**
	 * 标题
	 */
	private String title;

	/**
	 * 描述
	 */
	private String desc;

	/**
	 * 背景图
	 */
	private String bgImage;

	/**
	 * 授权后背景图
	 */
	private String unBgImage;

	/**
	 * 用户头像
	 */
	private List<String> userPhotos;

	/**
	 * 是否授权  1 代表授权，其他代表没有授权
	 */
	private String isAuthorization;

	/**
	 * 跳往定位页的跳转链接
	 */
	private String jumpUrl;

	/**
	 * 跑马灯滚动信息
	 */
	private List<MarqueeInfoVo> marqueeInfo;

	/**
	 * 澄海流 metric 子字段
	 */
	private String metric;
	/**
	 * 商品分页字段
	 */
	private String goodsPage;
	/**
	 * 商品位置字段
	 */
	private String goodsIndex;

	public List<String> getUserPhotos() {
		return userPhotos;
	}

	public String getBgImage() {
		return bgImage;
	}

	public String getUnBgImage() {
		return unBgImage;
	}

	public String getJumpUrl() {
		return jumpUrl;
	}

	/**
	 * The count is kept as the string that was set; nothing here parses it.
	 */
	public String getNearCount() {
		return nearCount;
	}

	public String getTitle() {
		return title;
	}

	public String getDesc() {
		return desc;
	}

	public boolean isAuthorization() {
		PatchProxyResult result = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 33642, new Class[0], Boolean.TYPE);
		if (result.isSupported) {
			return (Boolean) result.result;
		}
		// An exact "1" means authorized; null or any other value reads as unauthorized, matching
		// the field's rule.
		return "1".equals(this.isAuthorization);
	}

	public List<MarqueeInfoVo> getMarqueeInfo() {
		return marqueeInfo;
	}

	public String getMetric() {
		return metric;
	}

	public String getGoodsPage() {
		return goodsPage;
	}

	public String getGoodsIndex() {
		return goodsIndex;
	}

	/**
	 * A non-static inner class: each marquee entry holds a reference to its enclosing module, and
	 * creating one needs an outer instance.
	 */
	public class MarqueeInfoVo {

		public static ChangeQuickRedirect changeQuickRedirect;

		/**
		 * 用户头像
		 */
		private String userPhoto;

		/**
		 * 描述
		 */
		private String desc;

		public String getUserPhoto() {
			return userPhoto;
		}

		public String getDesc() {
			return desc;
		}
	}

	/**
	 * The setters store the given references directly, so a list passed in stays shared with the
	 * caller.
	 */
	public void setUserPhotos(List<String> userPhotos) {
		this.userPhotos = userPhotos;
	}

	public void setBgImage(String bgImage) {
		this.bgImage = bgImage;
	}

	public void setUnBgImage(String unBgImage) {
		this.unBgImage = unBgImage;
	}

	public void setNearCount(String nearCount) {
		this.nearCount = nearCount;
	}

	public void setTitle(String title) {
		this.title = title;
	}

	public void setDesc(String desc) {
		this.desc = desc;
	}

	public void setJumpUrl(String jumpUrl) {
		this.jumpUrl = jumpUrl;
	}

	public String getIsAuthorization() {
		return isAuthorization;
	}

	/**
	 * Stores the raw flag; isAuthorization re-reads it on each call, so a change here takes effect
	 * at once.
	 */
	public void setIsAuthorization(String isAuthorization) {
		this.isAuthorization = isAuthorization;
	}

	public void setMarqueeInfo(List<MarqueeInfoVo> marqueeInfo) {
		this.marqueeInfo = marqueeInfo;
	}
}
