/*
 * Holds an operating-slot card: post id, image, jump link and tracking metric, page and index.
 * JetHomeItemVo reaches it through its appResourceState field when the item type is "3".
 */
package com.ralsavex.jethome.vo;

import com.meituan.robust.ChangeQuickRedirect;

/**
 * 运营位 Vo
 */
public class JetHomeOperateModuleVo {

	public static ChangeQuickRedirect changeQuickRedirect;

	/**
	 * Has no doc comment and is read only through getPostId.
	 */
	private String postId;
	/**
	 * 运营图片
	 */
	private String imgUrl;

	/**
	 * 跳转地址
	 */
	private String jumpUrl;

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

	public String getImgUrl() {
		return imgUrl;
	}

	public String getJumpUrl() {
		return jumpUrl;
	}

	public String getPostId() {
		return postId;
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
}
