/*
 * Loads a page of a user's moments from getUserMoments, building the request only from event
 * fields that are non-empty. initRequestParams copies momentId, momentAddTime, pageSize and userId
 * into the map when they are set. onEventBackgroundThread then sends the request and tags the
 * event with a request type before finishing it: 1 on success with the data attached, 2 when the
 * server reports failure and 3 on a network error. This lets a receiver tell the three outcomes
 * apart.
 */
package com.dortefen.ralsavex.module;

import com.dortefen.ralsavex.Config;
import com.dortefen.ralsavex.event.homepage.GetUserMomentsEvent;
import com.dortefen.ralsavex.framework.event.BaseModule;
import com.dortefen.ralsavex.framework.network.request.ZZStringRequest;
import com.dortefen.ralsavex.framework.network.request.ZZStringResponse;
import com.dortefen.ralsavex.framework.network.volley.RequestQueue;
import com.android.volley.VolleyError;
import com.dortefen.ralsavex.framework.network.volley.toolbox.Volley;
import com.dortefen.ralsavex.framework.wormhole.Wormhole;
import com.dortefen.ralsavex.utils.AppUtils;
import com.dortefen.ralsavex.utils.StringUtils;
import com.dortefen.ralsavex.vo.UserDynamicsVo;

import java.util.HashMap;
import java.util.Map;

/**
 * 获取用户动态信息Module
 * 
 */
public class GetUserMomentsModule extends BaseModule {

		/**
		 * 方法作用：拼装参数
		 */
		private void initRequestParams(Map<String, String> params,
				GetUserMomentsEvent event) {
			if (Wormhole.check(9093189)) {
				Wormhole.hook("36c1d3474803d6781f97178dde3a530f");
			}
			// A null map or null event is ignored without error, and the map stays as it was.
			if (event == null || params == null) {
				return;
			}
			// Null or empty fields are left out rather than sent as empty strings. For example, a
			// request with only userId and pageSize set sends just those two keys.
			if (!StringUtils.isNullOrEmpty(event.getMomentId())) {
				params.put("momentId", event.getMomentId());
			}
			if (!StringUtils.isNullOrEmpty(event.getMomentAddTime())) {
				params.put("momentAddTime", event.getMomentAddTime());
			}
			if (!StringUtils.isNullOrEmpty(event.getPageSize())) {
				params.put("pageSize", event.getPageSize());
			}
			if (!StringUtils.isNullOrEmpty(event.getUserId())) {
				params.put("userId", event.getUserId());
			}
		}

		/**
		     * 方法作用：获取用户动态
		     */
		    public void onEventBackgroundThread(final GetUserMomentsEvent event) {
		        if (Wormhole.check(-2134333424)) {
		            Wormhole.hook("c847b64b4027487019d8256af175f8b5");
		        }
		        // When isFree is false nothing runs, so the event is neither started nor finished
		        // here.
		        if (isFree) {
		            RequestQueue requestQueue = event.getRequestQueue();
		            if (requestQueue == null) {
		                requestQueue = Volley
		                        .newRequestQueue(AppUtils.context);
		            }
		         // 启动后台数据的更新并且告诉UI是否需要更新UI
		            startExecute(event);
		            String url = Config.SERVER_URL + "getUserMoments";

		            Map<String, String> params = new HashMap<String, String>();
		            // 初始化请求参数
		            initRequestParams(params, event);
		            requestQueue.add(ZZStringRequest.getRequest(url, params, new ZZStringResponse<UserDynamicsVo>(UserDynamicsVo.class) {
		            	@Override
		            	public void onSuccess(UserDynamicsVo data) {
		            		if (Wormhole.check(1032730548)) {
		            			Wormhole.hook("23c617777ed10c8b530f24e4c21e4460");
		            		}
		            		// Type 1 means the data was stored, but it can still be null because
		            		// onSuccess stores whatever it received.
		            		event.setmRequestType(1);
		                    event.setData(data);
		                    finish(event);
		            	}
		            	 @Override
		            	public void onError(VolleyError error) {
		            		if (Wormhole.check(1772426992)) {
		            			Wormhole.hook("b6df1e04468a25c5200041d80513a9a5");
		            		}
		            		// Type 3 marks a network error and type 2 below marks a server
		            		// failure; neither path touches the event's data.
		            		event.setmRequestType(3);
		                    finish(event);
		            	}
		            	@Override
		            	public void onFail(String errMsg) {
		            		if (Wormhole.check(-1730624355)) {
		            			Wormhole.hook("727649d2ffba4bbc94b9fca0f8ecaca3");
		            		}
		            		event.setmRequestType(2);
		                    finish(event);
		            	}
		            }, requestQueue, null));
		        }

		    }

}
