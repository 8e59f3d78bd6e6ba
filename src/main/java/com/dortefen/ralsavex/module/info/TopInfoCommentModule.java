/*
 * Sends a comment operation to optinfocomments and reports the server's outcome on the
 * TopInfoCommentEvent. It acts only while isFree is set, calls startExecute before queuing, and
 * each callback finishes the event after filling in an error code, plus a message on failure.
 * Success stores the parsed OptInfoCommentsVo together with the response handler's code. A network
 * error uses code -3 with the retry string. A server failure takes its code from the handler and
 * prefers respData.message from the raw JSON over getErrMsg.
 */
package com.dortefen.ralsavex.module.info;

import android.text.TextUtils;

import com.dortefen.ralsavex.Config;
import com.dortefen.ralsavex.R;
import com.dortefen.ralsavex.event.info.TopInfoCommentEvent;
import com.dortefen.ralsavex.framework.event.BaseModule;
import com.dortefen.ralsavex.framework.network.request.ZZStringRequest;
import com.dortefen.ralsavex.framework.network.request.ZZStringResponse;
import com.dortefen.ralsavex.framework.network.volley.RequestQueue;
import com.android.volley.VolleyError;
import com.dortefen.ralsavex.framework.network.volley.toolbox.Volley;
import com.dortefen.ralsavex.framework.wormhole.Wormhole;
import com.dortefen.ralsavex.utils.AppUtils;
import com.dortefen.ralsavex.vo.goodsdetail.OptInfoCommentsVo;

import org.json.JSONException;
import org.json.JSONObject;

public class TopInfoCommentModule extends BaseModule {
	private static final String TAG = TopInfoCommentModule.class.getSimpleName();
	private String url = Config.SERVER_URL + "optinfocomments";

	public void onEventBackgroundThread(final TopInfoCommentEvent event) {
		if (Wormhole.check(1090247699)) {
			Wormhole.hook("4505706aae9673824eed213f3fece86b");
		}
		if (isFree) {
			startExecute(event);
			RequestQueue queue = event.getRequestQueue();
			if (queue == null) {
				queue = Volley.newRequestQueue(AppUtils.getApplicationContent());
			}
			queue.add(ZZStringRequest.getRequest(url, event.getParams(),

					new ZZStringResponse(OptInfoCommentsVo.class) {

						public void handleResult(OptInfoCommentsVo optInfoCommentsVo) {
							if (Wormhole.check(919136844)) {
								Wormhole.hook("cb216f90a3ca80b6cd767bb3c7fadf64");
							}
							event.setOptInfoCommentsVo(optInfoCommentsVo);
							// The code reported by the response handler is passed through even on
							// success, so listeners read it alongside the vo.
							event.setErrCode(getCode());
							TopInfoCommentModule.this.finish(event);
						}

						@Override
						public void onError(VolleyError error) {
							if (Wormhole.check(1315471082)) {
								Wormhole.hook("eec7d5eff9a664f4be2e88a6f9cf3a56");
							}
							// Code -3 separates a network-level error from server failures, which
							// carry the handler's own code.
							event.setErrCode(-3);
							event.setErrMsg(AppUtils.getString(R.string.network_error_please_retry));
							TopInfoCommentModule.this.finish(event);
						}

						@Override
						public void onFail(String json) {
							if (Wormhole.check(465189988)) {
								Wormhole.hook("18ea024631e9b4318ab922120306c686");
							}
							// The message starts as getErrMsg and is replaced by respData.message
							// when present. For example, {"respData":{"message":"x"}} yields "x".
							// Unparsable JSON or a body without respData throws JSONException,
							// which is caught, so getErrMsg is kept.
							String msg = getErrMsg();
							try {
								JSONObject obj = new JSONObject(json);
								JSONObject objData = obj.getJSONObject("respData");
								if (objData.has("message")) {
									msg = objData.getString("message");
								}
							} catch (JSONException e) {
								e.printStackTrace();
							}

							event.setErrCode(getCode());
							// An empty message at this point falls back to the localized
							// network-error retry string, so the event never carries an empty
							// message from this path.
							event.setErrMsg(TextUtils.isEmpty(msg) ? AppUtils.getString(R.string.network_error_please_retry) : msg);
							TopInfoCommentModule.this.finish(event);
						}

						@Override
						public void onSuccess(Object o) {
							handleResult((OptInfoCommentsVo) o);
						}

					}, event.getRequestQueue(), null));
		}
	}

}
