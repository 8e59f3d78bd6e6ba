/*
 * Holds a topic goods card: recommend image and text, card title, topic text and image, jump link,
 * plus the tracking metric, page and index. Nothing in the class assigns its fields. JetHomeItemVo
 * forwards getMetric, getGoodsPage and getGoodsIndex to it when the item type is the topic goods
 * card type "7".
 */
package com.ralsavex.jethome.vo;

import com.meituan.robust.ChangeQuickRedirect;

public class JetHomeGoodsTopicVo {

	/**
	 * Patch hook; no method in this class passes it to the proxy.
	 */
	public static ChangeQuickRedirect changeQuickRedirect;

	/**
	 * 商品首图
	 */
	private String recommendPic;

	/**
	 * 推荐位描述
	 */
	private String recommendDesc;

	/**
	 * 卡片标题
	 */
	private String cardTitle;

	/**
	 * 主题描述
	 */
	private String topicDesc;

	/**
	 * 主题图片
	 */
	private String topicPic;

	/**
	 * 主题标题
	 */
	private String topicTitle;

	/**
	 * 跳转url
	 */
	private String jumpUrl;

	/**
	 * 商品index
	 */
	private String goodsIndex;

	/**
	 * 商品page
	 */
	private String goodsPage;

	/**
	 * 澄海流 metric
	 */
	private String metric;

	public String getRecommendPic() {
		return recommendPic;
	}

	public String getRecommendDesc() {
		return recommendDesc;
	}

	public String getCardTitle() {
		return cardTitle;
	}

	public String getTopicDesc() {
		return topicDesc;
	}

	public String getTopicPic() {
		return topicPic;
	}

	public String getTopicTitle() {
		return topicTitle;
	}

	public String getJumpUrl() {
		return jumpUrl;
	}

	public String getMetric() {
		return metric;
	}

	public String getGoodsIndex() {
		return goodsIndex;
	}

	public String getGoodsPage() {
		return goodsPage;
	}
}
