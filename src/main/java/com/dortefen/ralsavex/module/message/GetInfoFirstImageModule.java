/*
 * Fetches pictures for a batch of info ids. The ids are joined into one comma-separated string and
 * sent as infoIds to batchgetinfopics, and the whole parsed InfoFirstImageResponseVo is stored on
 * the event. A null body or an empty list counts as no result (code 0), otherwise the code is 1.
 * Failures set -1 with the response code and network errors set -2, and every path calls back to
 * the main thread and then ends execution.
 */
package com.dortefen.ralsavex.module.message;

import com.dortefen.ralsavex.Config;
import com.dortefen.ralsavex.event.message.GetInfoFirstImageEvent;
import com.dortefen.ralsavex.framework.event.BaseModule;
import com.dortefen.ralsavex.framework.network.request.ZZStringRequest;
import com.dortefen.ralsavex.framework.network.request.ZZStringResponse;
import com.android.volley.VolleyError;
import com.dortefen.ralsavex.framework.wormhole.Wormhole;
import com.dortefen.ralsavex.utils.ListUtils;
import com.dortefen.ralsavex.vo.message.InfoFirstImageResponseVo;

import java.util.HashMap;
import java.util.Map;

public class GetInfoFirstImageModule extends BaseModule {

	/**
	 * Joins the non-null items with commas and drops the trailing comma, so ["12", null, "34"]
	 * gives "12,34". A null list gives null. An empty list, or one holding only nulls, gives "",
	 * which is why deleteCharAt is guarded by the length check.
	 */
	private String listToString(Iterable<String> list) {
		if (Wormhole.check(156151144)) {
			Wormhole.hook("3a8695f0bca0fcb321bb648bb5b1d7ea");
		}
		String result = null;
		if (null != list) {
			StringBuilder sb = new StringBuilder();
			for (String item : list) {
				if (null != item) {
					sb.append(item).append(',');
				}
			}
			if (sb.length() > 0) {
				sb.deleteCharAt(sb.length() - 1);
			}
			result = sb.toString();
		}
		return result;
	}


	public void onEventBackgroundThread(final GetInfoFirstImageEvent event) {
		if (Wormhole.check(371022825)) {
			Wormhole.hook("a5528823d6b7896b0c50462cb5c1b42a");
		}
		startExecute(event);
		Map<String, String> params = new HashMap<>();
		params.put("infoIds", listToString(event.getInfoIds()));

		ZZStringRequest request = ZZStringRequest.getRequest(Config.SERVER_URL + "batchgetinfopics", params, new ZZStringResponse<InfoFirstImageResponseVo>(InfoFirstImageResponseVo.class, !event.isHideNoNetworkPromptDialog()) {

			public void handleInfoFirstImageResponse(InfoFirstImageResponseVo result) {
				if (Wormhole.check(193497812)) {
					Wormhole.hook("179bec18d28e3a394ad41679d7f2fe3b");
				}
				// An empty list is treated like a missing body, so code 1 is only set when there
				// is at least one entry.
				if (null == result || ListUtils.isEmpty(result.getList())) {
					event.setResult(null);
					event.setResultCode(0);
				} else {
					event.setResult(result);
					event.setResultCode(1);
				}
				event.callBackToMainThread();
				endExecute();
			}

			@Override
			public void onError(VolleyError volleyError) {
				if (Wormhole.check(-1739357758)) {
					Wormhole.hook("ad70bdf4a150b1dec2dd827bed7f8b5d");
				}
				event.setResult(null);
				event.setResultCode(-2);
				event.callBackToMainThread();
				endExecute();
			}

			@Override
			public void onFail(String err) {
				if (Wormhole.check(1996264578)) {
					Wormhole.hook("03b5f8237a7588dd8bd133780c6bf37d");
				}
				event.setResult(null);
				event.setResultCode(-1);
				// The handler's getCode() is copied onto the event only on this failure path.
				event.setResponseCode(getCode());
				event.callBackToMainThread();
				endExecute();
			}

			@Override
			public void onSuccess(InfoFirstImageResponseVo resVo) {
				handleInfoFirstImageResponse(resVo);
			}
		}, event.getRequestQueue(), null);
		event.getRequestQueue().add(request);
	}
}
