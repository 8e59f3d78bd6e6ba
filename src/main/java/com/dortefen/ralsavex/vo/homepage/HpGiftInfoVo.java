/*
 * Describes one giftable product: its description, credit price, id, detail-page URL, picture URL
 * and name, all as strings. Only getters exist, so no code shown here assigns these fields, and
 * they stay null until something writes them directly.
 */
package com.dortefen.ralsavex.vo.homepage;

import com.meituan.robust.ChangeQuickRedirect;

public class HpGiftInfoVo {
	public static ChangeQuickRedirect changeQuickRedirect;
	/**
	 * 转赠描述
	 */
	private String content;
	/**
	 * 转赠积分价格
	 */
	private String creditPrice;
	/**
	 * 货物id
	 */
	private String productId;
	/**
	 * 货物详情页的url
	 */
	private String productUrl;
	/**
	 * 货物图片url
	 */
	private String pictureURL;
	/**
	 * 货物名字
	 */
	private String title;

	public String getContent() {
		return content;
	}

	public String getCreditPrice() {
		return creditPrice;
	}

	public String getPictureURL() {
		return pictureURL;
	}

	public String getProductId() {
		return productId;
	}

	public String getProductUrl() {
		return productUrl;
	}

	public String getTitle() {
		return title;
	}
}
