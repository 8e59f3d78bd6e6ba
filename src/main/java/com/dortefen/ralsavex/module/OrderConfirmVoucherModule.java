/*
 * Fetches the default red packet available for an order being confirmed. When the module is free,
 * it starts the event and sends the item, address, pay type and sale ids from the event, together
 * with the last known location. A non-null VoucherVo from the reply is stored on the event. Every
 * callback finishes the event, and a failure reply whose code equals UNAUDITED_CODE also copies
 * the server's error message onto the event as the audited tip.
 */
package com.dortefen.ralsavex.module;

import com.dortefen.ralsavex.Config;
import com.dortefen.ralsavex.event.OrderConfirmVoucherEvent;
import com.dortefen.ralsavex.framework.event.BaseModule;
import com.dortefen.ralsavex.framework.network.request.ZZStringRequest;
import com.dortefen.ralsavex.framework.network.request.ZZStringResponse;
import com.dortefen.ralsavex.framework.network.volley.RequestQueue;
import com.android.volley.VolleyError;
import com.dortefen.ralsavex.framework.network.volley.toolbox.Volley;
import com.dortefen.ralsavex.framework.wormhole.Wormhole;
import com.dortefen.ralsavex.log.Logger;
import com.dortefen.ralsavex.utils.AppUtils;
import com.dortefen.ralsavex.vo.VoucherVo;

import java.util.HashMap;
import java.util.Map;

/**
 * 获取默认可用红包
 */
public class OrderConfirmVoucherModule extends BaseModule {
	// response code whose error message is passed on as the audited tip
	public static final int UNAUDITED_CODE = -2;

	public void onEventBackgroundThread(final OrderConfirmVoucherEvent event) {
		if (Wormhole.check(261148763)) {
			Wormhole.hook("10504ec82dd5b07047b6a11899b832d2");
		}
		if (isFree) {
			RequestQueue requestQueue = event.getRequestQueue();
			if (requestQueue == null)
				requestQueue = Volley.newRequestQueue(AppUtils
						.getApplicationContent());
			startExecute(event);
			String mUrl = Config.SERVER_URL + "getDefaultAvailableRed";
			Map<String, String> params = new HashMap<String, String>();
			params.put("infoId", event.getInfoId());
			params.put("addressId", event.getAddressId());
			// Location comes from the shared static LocationModule.lastGetLocationVo rather than
			// from the event. When no location has been recorded yet, both lng and lat are sent as
			// zero.
			params.put("lng", String.valueOf(LocationModule.lastGetLocationVo == null ? 0 : LocationModule.lastGetLocationVo.getLongitude()));
			params.put("lat", String.valueOf(LocationModule.lastGetLocationVo == null ? 0 : LocationModule.lastGetLocationVo.getLatitude()));
			params.put("payType", event.getPayType());
			params.put("saleId", event.getSaleId());
			Logger.d("testzds","获取默认代金券参数:"+params);
			requestQueue.add(ZZStringRequest.getRequest(mUrl, params,
					new ZZStringResponse<VoucherVo>(VoucherVo.class) {

						@Override
						public void onSuccess(VoucherVo voucherVo) {
							handleVoucher(voucherVo);
						}

						@Override
						public void onError(VolleyError error) {
							if (Wormhole.check(2005859190)) {
								Wormhole.hook("1e5f5e6918af262469eade0bb8d8113c");
							}
							finish(event);
						}

						@Override
						public void onFail(String message) {
							if (Wormhole.check(-1626670859)) {
								Wormhole.hook("16a12dee482e84607495ccff960eb910");
							}
							Logger.d("asdf", "获取红包response：" + message);
							// Only a response code of -2 sets the tip; any other failure code
							// finishes the event with neither tip nor data.
							if (getCode() == UNAUDITED_CODE){
								event.setAuditedTip(getErrMsg());
							}
							finish(event);
						}

						private void handleVoucher(
								VoucherVo voucherVo) {
							if (Wormhole.check(1209815057)) {
								Wormhole.hook("2c074a23c546064b706474db7d6fcd2e");
							}
							// A null voucher leaves the event's data unset, so the event is
							// finished just as it is on error.
							if (voucherVo!= null) {
								
								event.setData(voucherVo);
							}
							finish(event);
						}

						
					}, requestQueue, null));
		}
	}

}
