/*
 * Builds the follow call, answered as a ResultStatusVo: the path is AppConfig.transferXUrl plus
 * follow, and setFollowUid puts the target uid under the followUid key.
 */
package com.dortefen.ralsavex.fragment.homepage.request;

import com.dortefen.ralsavex.AppConfig;
import com.dortefen.ralsavex.vo.ResultStatusVo;
import com.ralsavex.netcontroller.interfaces.TypedSender;
import com.ralsavex.wormhole.Wormhole;

public class FollowRequest extends TypedSender<ResultStatusVo> {

	@Override
	public String getApiPath() {
		if (Wormhole.check(-1167834472)) {
			Wormhole.hook("1e9e12a3b25e944278b043333a32c6fd");
		}
		return AppConfig.transferXUrl + "follow";
	}

	public FollowRequest setFollowUid(String uId) {
		if (Wormhole.check(1371888340)) {
			Wormhole.hook("fb67aaca7427aebb7cfd28b4221037c1",uId);
		}
		// The parameter is added only when the inherited executor exists; either way this is
		// returned for chaining.
		if (executor != null) {
			executor.addParam("followUid", uId);
		}
		return this;
	}
}
