/*
 * Looks up the seller phone number for an order. The handler sends orderId to getSellerPhoneNumber
 * and sets the parsed GetSellerPhoneNumberVo on the event as is, with code 1 when it is present
 * and 0 when it is null. Failures give -1 and network errors give -2, both with a null result and
 * no response code. Each path calls back to the main thread before ending execution.
 */
package com.dortefen.ralsavex.module.message;

import com.dortefen.ralsavex.Config;
import com.dortefen.ralsavex.event.message.GetSellerPhoneNumberEvent;
import com.dortefen.ralsavex.framework.event.BaseModule;
import com.dortefen.ralsavex.framework.network.request.ZZStringRequest;
import com.dortefen.ralsavex.framework.network.request.ZZStringResponse;
import com.android.volley.VolleyError;
import com.dortefen.ralsavex.framework.wormhole.Wormhole;
import com.dortefen.ralsavex.vo.message.GetSellerPhoneNumberVo;

import java.util.HashMap;
import java.util.Map;

public class GetSellerPhoneNumberModule extends BaseModule {

	public void onEventBackgroundThread(final GetSellerPhoneNumberEvent event) {
		if (Wormhole.check(-1562744548)) {
			Wormhole.hook("530ce1461300ba907278ef157d046fcf");
		}
		startExecute(event);
		Map<String, String> params = new HashMap<>();

		// The id is put as is; HashMap accepts a null value, so a null orderId goes into the map.
		params.put("orderId", event.getOrderId());

		ZZStringRequest request = ZZStringRequest.getRequest(Config.SERVER_URL + "getSellerPhoneNumber", params,
				new ZZStringResponse<GetSellerPhoneNumberVo>(GetSellerPhoneNumberVo.class, false) {

					public void handleSellerPhoneNumberResponse(GetSellerPhoneNumberVo result) {
						if (Wormhole.check(709619831)) {
							Wormhole.hook("0670356124093496b88bf30e3db97818");
						}
						if (result == null) {
							event.setResultCode(0);
						} else {
							event.setResultCode(1);
						}
						// The result is set after the code on both branches, so a null result
						// always pairs with code 0.
						event.setResult(result);
						event.callBackToMainThread();
						endExecute();
					}

					@Override
					public void onError(VolleyError volleyError) {
						if (Wormhole.check(-1379872604)) {
							Wormhole.hook("bc329fe433da8795f6d9386d9afc15a0");
						}
						event.setResult(null);
						event.setResultCode(-2);
						event.callBackToMainThread();
						endExecute();
					}

					@Override
					public void onFail(String err) {
						if (Wormhole.check(870015829)) {
							Wormhole.hook("183a086562a111d7016d4afca96f8bb1");
						}
						event.setResult(null);
						event.setResultCode(-1);
						event.callBackToMainThread();
						endExecute();
					}

					@Override
					public void onSuccess(GetSellerPhoneNumberVo resVo) {
						handleSellerPhoneNumberResponse(resVo);
					}
				}, event.getRequestQueue(), null);
		event.getRequestQueue().add(request);
	}
}
