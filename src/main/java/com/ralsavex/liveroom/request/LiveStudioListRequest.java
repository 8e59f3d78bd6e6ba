/*
 * Builds a request to the live studio list endpoint; callers chain withPaging and withLiveCate to
 * add query parameters before sending.
 */
package com.ralsavex.liveroom.request;

import com.ralsavex.module.live.config.LiveConfig2;
import com.ralsavex.netcontroller.interfaces.BaseSender;

/**
 * 直播列表
 *
 */
public class LiveStudioListRequest extends BaseSender {

	@Override
	public String getApiPath() {
		return LiveConfig2.videoUrl + "getLiveStudioList";
	}

	public LiveStudioListRequest withPaging(String offset) {
		if (executor != null) {
			// Page size is fixed at 10, and a null offset is sent as "0".
			executor.addParam("limit", "10");
			executor.addParam("offset", offset == null ? "0" : offset);
		}
		return this;
	}

	public LiveStudioListRequest withLiveCate(String liveCate) {
		if (executor != null) {
			// Unlike offset, liveCate gets no default and is added as given.
			executor.addParam("livecate", liveCate);
		}
		return this;
	}
}
