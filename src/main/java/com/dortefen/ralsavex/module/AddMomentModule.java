/*
 * Posts a new moment to the server in the background and puts the parsed AddMomentVo on the event.
 * The optional content, picture and topic id fields are sent only when they are not empty. A
 * default network-error message is set on the event before sending. An onError reply keeps that
 * text, while onFail replaces it with getErrMsg(). Every reply goes through finish, which calls
 * the event back to the main thread and then ends execution.
 */
package com.dortefen.ralsavex.module;

import android.text.TextUtils;

import com.dortefen.ralsavex.Config;
import com.dortefen.ralsavex.event.AddMomentEvent;
import com.dortefen.ralsavex.event.AddressListEvent;
import com.dortefen.ralsavex.framework.event.BaseModule;
import com.dortefen.ralsavex.framework.network.request.ZZStringRequest;
import com.dortefen.ralsavex.framework.network.request.ZZStringResponse;
import com.dortefen.ralsavex.framework.network.volley.RequestQueue;
import com.android.volley.VolleyError;
import com.dortefen.ralsavex.framework.network.volley.toolbox.Volley;
import com.dortefen.ralsavex.framework.wormhole.Wormhole;
import com.dortefen.ralsavex.log.Logger;
import com.dortefen.ralsavex.utils.AppUtils;
import com.dortefen.ralsavex.vo.AddMomentVo;

import java.util.HashMap;
import java.util.Map;

/**
 * @description 该Module提供发圈方法，返回是否成功
 *
 */

public class AddMomentModule extends BaseModule {
	public void onEventBackgroundThread(AddMomentEvent addMomentEvent) {
		if (Wormhole.check(-2038653777)) {
			Wormhole.hook("2e4f469b1b9772cb7080a0be83839ed5");
		}
		// Nothing is sent and no callback is made while the module is busy with an earlier
		// request.
		if (isFree) {
			RequestQueue requestQueue = addMomentEvent.getRequestQueue();
			if (requestQueue == null) {
				requestQueue = Volley.newRequestQueue(AppUtils
						.getApplicationContent());
			}
			// 设置加载中
			startExecute(addMomentEvent);

			// mUrl is an inherited field, so it is overwritten on every event this module handles.
			mUrl = Config.SERVER_URL + "addmoment";// 发圈接口

			// Null or empty strings are left out rather than sent as empty values; if all three
			// are empty, the request goes out with an empty map.
			Map params = new HashMap();// 参数列表
			// 动态内容
			if (!TextUtils.isEmpty(addMomentEvent.content)) {
				params.put("content", addMomentEvent.content);
			}
			// 动态图片
			if (!TextUtils.isEmpty(addMomentEvent.pics)) {
				params.put("pics", addMomentEvent.pics);
			}
			// 话题ID
			if (!TextUtils.isEmpty(addMomentEvent.getTopicId())) {
				params.put("topicId", addMomentEvent.getTopicId());
			}

			// This log line reads "address list parameters" although the request posts a moment.
			Logger.d(TAG, "获取地址列表参数:" + params);
			// Set up front so the network-error path needs no message of its own.
			addMomentEvent
					.setErrMsg(AppUtils
							.getString(com.dortefen.ralsavex.R.string.network_error_please_retry));
			requestQueue.add(ZZStringRequest.getRequest(mUrl, params,
					new ZZStringResponse(AddMomentVo.class) {

						@Override
						public void onError(VolleyError arg0) {
							if (Wormhole.check(561516327)) {
								Wormhole.hook(
										"dd772bfc929834829b4ca648e1fb854e");
							}
							finish(addMomentEvent);
						}

						@Override
						public void onFail(String errMsg) {
							if (Wormhole.check(-345264515)) {
								Wormhole.hook(
										"73dd69370080650651b84009b352350f");
							}
							// The errMsg argument passed to onFail is not used; the text stored on
							// the event comes from getErrMsg().
							addMomentEvent.setErrMsg(getErrMsg());
							finish(addMomentEvent);
						}

						@Override
						public void onSuccess(Object obj) {
							onAddMomentLoaded((AddMomentVo) obj);
						}

						public void onAddMomentLoaded(AddMomentVo addMomentVo) {
							if (Wormhole.check(895100036)) {
								Wormhole.hook(
										"9e3c34546356e11a862e7927408247fc");
							}
							// A null result leaves addMomentVo as it was, and the event is still
							// finished.
							if (addMomentVo != null) {
								addMomentEvent.addMomentVo = addMomentVo;
							}
							finish(addMomentEvent);

						}

					}, requestQueue, null));

		}
	}

	/**
	 * Shared ending for every reply path: the callback goes out before endExecute frees the
	 * module.
	 */
	private void finish(AddMomentEvent event) {
		if (Wormhole.check(1429653260)) {
			Wormhole.hook("03795cdc01e7c35c822508f023977e6c");
		}
		event.callBackToMainThread();
		endExecute();
	}

}
