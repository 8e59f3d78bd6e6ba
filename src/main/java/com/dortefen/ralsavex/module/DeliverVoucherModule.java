/*
 * Requests the delivery voucher list for a logistics event on a background thread. When isFree, it
 * starts the event, builds the parameters from the event and posts them to a fixed
 * getDeliverVoucherList URL. DeliverVoucherResponse then fills the event and finishes it.
 */
package com.dortefen.ralsavex.module;

import com.dortefen.ralsavex.NetworkConfig;
import com.dortefen.ralsavex.event.logistics.LogisticsStatusEvent;
import com.dortefen.ralsavex.framework.bus.EventModule;
import com.dortefen.ralsavex.framework.network.request.ZZStringRequest;
import com.dortefen.ralsavex.framework.network.volley.RequestQueue;
import com.dortefen.ralsavex.framework.network.volley.toolbox.Volley;
import com.dortefen.ralsavex.hackdex.Hack;
import com.dortefen.ralsavex.utils.AppUtils;
import com.dortefen.ralsavex.vo.DeliverVoucherMsgVo;

import java.util.HashMap;
import java.util.Map;

/**
 * @className DeliverVoucherModule
 * @packageName com.dortefen.ralsavex.module
 * @description 获取发货成功信息
 */
public class DeliverVoucherModule extends EventModule {

	/**
	 * Built once when the class loads, so a later change to NetworkConfig.transferUrl is not
	 * reflected in this URL.
	 */
	private static final String DELIVER_VOUCHER_URL = NetworkConfig.transferUrl + "getDeliverVoucherList";

	static {
		Class<Hack> hack = Hack.class;
	}

	public DeliverVoucherModule() {
		Class<Hack> hack = Hack.class;
	}

	public void onEventBackgroundThread(LogisticsStatusEvent event) {
		if (isFree) {
			startExecute(event);
			RequestQueue queue = event.getRequestQueue();
			if (queue == null) {
				queue = Volley.newRequestQueue(AppUtils.context);
			}
			Map<String, String> params = buildParams(event);
			queue.add(ZZStringRequest.getRequest(DELIVER_VOUCHER_URL, params, new DeliverVoucherResponse(this, DeliverVoucherMsgVo.class, event), queue, null));
		}
	}

	private Map<String, String> buildParams(LogisticsStatusEvent event) {
		Map<String, String> params = new HashMap<String, String>();
		// The carrier is sent as orderId and the remark as logisticsCompany. String.valueOf turns
		// a null value into the text "null" rather than leaving the parameter out.
		params.put("orderId", String.valueOf(event.getCarrier()));
		params.put("logisticsCompany", String.valueOf(event.getRemark()));
		return params;
	}
}
