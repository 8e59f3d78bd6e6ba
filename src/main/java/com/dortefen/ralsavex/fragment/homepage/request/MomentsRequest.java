/*
 * Builds the getmoments call under AppConfig.transferXUrl, answered as a GetMomentsVo.
 * setTimestamp and setUid each add one parameter to the inherited executor and return the same
 * request, so both can be chained before the request is sent.
 */
package com.dortefen.ralsavex.fragment.homepage.request;

import com.dortefen.ralsavex.AppConfig;
import com.dortefen.ralsavex.vo.homepage.GetMomentsVo;
import com.ralsavex.netcontroller.interfaces.TypedSender;
import com.ralsavex.wormhole.Wormhole;

public class MomentsRequest extends TypedSender<GetMomentsVo> {

	@Override
	public String getApiPath() {
		if (Wormhole.check(-740512845)) {
			Wormhole.hook("3f62125fc1ef6a6ab96c18a0623a20e0");
		}
		return AppConfig.transferXUrl + "getmoments";
	}

	/**
	 * 瞬间的时间戳
	 * @param time 时间戳
     */
	public MomentsRequest setTimestamp(String time) {
				if (Wormhole.check(-1967071881)) {
					Wormhole.hook("61c3da17ddd838975f493e2c4810ddb8",time);
				}
		// The time string is passed through unchanged under timestamp; nothing is added when
		// executor is null.
		if (executor != null) {
			executor.addParam("timestamp", time);
		}
		return this;
	}

	public MomentsRequest setUid(String uid) {
		if (Wormhole.check(1457279266)) {
			Wormhole.hook("46909d42ba5ddca266f14370c706d71c",uid);
		}
		if (executor != null) {
			executor.addParam("uid", uid);
		}
		return this;
	}
}
