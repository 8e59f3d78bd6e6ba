/*
 * Fetches the evaluation summary shown on a personal or seller home page for one user id. It runs
 * only when isFree is set. It reuses the event's queue or builds one from AppUtils.context, marks
 * the event started and posts the id. Success copies a non-null reply onto the event. Failure and
 * error finish the event with no data and no message, so a caller can only detect failure by the
 * missing data.
 */
package com.dortefen.ralsavex.module;

import com.dortefen.ralsavex.Config;
import com.dortefen.ralsavex.event.homepage.UserEveluationAbstractEvent;
import com.dortefen.ralsavex.framework.event.BaseModule;
import com.dortefen.ralsavex.framework.network.request.ZZStringRequest;
import com.dortefen.ralsavex.framework.network.request.ZZStringResponse;
import com.dortefen.ralsavex.framework.network.volley.RequestQueue;
import com.android.volley.VolleyError;
import com.dortefen.ralsavex.framework.network.volley.toolbox.Volley;
import com.dortefen.ralsavex.framework.wormhole.Wormhole;
import com.dortefen.ralsavex.utils.AppUtils;
import com.dortefen.ralsavex.vo.homepage.UserEveluationAbstractVo;

import java.util.HashMap;
import java.util.Map;

/**
 * 
 * 功能描述：个人/卖家主页上的评价概述数据接口
 */
public class UserEveluationAbstractModule extends BaseModule{
	public void onEventBackgroundThread(final UserEveluationAbstractEvent event){
		if (Wormhole.check(-455073641)) {
			Wormhole.hook("962e673b7d8b450da7b7c5ea53940d05");
		}
		if(isFree){
			RequestQueue requestQueue = event.getRequestQueue();
			if(requestQueue == null){
				requestQueue = Volley.newRequestQueue(AppUtils.context);
			}
			startExecute(event);
			String url = Config.SERVER_URL + "getusereveluationabstract";
			Map<String, String> paramsMap = new HashMap<String, String>();
			// The key is lower-case userid. HashMap accepts a null id, so a null value is put in
			// as is.
			paramsMap.put("userid",event.getUserid());
			ZZStringRequest req = ZZStringRequest.getRequest(url, paramsMap, new ZZStringResponse<UserEveluationAbstractVo>(UserEveluationAbstractVo.class){
				@Override
				public void onSuccess(UserEveluationAbstractVo response) {
					if (Wormhole.check(-51820596)) {
						Wormhole.hook("c040452d83dd134be2a4c6d9893054ff");
					}
					// A null parse result leaves whatever data the event already held.
					if(response != null){
						event.setData(response);
					}
					finish(event);
				}
				@Override
				public void onFail(String resultDesc) {
					if (Wormhole.check(648568163)) {
						Wormhole.hook("5c8ab64f0a8a066128f0c19c3ccde634");
					}
					// No error text is set here or in onError, unlike the price and report
					// modules.
					finish(event);
				}
				@Override
				public void onError(VolleyError error) {
					if (Wormhole.check(-2089925190)) {
						Wormhole.hook("b95fbcbdb295b54fd7a2d6c6ff5ecead");
					}
					finish(event);
				}
			}, requestQueue, null);
			requestQueue.add(req);
		}
	}
}
