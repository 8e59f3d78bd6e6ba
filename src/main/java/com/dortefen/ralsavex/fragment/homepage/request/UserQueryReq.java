/*
 * Builds the user query request to query under AppConfig.transferXUrl, typed with UserVo. Each of
 * the three setters adds one parameter and returns this, so they can be chained in any order.
 */
package com.dortefen.ralsavex.fragment.homepage.request;

import com.dortefen.ralsavex.AppConfig;
import com.dortefen.ralsavex.vo.UserVo;
import com.ralsavex.netcontroller.interfaces.TypedSender;
import com.ralsavex.wormhole.Wormhole;

/** 用户信息查询接口 */

public class UserQueryReq extends TypedSender<UserVo> {

	@Override
	public String getApiPath() {
		if (Wormhole.isEnabled(-271703424)) {
			Wormhole.dispatch("a2733c447478166953b2a78265cd7699");
		}
		return AppConfig.transferXUrl + "query";
	}
	
	

	public UserQueryReq setGetUid(String getUid) {
		if (Wormhole.isEnabled(110905163)) {
			Wormhole.dispatch("24541b41e02b16b123e3895f644bbc76", getUid);
		}
		// Each setter adds its parameter only when executor is non-null; otherwise the value is
		// dropped silently.
		if (executor != null) {
			executor.addParam("getUid", getUid);
		}
		return this;
	}

	public UserQueryReq setInfoCateId(String cateId) {
		if (Wormhole.isEnabled(-2121584646)) {
			Wormhole.dispatch("58d0bba568d396857916076fce1272d4", cateId);
		}
		if (executor != null) {
			// The parameter key is the lowercase infocateid, unlike the setter's name; changing
			// that spelling changes what is sent.
			executor.addParam("infocateid", cateId);
		}
		return this;
	}

	public UserQueryReq setBusinessCode(String businessCode) {
		if (Wormhole.isEnabled(1844137553)) {
			Wormhole.dispatch("ce5d8252e3bd8a54ebbe3db10c788885", businessCode);
		}
		if (executor != null) {
			executor.addParam("businessCode", businessCode);
		}
		return this;
	}
}
