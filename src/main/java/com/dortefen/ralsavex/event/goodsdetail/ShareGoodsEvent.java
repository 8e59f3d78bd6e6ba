/*
 * Event for sharing an item, holding a parameter map, a count, and the url, item id, title and
 * channel that setShareInfo sets together. It mirrors FavoriteShareEvent without the favorite
 * object or the int share type.
 */
package com.dortefen.ralsavex.event.goodsdetail;

import android.text.TextUtils;

import com.dortefen.ralsavex.framework.core.BaseEvent;

import java.util.Map;

/**
 * 分享商品事件
 */
public class ShareGoodsEvent extends BaseEvent {

	private String shareUrl;
	private String goodsId;
	private String goodsTitle;
	private String shareChannel;
	private Map<String, String> params;
	private int count;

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
		// Only a non-empty suffix is added: title "Lamp" with "new" becomes "Lamp new", while a
		// null or "" suffix leaves the title as passed.
		if (!TextUtils.isEmpty(shareType)) {
			this.goodsTitle += " " + shareType;
		}
	}

	public String getShareUrl() {
		return shareUrl;
	}
}
