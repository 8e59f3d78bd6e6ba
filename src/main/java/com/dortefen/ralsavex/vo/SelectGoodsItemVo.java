/*
 * Holds one selectable goods entry: its post ID, title, content, images, price strings, a metric,
 * a freight label and a selection flag, plus an optional call button. Apart from getFreight, every
 * accessor reads or writes its field directly. The selection flag is the only boolean state, and
 * it changes through setSelected.
 */
package com.dortefen.ralsavex.vo;

import androidx.annotation.Keep;
import androidx.annotation.Nullable;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.dortefen.ralsavex.vo.info.ColorTextVo;

public class SelectGoodsItemVo {
	/**
	 * Static hook consulted by PatchProxy. When a runtime patch is set and supports a method, that
	 * method returns the patch result instead of running its own body.
	 */
	public static ChangeQuickRedirect changeQuickRedirect;

    @Keep
	public static class CallButton {
		public String text;
		public String jumpUrl;
	}
	private String infoPrice;//售价
	private String infoId;//帖子ID
	private String infoTitle;//帖子标题
	private String infoVideoPic;//视频主图地址
	private String infoPics;//帖子图片
	private String infoContent;//帖子内容
	private String infoPrice_f;
	private String metric;
	/**
	 * Freight is kept as a ColorTextVo, and only its title reaches callers, through getFreight.
	 */
	private ColorTextVo freigth;
	private boolean isSelected;// 是否选中

	@Nullable
    public String getFreight() {
		// If a patch handles this method, its result replaces the code below.
		PatchProxyResult patchProxyResult = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 32860, new Class[0], String.class);
		if (patchProxyResult.isSupported) {
			return (String) patchProxyResult.result;
		}
		// Returns null when no freight object was set, so callers must handle a missing freight
		// text.
		if (freigth != null) {
			return freigth.getTitle();
		}
		return null;
	}

	public String getInfoContent() {
		return infoContent;
	}

	public String getInfoId() {
		return infoId;
	}

	public String getInfoPics() {
		return infoPics;
	}

	/**
	 * string类型
	 */
	public String getInfoPrice() {
		return infoPrice;
	}

	public String getInfoPrice_f() {
		return infoPrice_f;
	}

	public String getInfoTitle() {
		return infoTitle;
	}

	public String getInfoVideoPic() {
		return infoVideoPic;
	}

	public String getMetric() {
		return metric;
	}

	public boolean isSelected() {
		return isSelected;
	}

	public void setInfoContent(String infoContent) {
		this.infoContent = infoContent;
	}

	public void setInfoId(String infoId) {
		this.infoId = infoId;
	}

	public void setInfoPics(String infoPics) {
		this.infoPics = infoPics;
	}

	public void setInfoPrice(String infoPrice) {
		this.infoPrice = infoPrice;
	}

	public void setInfoPrice_f(String infoPrice_f) {
		this.infoPrice_f = infoPrice_f;
	}

	public void setInfoTitle(String infoTitle) {
		this.infoTitle = infoTitle;
	}

	public void setInfoVideoPic(String infoVideoPic) {
		this.infoVideoPic = infoVideoPic;
	}

	public void setMetric(String metric) {
		this.metric = metric;
	}

	public void setSelected(boolean isSelected) {
		this.isSelected = isSelected;
	}

	/**
	 * Public field with no accessor; it is read and written directly and is null when no button is
	 * present.
	 */
	public CallButton callButton;
}
