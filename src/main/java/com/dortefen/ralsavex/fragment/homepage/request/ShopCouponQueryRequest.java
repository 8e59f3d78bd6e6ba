/*
 * Builds the queryShopCoupon call under AppConfig.transferXUrl; its response is parsed as a
 * SellerEvaluateVo, the same result type UserTradeInfoRequest uses.
 */
package com.dortefen.ralsavex.fragment.homepage.request;

import com.dortefen.ralsavex.AppConfig;
import com.dortefen.ralsavex.vo.homepage.SellerEvaluateVo;
import com.ralsavex.netcontroller.interfaces.TypedSender;
import com.ralsavex.wormhole.Wormhole;

public class ShopCouponQueryRequest extends TypedSender<SellerEvaluateVo> {

	@Override
	public String getApiPath() {
		if (Wormhole.check(-1482161911)) {
			Wormhole.hook("6187b54b4433248a40e7cebe5f8843cc");
		}
		return AppConfig.transferXUrl + "queryShopCoupon";
	}

	public ShopCouponQueryRequest setShopUid(String uid) {
		if (Wormhole.check(-698549723)) {
			Wormhole.hook("c6b74e57a0301587e09e9a744f4fcb62",uid);
		}
		// The shop's uid goes under shopUid only when the inherited executor exists; the request
		// is returned either way for chaining.
		if (executor != null) {
			executor.addParam("shopUid", uid);
		}
		return this;
	}
}
