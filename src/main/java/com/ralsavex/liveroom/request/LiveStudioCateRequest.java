/*
 * Request sender for the live studio category list endpoint, with an optional chained step that
 * adds a type parameter.
 */
package com.ralsavex.liveroom.request;

import com.ralsavex.module.live.config.LiveConfig2;
import com.ralsavex.netcontroller.interfaces.BaseSender;

/**
 * 直播列表 标签
 *
 */
public class LiveStudioCateRequest extends BaseSender {

	@Override
	public String getApiPath() {
		return LiveConfig2.videoUrl + "getLiveStudioCateList";
	}

	public LiveStudioCateRequest withTypeOne() {
		// With no executor the parameter is skipped, yet this is still returned so chaining
		// continues.
		if (executor != null) {
			executor.addParam("type", "1");
		}
		return this;
	}
}
