package com.ralsavex.shortvideo.vo;

import androidx.annotation.Keep;

/**
 * 短视频拍摄引导弹窗中的一项：图标、标题、跳转
 */
@Keep
public class ShortVideoPopItemVo {
	//图标
	private String icon;
	//标题
	private String title;
	//点击跳转地址
	private String jumpUrl;
	//类型，点击时上报
	private String type;

	public String getIcon() {
		return icon;
	}

	public String getTitle() {
		return title;
	}

	public String getJumpUrl() {
		return jumpUrl;
	}

	public String getType() {
		return type;
	}

	@Override
	public String toString() {
		return "ShortVideoPopItemVo{icon='" + icon + "', title='" + title + "', jumpUrl='" + jumpUrl + "', type='" + type + "'}";
	}
}
