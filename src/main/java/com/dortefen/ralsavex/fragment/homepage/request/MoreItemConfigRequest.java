/*
 * Builds the getmoreitemconfig call under AppConfig.transferXUrl, answered as a
 * PopWindowItemWrapVo. A user id and a model type can be chained on, each stored in the inherited
 * executor under its own key.
 */
package com.dortefen.ralsavex.fragment.homepage.request;

import com.dortefen.ralsavex.AppConfig;
import com.dortefen.ralsavex.lanrotix.vo.PopWindowItemWrapVo;
import com.ralsavex.netcontroller.interfaces.TypedSender;
import com.ralsavex.wormhole.Wormhole;

public class MoreItemConfigRequest extends TypedSender<PopWindowItemWrapVo> {

	@Override
	public String getApiPath() {
		if (Wormhole.check(871340193)) {
			Wormhole.hook("664d0fc8fd428b2dd6b6216060e6bcad");
		}
		return AppConfig.transferXUrl + "getmoreitemconfig";
	}

	public MoreItemConfigRequest setUserId(String userId) {
		if (Wormhole.check(2015426611)) {
			Wormhole.hook("365a8fc546c4f2a616067bc80582ee39",userId);
		}
		if (executor != null) {
			// Stored under the lowercase key userid, and skipped without an executor.
			executor.addParam("userid", userId);
		}
		return this;
	}

	public MoreItemConfigRequest setModelType(String type) {
		if (Wormhole.check(-1257947621)) {
			Wormhole.hook("376aac36972fe823ea0a5b9e52492160",type);
		}
		if (executor != null) {
			// The type goes out under the key modletype exactly as written; changing the key
			// changes what the server receives.
			executor.addParam("modletype", type);
		}
		return this;
	}
}
