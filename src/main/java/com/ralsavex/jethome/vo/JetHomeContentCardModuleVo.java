/*
 * Holds the server data for a "see more" card in the home feed: images, jump link, caption texts,
 * avatar list, title, card type, theme topic id, colour and the tracking trio metric, goodsPage
 * and goodsIndex. Nothing in the class assigns these fields, so they are only read through the
 * getters. JetHomeItemVo reads the tracking trio when its type is the content card type, and the
 * two predicates classify the card by its cardType string.
 */
package com.ralsavex.jethome.vo;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;

import java.util.List;

/**
 * 查看更多卡片 Vo
 */
public class JetHomeContentCardModuleVo {

	/**
	 * Patch hook read by the PatchProxy calls below; while no patch is installed, the proxy
	 * reports no support and each method runs its own body.
	 */
	public static ChangeQuickRedirect changeQuickRedirect;

	/**
	 * 图片地址
	 */
	private String bgImgUrl;

	/**
	 * 底栏图片
	 */
	private String bottomBgImgUrl;

	/**
	 * 跳转路径
	 */
	private String jumpUrl;

	/**
	 * 标题/描述
	 * 例如："看更多|加载更多|换一换"
	 */
	private String desc;

	/**
	 * 氛围描述
	 */
	private String atmosphereText;

	/**
	 * 头像list
	 */
	private List<String> portraitList;

	/**
	 * 标题
	 * "猜你喜欢"
	 */
	private String title;

	/**
	 * 卡片类型
	 * 1：运营卡 2：动态卡
	 */
	private String cardType;
	/**
	 * 区分主题的话题id
	 */
	private String topicId;

	/**
	 * \#ECFF5A 取色值
	 */
	private String backColor;

	/**
	 * 澄海流相关参数
	 */
	private String metric;
	/**
	 * Page and position of this card in the feed, returned as-is by JetHomeItemVo.getLegoPage and
	 * getLegoIndex for content cards.
	 */
	private String goodsPage;
	private String goodsIndex;

	/**
	 * 卡片是否显示运营卡
	 *
	 * @return 是否显示运营卡
	 */
	public boolean isOperateCardType() {
		// If an installed patch supports this method, its boxed Boolean is returned in place of
		// the computed answer.
		PatchProxyResult result = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 33633, new Class[0], Boolean.TYPE);
		if (result.isSupported) {
			return (Boolean) result.result;
		}
		// The literal is on the left, so a null cardType yields false instead of throwing; only
		// exactly "1" counts as an operating card.
		return "1".equals(this.cardType);
	}

	/**
	 * 卡片是否显示动态卡
	 *
	 * @return 是否显示动态卡
	 */
	public boolean isDynamicCardType() {
		PatchProxyResult result = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 33634, new Class[0], Boolean.TYPE);
		if (result.isSupported) {
			return (Boolean) result.result;
		}
		// Same null-tolerant check for "2"; a cardType such as "3" or null makes both predicates
		// false, and the two can never both be true.
		return "2".equals(this.cardType);
	}

	public String getBgImgUrl() {
		return bgImgUrl;
	}

	public String getBottomBgImgUrl() {
		return bottomBgImgUrl;
	}

	public String getJumpUrl() {
		return jumpUrl;
	}

	public String getDesc() {
		return desc;
	}

	public String getAtmosphereText() {
		return atmosphereText;
	}

	public List<String> getPortraitList() {
		return portraitList;
	}

	public String getTitle() {
		return title;
	}

	public String getCardType() {
		return cardType;
	}

	public String getTopicId() {
		return topicId;
	}

	public String getBackColor() {
		return backColor;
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
