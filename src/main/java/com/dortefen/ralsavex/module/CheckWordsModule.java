/*
 * Sends the text carried by a CheckWordsEvent to the server's checkcontent endpoint on a
 * background thread and writes the verdict back into the same event. Each response path sets an
 * error code on the event and ends with finish(event). The code is 2 with the parsed BannedVo and
 * its pass flag, 1 when no BannedVo arrived, and -1 with a message on a network error or server
 * failure. Nothing is sent unless the inherited isFree flag is set, and startExecute(event) runs
 * before the request is built.
 */
package com.dortefen.ralsavex.module;

import android.text.TextUtils;

import com.dortefen.ralsavex.Config;
import com.dortefen.ralsavex.R;
import com.dortefen.ralsavex.event.CheckWordsEvent;
import com.dortefen.ralsavex.framework.event.BaseModule;
import com.dortefen.ralsavex.framework.network.request.ZZStringRequest;
import com.dortefen.ralsavex.framework.network.request.ZZStringResponse;
import com.android.volley.VolleyError;
import com.dortefen.ralsavex.framework.wormhole.Wormhole;
import com.dortefen.ralsavex.log.Logger;
import com.dortefen.ralsavex.utils.AppUtils;
import com.dortefen.ralsavex.vo.BannedVo;

import java.util.HashMap;
import java.util.Map;

/**
 * 
 * 检查违禁词
 */
public class CheckWordsModule extends BaseModule {

	private static final String TAG = "CheckWordsModule";

	/**
	 * 执行逻辑入口
	 * 
	 * @param event
	 */
	public void onEventBackgroundThread(final CheckWordsEvent event) {
		// When Wormhole.check allows it, the Wormhole hook runs before the module's own logic; the
		// same guard opens each callback below.
		if (Wormhole.check(-1492686138)) {
			Wormhole.hook("c55fe38205f05b8ca6ff7d21fe139391");
		}
		// When isFree is false this method sets nothing on the event and calls neither
		// startExecute nor finish.
		if (isFree) {
			Logger.d(TAG, "开始请求数据");
			startExecute(event);
			String url = Config.SERVER_URL + "checkcontent";
			Map<String, String> params = new HashMap<String, String>();
			params.put("content", event.getWords());
			Logger.d("asdf", "获取违禁词数据参数：" +params);
			ZZStringRequest request = ZZStringRequest.getRequest(url, params,
					new ZZStringResponse<BannedVo>(BannedVo.class) {
						public void handleBannedResult(BannedVo vo) {
							if (Wormhole.check(692838750)) {
								Wormhole.hook("533ef9a6bd321678d66cf5dbb89db004");
							}
							Logger.e("asdf", "违禁词接口返回：" + getResponseStr());
							if (vo != null) {
								// Copying the event's step onto the vo ties the returned data to
								// the step that asked for it.
								vo.setStep(event.getStep());
								event.setData(vo);
								event.setErrCode(2);
								event.setPass(vo.isPass());
							} else {
								event.setErrCode(1);
							}
							finish(event);
						}

						@Override
						public void onError(VolleyError error) {
							if (Wormhole.check(1198782175)) {
								Wormhole.hook("91178630e8bd6df19d531293caeb6c7c");
							}
							Logger.e("asdf", "onError" + error);
							event.setErrMsg(AppUtils.getString(R.string.network_error_please_retry));
							event.setErrCode(-1);
							finish(event);
						}

						@Override
						public void onFail(String json) {
							if (Wormhole.check(611414642)) {
								Wormhole.hook("4728ee87da212289d5cfe49441ba1a47");
							}
							Logger.e("asdf", "onFail" + json);
							// Prefers the server's message from getErrMsg(); a null or empty one
							// falls back to the generic network-retry string.
							event.setErrMsg(TextUtils.isEmpty(getErrMsg()) ? AppUtils
									.getString(R.string.network_error_please_retry)
									: getErrMsg());
							event.setErrCode(-1);
							finish(event);
						}

						@Override
						public void onSuccess(BannedVo vo) {
							handleBannedResult(vo);
						}
					}, event.getRequestQueue(), null);
			// The same queue passed to getRequest receives the request, and adding it to the
			// Volley queue is what dispatches it.
			event.getRequestQueue().add(request);
		}
	}
}
