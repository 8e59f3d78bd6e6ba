/*
 * Event for sharing a favorited item. It holds the favorite object, a parameter map, a count and
 * an integer share type. setShareInfo sets the share url, item id, title and channel in one call,
 * and it may add a suffix to the title, so getGoodsTitle can differ from the title passed in.
 */
package com.dortefen.ralsavex.event.goodsdetail;

import android.text.TextUtils;

import com.dortefen.ralsavex.framework.core.BaseEvent;
import com.dortefen.ralsavex.vo.goodsdetail.FavoriteObject;

import java.util.Map;

/**
 * 分享商品事件
 */
public class FavoriteShareEvent extends BaseEvent {

	private FavoriteObject favoriteObject;
	private String shareUrl;
	private String goodsId;
	private String goodsTitle;
	private String shareChannel;
	private Map<String, String> params;
	private int count;
	private int shareType;

	public int getShareType() {
		return shareType;
	}

	public void setShareType(int shareType) {
		this.shareType = shareType;
	}

	public FavoriteObject getFavoriteObject() {
		return favoriteObject;
	}

	public void setFavoriteObject(FavoriteObject favoriteObject) {
		this.favoriteObject = favoriteObject;
	}

	public Map<String, String> getParams() {
		return params;
	}

	public void setParams(Map<String, String> params) {
		this.params = params;
	}

	public void setCount(int count) {
		this.count = count;
	}

	/**
	 * 设置分享信息，shareType非空时追加到标题后
	 */
	public void setShareInfo(String url, String goodsId, String title, String shareType, String channel) {
		this.shareUrl = url;
		this.goodsId = goodsId;
		this.goodsTitle = title;
		this.shareChannel = channel;
		// The String shareType parameter is separate from the int shareType field and never
		// changes it. TextUtils.isEmpty treats null and "" alike, so only a non-empty suffix is
		// added: title "Lamp" with suffix "new" gives "Lamp new". A null title with a suffix gives
		// "null new" through string concatenation.
		if (!TextUtils.isEmpty(shareType)) {
			this.goodsTitle += " " + shareType;
		}
	}

	public String getShareUrl() {
		return shareUrl;
	}

	public String getGoodsId() {
		return goodsId;
	}

	public String getGoodsTitle() {
		return goodsTitle;
	}

	public String getShareChannel() {
		return shareChannel;
	}
}
