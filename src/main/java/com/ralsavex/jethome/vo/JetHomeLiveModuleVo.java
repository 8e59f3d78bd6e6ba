/*
 * Holds a live-stream card: live id, cover, host avatar, title, intro, nickname, video and jump
 * links, status and status image, plus tracking metric, index and page. Nothing here assigns the
 * fields. JetHomeItemVo forwards its three tracking getters to this class when the item type is
 * the live card type "2".
 */
package com.ralsavex.jethome.vo;

import com.meituan.robust.ChangeQuickRedirect;

/**
 * 直播卡 Vo
 */
public class JetHomeLiveModuleVo {

	/**
	 * Patch hook; no method in this class passes it to the proxy.
	 */
	public static ChangeQuickRedirect changeQuickRedirect;

	/**
	 * 直播id
	 */
	private String liveId;

	/**
	 * 直播封面
	 */
	private String coversUrl;

	/**
	 * 头像icon
	 */
	private String userPhoto;

	/**
	 * 直播标题
	 */
	private String liveTitle;

	/**
	 * 直播描述[简介]
	 */
	private String liveDesc;

	/**
	 * 用户描述[昵称]
	 */
	private String userDesc;

	/**
	 * 视频地址
	 */
	private String videoUrl;

	/**
	 * 跳转地址
	 */
	private String jumpUrl;

	/**
	 * 直播状态标识
	 */
	private String liveStatus;

	/**
	 * 直播标识图
	 */
	private String liveStatusPic;

	/**
	 * 澄海流商品
	 */
	private String metric;
	/**
	 * Position fields kept as strings and returned unchanged by JetHomeItemVo.getLegoIndex and
	 * getLegoPage for live cards.
	 */
	private String goodsIndex;
	private String goodsPage;

	public String getCoversUrl() {
		return coversUrl;
	}

	public String getUserPhoto() {
		return userPhoto;
	}

	public String getLiveTitle() {
		return liveTitle;
	}

	public String getLiveDesc() {
		return liveDesc;
	}

	public String getUserDesc() {
		return userDesc;
	}

	public String getVideoUrl() {
		return videoUrl;
	}

	public String getJumpUrl() {
		return jumpUrl;
	}

	public String getLiveStatus() {
		return liveStatus;
	}

	public String getLiveStatusPic() {
		return liveStatusPic;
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

	public String getLiveId() {
		return liveId;
	}
}
