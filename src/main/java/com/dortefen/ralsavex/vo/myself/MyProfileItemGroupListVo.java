/*
 * Describes one profile group: a groupType code, a title, item, fragment and more-info lists, and
 * a single fallback more link. The GROUP_TYPE_ constants are the string codes that groupType may
 * be compared with. getMoreInfo is the one derived getter. It asks PatchProxy first and otherwise
 * builds the more-info list lazily from moreDesc and moreJumpUrl.
 */
package com.dortefen.ralsavex.vo.myself;

import android.text.TextUtils;

import androidx.annotation.Keep;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;

import java.util.ArrayList;
import java.util.List;

public class MyProfileItemGroupListVo {

	public static ChangeQuickRedirect changeQuickRedirect;
	/**
	 * 交易信息
	 */
	@Deprecated
	public final static String GROUP_TYPE_PUBLISH_TRADE = "1";
	/**
	 * 个人空间
	 */
	public final static String GROUP_TYPE_FOOT_FELLOW = "2";
	/**
	 * 帮我推荐
	 */
	public final static String GROUP_TYPE_RECOMMEND_FOR_YOU = "3";
	/**
	 * 联系平台留言
	 */
	public final static String GROUP_TYPE_PLATFORM_CUSTOMER = "4";
	/**
	 * 赚钱专区
	 */
	public final static String GROUP_TYPE_MAKE_MONEY = "5";
	/**
	 * 金融专区
	 */
	@Deprecated
	public final static String GROUP_TYPE_FINANCIAL = "6";
	/**
	 * 更多高级服务
	 */
	public final static String GROUP_TYPE_SENIOR = "7";
	/**
	 * 帮卖车，加息贷
	 */
	@Deprecated
	public final static String GROUP_TYPE_BM = "8";
	/**
	 * 装箱改版-盲盒
	 */
	public final static String GROUP_TYPE_BOX = "11";
	/**
	 * 装箱改版-买
	 */
	public final static String GROUP_TYPE_BUY = "12";
	/**
	 * 装箱改版-卖
	 */
	public final static String GROUP_TYPE_SELL = "13";
	/**
	 * 其他订单
	 */
	public final static String GROUP_TYPE_OTHER_ORDER = "14";
	/**
	 * 新版我的钱包
	 */
	public final static String GROUP_TYPE_MY_WALLET = "15";
	/**
	 * 装箱-回收订单
	 */
	public final static String GROUP_TYPE_RECYCLING = "16";

	/**
	 * The codes are strings, so matching against groupType uses equals. "10" and "1" are different
	 * codes even though one begins with the other.
	 */
	public final static String GROUP_TYPE_TRADE = "10";

	private String groupType;
	private String title;
	private List<MyProfileItemInfo> itemList;
	private List<NewUserRecommendInfoVo> fragmentList;
	/**
	 * Has no setter, so apart from getMoreInfo filling it, it keeps whatever value the object was
	 * given.
	 */
	private List<MoreInfo> moreInfo;
	private String moreDesc;
	private String moreJumpUrl;

	public List<NewUserRecommendInfoVo> getFragmentList() {
		return fragmentList;
	}

	public String getGroupType() {
		return groupType;
	}

	public List<MyProfileItemInfo> getItemList() {
		return itemList;
	}

	public String getMoreDesc() {
		return moreDesc;
	}

	public List<MoreInfo> getMoreInfo() {
		PatchProxyResult resultProxy = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 33303, new Class[0], List.class);
		if (resultProxy.isSupported) {
			return (List<MoreInfo>) resultProxy.result;
		}
		// moreInfo为null且moreDesc不为空时，用moreDesc和moreJumpUrl构造一个moreInfo
		if (moreInfo == null && !TextUtils.isEmpty(moreDesc)) {
			moreInfo = new ArrayList<>();
			MoreInfo tempInfo = new MoreInfo();
			tempInfo.moreDesc = moreDesc;
			tempInfo.moreJumpUrl = moreJumpUrl;
			moreInfo.add(tempInfo);
		}
		return moreInfo;
	}

	public String getMoreJumpUrl() {
		return moreJumpUrl;
	}

	public String getTitle() {
		return title;
	}

	public void setFragmentList(List<NewUserRecommendInfoVo> fragmentList) {
		this.fragmentList = fragmentList;
	}

	public void setGroupType(String groupType) {
		this.groupType = groupType;
	}

	public void setItemList(List<MyProfileItemInfo> itemList) {
		this.itemList = itemList;
	}

	public void setMoreDesc(String moreDesc) {
		this.moreDesc = moreDesc;
	}

	public void setMoreJumpUrl(String moreJumpUrl) {
		this.moreJumpUrl = moreJumpUrl;
	}

	public void setTitle(String title) {
		this.title = title;
	}

	/**
	 * 多tab-Tab
	 */
	@Keep
	public static class MoreInfo {
		/**
		 * 多tab-Tab的type
		 */
		public String type;
		/**
		 * getMoreInfo copies the group's moreDesc and moreJumpUrl into these two fields when it
		 * builds the fallback entry.
		 */
		public String moreDesc;
		public String moreJumpUrl;
		/**
		 * 多tab-Tab的图标
		 */
		public String picUrl;

	}

}
