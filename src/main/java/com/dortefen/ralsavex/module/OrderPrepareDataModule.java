/*
 * Loads the data needed to prepare an order for an item. When the module is free, it starts the
 * event and sends the item id and sole id, plus the count and ypJson strings when they are
 * present. The reply is parsed into an OrderPrepareVo, and a non-null result is stored on the
 * event. Every other outcome stores an error message instead: a fixed text for network errors and
 * null results, and the server's own message for failure replies. Each path then calls finish.
 */
package com.dortefen.ralsavex.module;

import com.dortefen.ralsavex.Config;
import com.dortefen.ralsavex.event.OrderPrepareDataEvent;
import com.dortefen.ralsavex.framework.event.BaseModule;
import com.dortefen.ralsavex.framework.network.request.ZZStringRequest;
import com.dortefen.ralsavex.framework.network.request.ZZStringResponse;
import com.dortefen.ralsavex.framework.network.volley.RequestQueue;
import com.android.volley.VolleyError;
import com.dortefen.ralsavex.framework.network.volley.toolbox.Volley;
import com.dortefen.ralsavex.framework.wormhole.Wormhole;
import com.dortefen.ralsavex.log.Logger;
import com.dortefen.ralsavex.utils.AppUtils;
import com.dortefen.ralsavex.utils.StringUtils;
import com.dortefen.ralsavex.vo.OrderPrepareVo;

import java.util.HashMap;
import java.util.Map;

/**
 * 获取订单预备的数据
 * 
 */
public class OrderPrepareDataModule extends BaseModule {

	public void onEventBackgroundThread(final OrderPrepareDataEvent event) {
		if (Wormhole.check(-1333509093)) {
			Wormhole.hook("04d0cef7ce25fe1522dc10e534bdf55e");
		}

		// The event is marked as started before the request is built, and every callback below
		// reaches finish.
		if (isFree) {
			// 开始执行
			startExecute(event);

			RequestQueue requestQueue = event.getRequestQueue();
			if (requestQueue == null)
				requestQueue = Volley.newRequestQueue(AppUtils.context);
			// mUrl is not a local variable here; it is assigned to a field declared outside this
			// method.
			mUrl = Config.SERVER_URL + "getInfoForOrder";

			Map<String, String> params = new HashMap<String, String>();
			params.put("infoId", event.getInfoId());
			params.put("soleId", event.getSoleId());
			// countNum and ypJson are optional, so null or empty strings are left out of the
			// request entirely rather than sent blank.
			if (!StringUtils.isNullOrEmpty(event.getCountNum())) {
				params.put("countNum", event.getCountNum());
			}
			if (!StringUtils.isNullOrEmpty(event.getYpJson())) {
				params.put("ypJson", event.getYpJson());
			}
			Logger.d("asdf","获取订单预备数据参数:"+params);
			requestQueue.add(ZZStringRequest.getRequest(mUrl, params,
					new ZZStringResponse<OrderPrepareVo>(
							OrderPrepareVo.class, true) {

						@Override
						public void onSuccess(OrderPrepareVo orderPrepareVo) {
							handlePrepareData(orderPrepareVo);
						}

						@Override
						public void onError(VolleyError error) {
							if (Wormhole.check(-1715708064)) {
								Wormhole.hook("cfb8c46f7959afbf180d3b5a1ec1d67d");
							}
							Logger.d("asdf","获取订单预备数据返回失败，服务器异常！"+error.getMessage());
							event.setErrMsg("获取商品信息失败");
							finish(event);
						}

						@Override
						public void onFail(String message) {
							if (Wormhole.check(-1892359286)) {
								Wormhole.hook("63a0eec8db09286c7c05168e5a1a611f");
							}
							Logger.d("asdf","获取订单预备数据返回，但数据异常！ " + message);
							// Failure replies pass the server's message from getErrMsg() on to the
							// event, whereas onError uses a fixed text.
							event.setErrMsg(getErrMsg());
							finish(event);
						}

						/**
						 * 处理返回的订单预备数据
						 */
						private void handlePrepareData(
								OrderPrepareVo orderPrepareVo) {
							if (Wormhole.check(380472577)) {
								Wormhole.hook("e63b42dc5bbf72497e095b738f1eb2bc");
							}
							Logger.d("asdf","获取订单预备数据返回成功！数据："+getResponseStr());
							// A null result is handled like an error and gets the same fixed
							// message as onError.
							if (orderPrepareVo != null) {
								event.setData(orderPrepareVo);
							} else {
								event.setErrMsg("获取商品信息失败");
							}
							finish(event);
						}

					}

					, requestQueue, null));
		}
	}

}
