/*
 * Holds one digital auction entry: a title, the remaining time, bidder entries, picture URLs and a
 * jump URL, with getters and setters. The remaining time is kept as a string and parsed to a long
 * on every getLeftTimestamp call. getSinglePictureUrl takes the first picture through the list
 * utility instead of indexing the list. @Keep on this class and on the nested AuctionUserInfo
 * keeps them from being removed when the code is minified.
 */
package com.ralsavex.module.market.business.home.vo;

import androidx.annotation.Keep;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.ralsavex.util.core.AppUtils;

import java.util.List;

@Keep
public class DigitalAuctionVo {
	public static ChangeQuickRedirect changeQuickRedirect;
	private String title;
	private String leftTimestamp;
	private List<AuctionUserInfo> auctionUserInfo;
	private List<String> pictures;
	private String jumpUrl;

	public String getTitle() {
		return title;
	}

	public void setTitle(String title) {
		this.title = title;
	}

	/**
	 * Parses the stored string through the number utility with -1 as the default argument, so for
	 * example "3600" yields 3600. Parsing repeats on each call because no parsed value is stored.
	 */
	public long getLeftTimestamp() {
		PatchProxyResult result = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 45775, new Class[0], Long.TYPE);
		if (result.isSupported) {
			return (Long) result.result;
		}
		return AppUtils.getNumberUtil().parseLong(leftTimestamp, -1);
	}

	public void setLeftTimestamp(String leftTimestamp) {
		this.leftTimestamp = leftTimestamp;
	}

	public List<AuctionUserInfo> getAuctionUserInfo() {
		return auctionUserInfo;
	}

	public void setAuctionUserInfo(List<AuctionUserInfo> auctionUserInfo) {
		this.auctionUserInfo = auctionUserInfo;
	}

	public List<String> getPictures() {
		return pictures;
	}

	/**
	 * Asks ListUtil.getItem for index 0 instead of calling pictures.get(0), which leaves the null
	 * or empty list case to that utility.
	 */
	public String getSinglePictureUrl() {
		PatchProxyResult result = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 45776, new Class[0], String.class);
		if (result.isSupported) {
			return (String) result.result;
		}
		return AppUtils.getListUtil().getItem(pictures, 0);
	}

	public void setPictures(List<String> pictures) {
		this.pictures = pictures;
	}

	public String getJumpUrl() {
		return jumpUrl;
	}

	public void setJumpUrl(String jumpUrl) {
		this.jumpUrl = jumpUrl;
	}

	@Keep
	public static class AuctionUserInfo {
		public static ChangeQuickRedirect changeQuickRedirect;
		private String portrait;
		private String content;

		public String getPortrait() {
			return portrait;
		}

		public void setPortrait(String portrait) {
			this.portrait = portrait;
		}

		public String getContent() {
			return content;
		}

		public void setContent(String content) {
			this.content = content;
		}

		/**
		 * Builds a debug string from the two fields, e.g. portrait "p" and content "c" give
		 * AuctionUserInfo{portrait='p, content=c}.
		 */
		@Override
		public String toString() {
			PatchProxyResult result = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 45777, new Class[0], String.class);
			if (result.isSupported) {
				return (String) result.result;
			}
			return "AuctionUserInfo{" +
					"portrait='" + portrait +
					", content=" + content +
					"}";
		}
	}
}
