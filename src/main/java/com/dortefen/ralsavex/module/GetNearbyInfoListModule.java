/*
 * Loads one page of nearby item listings for a location and an optional category. It first replays
 * any cached copy of the list and then fetches the list from the server. After the busy check and
 * startExecute, the URL is stored in mUrl, which also serves as the cache key. interceptor may
 * call the event back early with cached data (dataType 0), and the network callbacks later finish
 * the event with dataType 1. A non-empty network response for actionType 0 is written back to the
 * cache under the same key.
 */
package com.dortefen.ralsavex.module;

import com.dortefen.ralsavex.Config;
import com.dortefen.ralsavex.event.GetNearbyInfoListEvent;
import com.dortefen.ralsavex.framework.event.BaseModule;
import com.dortefen.ralsavex.framework.network.request.ZZStringRequest;
import com.dortefen.ralsavex.framework.network.request.ZZStringResponse;
import com.dortefen.ralsavex.framework.network.volley.RequestQueue;
import com.android.volley.VolleyError;
import com.dortefen.ralsavex.framework.network.volley.toolbox.Volley;
import com.dortefen.ralsavex.framework.wormhole.Wormhole;
import com.dortefen.ralsavex.log.Logger;
import com.dortefen.ralsavex.utils.AndroidCache;
import com.dortefen.ralsavex.utils.AppUtils;
import com.dortefen.ralsavex.utils.JsonHelper;
import com.dortefen.ralsavex.utils.ListUtils;
import com.dortefen.ralsavex.vo.HomeListNearByVo;

import java.util.HashMap;
import java.util.Map;

/**
 * 
 * 获取附近商品信息列表模块
 * 
 */
public class GetNearbyInfoListModule extends BaseModule {

	/** 缓存优先时先回调缓存中的数据 */
	private void interceptor(final GetNearbyInfoListEvent event) {
		if(Wormhole.check(460212745)){Wormhole.hook("a59217717979b4dbd6113ede2bce22b3");}
		// Only actionType 0 reads the cache; every other action type goes straight to the network
		// request.
		if (event.getActionType() == 0) {
			// Any cache or JSON parsing exception is printed and swallowed, so a broken cache
			// entry never stops the network request that follows.
			try {
				HomeListNearByVo result = JsonHelper.fromJson4ZZObject(AndroidCache.get(AppUtils.context).getAsString(mUrl), HomeListNearByVo.class);
				if (result != null) {
					// dataType 0 marks this delivery as cached. The network callbacks later set it
					// to 1, so a receiver can tell the two deliveries apart.
					event.setDataType(0);
					event.setHomeListNearByVo(result);
					event.callBackToMainThread();
				}
			} catch (Exception e) {
				e.printStackTrace();
			}
		}
	}

	public void onEventBackgroundThread(final GetNearbyInfoListEvent event) {
		if(Wormhole.check(920451069)){Wormhole.hook("320a8fe572f864e6749fc6142c5cb457");}
		if (!isFree) {
			return;
		}
		startExecute(event);

		// pageNum is turned into text with toString below, so the event must carry a non-null page
		// number.
		final Integer pageNum = event.getPageNum();
		RequestQueue requestQueue = event.getRequestQueue();
		if (requestQueue == null) {
			requestQueue = Volley.newRequestQueue(AppUtils.getApplicationContent());
		}

		// mUrl is both the request URL and the cache key. It must be set before interceptor reads
		// the cache, and it stays the same for the cache write in handleListData.
		mUrl = Config.SERVER_URL + "getNearInfoList";
		// Running interceptor before the request is built lets cached data reach the main thread
		// while the network call is still pending.
		interceptor(event);

		/** 封装请求参数 */
		Map<String, String> param = new HashMap<String, String>();
		// cateId is added only when the event has one; otherwise the parameter is left out
		// entirely.
		if (event.getCateID() != null) {
			param.put("cateId", event.getCateID());
		}
		param.put("lat", String.valueOf(event.getLatitude()));
		param.put("lon", String.valueOf(event.getLongitude()));
		// Page size is fixed at 20 items, and pagenum chooses which page of that size is returned.
		param.put("pagesize", "20");
		param.put("pagenum", pageNum.toString());
		param.put("requestmark", event.getRequestMark() + "");

		ZZStringRequest request = ZZStringRequest.getRequest(mUrl, param, new ZZStringResponse<HomeListNearByVo>(HomeListNearByVo.class) {

			public void handleListData(HomeListNearByVo vo) {
				if(Wormhole.check(1261765356)){Wormhole.hook("54c69439005a57a094353a73b2460564");}
				// A null body, or one whose suggestData list is empty, counts as no data (code 0).
				// It leaves the event's list unset and the cache unchanged.
				if (vo == null || ListUtils.getSize(vo.getSuggestData()) == 0) {
					event.setResultCode(0);
				} else {
					event.setResultCode(1);
					event.setHomeListNearByVo(vo);
					if (event.getActionType() == 0) {
						// The raw response text is cached rather than the parsed object, so
						// interceptor can parse it again later. Responses of 35 characters or
						// fewer are never stored.
						String resp = getResponseStr();
						if (resp != null && resp.length() > 35) {
							try {
								AndroidCache.get(AppUtils.context).put(mUrl, resp);
							} catch (Exception e) {
								e.printStackTrace();
							}
						}
					}
				}
				/**dataType为1是网络数据,dataType为0为缓存数据*/
				event.setDataType(1);
				finish(event);

				Logger.d(tokenName, "获取附近商品信息成功");
			}

			@Override
			public void onError(VolleyError error) {
				if(Wormhole.check(-935908445)){Wormhole.hook("b5c5c6e634693cb1af6a72db4ec1e2df");}
				event.setResultCode(-2);
				// Error and failure paths also set dataType 1, so a receiver that saw cached data
				// can still tell that the network attempt has ended.
				event.setDataType(1);
				finish(event);
				Logger.d(tokenName, "获取附近商品信息失败，服务器异常！");
			}

			@Override
			public void onFail(String errorMsg) {
				if(Wormhole.check(1408848781)){Wormhole.hook("6407094881639157231f89b605da9205");}
				event.setResultCode(-1);
				event.setDataType(1);
				finish(event);
				Logger.d(tokenName, "获取附近商品信息成功，但数据异常！ " + errorMsg);
			}

			@Override
			public void onSuccess(HomeListNearByVo Obj) {
				handleListData(Obj);
			}
		}, requestQueue, null);

		requestQueue.add(request);
	}
}
