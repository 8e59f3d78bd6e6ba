/*
 * Builds the unfollow call as the counterpart of FollowRequest: same ResultStatusVo result and
 * same followUid key, with only the path suffix differing.
 */
package com.dortefen.ralsavex.fragment.homepage.request;

import com.dortefen.ralsavex.AppConfig;
import com.dortefen.ralsavex.vo.ResultStatusVo;
import com.ralsavex.netcontroller.interfaces.TypedSender;
import com.ralsavex.wormhole.Wormhole;

public class UnfollowRequest extends TypedSender<ResultStatusVo> {

	@Override
	public String getApiPath() {
		if (Wormhole.check(1316099933)) {
			Wormhole.hook("bc7ada0f4e2505c38c63d343da2520bd");
		}
		return AppConfig.transferXUrl + "unfollow";
	}

	public UnfollowRequest setFollowUid(String uId) {
		if (Wormhole.check(32223096)) {
			Wormhole.hook("b22728499f9c17b704e99a67f492aa42",uId);
		}
		// No parameter is added when executor is null, yet the request is still returned.
		if (executor != null) {
			executor.addParam("followUid", uId);
		}
		return this;
	}
}
