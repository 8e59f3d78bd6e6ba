package com.ralsavex.liveroom.request;

import com.ralsavex.module.live.config.LiveConfig2;
import com.ralsavex.netcontroller.interfaces.BaseSender;

/**
 * 直播主页 tab 列表
 */
public class GetLiveMainTabRequest extends BaseSender {

	@Override
	public String getApiPath() {
		return LiveConfig2.videoUrl + "getLiveMainTab";
	}
}
