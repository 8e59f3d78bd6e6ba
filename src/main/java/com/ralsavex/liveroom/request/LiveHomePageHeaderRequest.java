/*
 * Request sender that only names the live home page header endpoint under the video base URL.
 */
package com.ralsavex.liveroom.request;

import com.ralsavex.module.live.config.LiveConfig2;
import com.ralsavex.netcontroller.interfaces.BaseSender;

/**
 * 直播主列表头部所有数据
 *
 */
public class LiveHomePageHeaderRequest extends BaseSender {
	@Override
	public String getApiPath() {
		return LiveConfig2.videoUrl + "getLiveHomePageHeader";
	}
}
