/*
 * Builds the getusertradeinfo call under AppConfig.transferXUrl, answered as a SellerEvaluateVo,
 * with the user's id as its single parameter.
 */
package com.dortefen.ralsavex.fragment.homepage.request;

import com.dortefen.ralsavex.AppConfig;
import com.dortefen.ralsavex.vo.homepage.SellerEvaluateVo;
import com.ralsavex.netcontroller.interfaces.TypedSender;
import com.ralsavex.wormhole.Wormhole;

public class UserTradeInfoRequest extends TypedSender<SellerEvaluateVo> {

	@Override
	public String getApiPath() {
		if (Wormhole.check(-1650307536)) {
			Wormhole.hook("b320c734623bdffe17bcf1075d49cdf8");
		}
		return AppConfig.transferXUrl + "getusertradeinfo";
	}

	 public UserTradeInfoRequest setUid(String uid) {
				if (Wormhole.check(232779362)) {
					Wormhole.hook("722ffa0b256faebd9645815f5410329a",uid);
				}
		 if (executor != null) {
			 // The uid is sent under the key getUid, not uid, and is skipped when there is no
			 // executor.
			 executor.addParam("getUid", uid);
		 }
		 return this;
	 }
}
