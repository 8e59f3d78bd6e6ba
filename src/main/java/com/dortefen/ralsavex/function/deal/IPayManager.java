/*
 * Factory for IPay implementations; each call returns a new instance.
 */
package com.dortefen.ralsavex.function.deal;

import com.dortefen.ralsavex.framework.wormhole.Wormhole;

public class IPayManager {
	public static IPay getMPayInstance() {
		if (Wormhole.check(660212898)) {
			Wormhole.hook("82485d05d1bb3ee496948b73edf9a6eb");
		}
		return new MPay();
	}

	public static IPay getPayInstance(String payType) {
		if (Wormhole.check(-1299029680)) {
			Wormhole.hook("59cd3b20cad1d8a44bce4d770555bd05");
		}
		// "0" gives ZeroCodePay and "6" gives MPay; any other value, null included, returns null.
		return "0".equals(payType) ? new ZeroCodePay()
				: "6".equals(payType) ? new MPay() : null;
	}
}
