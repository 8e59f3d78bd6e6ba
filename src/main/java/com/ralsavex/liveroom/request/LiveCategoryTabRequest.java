package com.ralsavex.liveroom.request;

import com.ralsavex.module.live.config.LiveConfig2;
import com.ralsavex.netcontroller.interfaces.BaseSender;

/**
 * 直播列表 分类 tab
 */
public class LiveCategoryTabRequest extends BaseSender {

	@Override
	public String getApiPath() {
		return LiveConfig2.videoUrl + "getLiveCategoryTab";
	}

	// Takes no parameters; returns this so calls can chain.
	public LiveCategoryTabRequest prepare() {
		return this;
	}
}
