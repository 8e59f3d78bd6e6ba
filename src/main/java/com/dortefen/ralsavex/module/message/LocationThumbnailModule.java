/*
 * Fetches a map thumbnail for a location. It sends the latitude, longitude, zoom and villageId
 * from the event to the getlocationthumbnail endpoint. It reports back through the event on the
 * main thread with a result code: 1 for a returned object, 0 for a null one, -1 for a server
 * failure and -2 for a network error. Each path calls callBackToMainThread and then endExecute.
 * Unlike the delete module, it has no isFree check, so every event starts a request.
 */
package com.dortefen.ralsavex.module.message;

import com.android.volley.VolleyError;
import com.dortefen.ralsavex.AppConfig;
import com.dortefen.ralsavex.R;
import com.dortefen.ralsavex.event.message.LocationThumbnailEvent;
import com.dortefen.ralsavex.framework.core.BaseEventHandler;
import com.dortefen.ralsavex.framework.network.request.ZZStringRequest;
import com.dortefen.ralsavex.framework.network.request.ZZStringResponse;
import com.dortefen.ralsavex.utils.AppInfoUtils;
import com.ralsavex.module.im.vo.message.LocationThumbnailVo;
import com.ralsavex.wormhole.Wormhole;

import java.util.HashMap;
import java.util.Map;

/**
 * Description:获取位置信息缩略图
 */
public class LocationThumbnailModule extends BaseEventHandler {
	public void onEventBackgroundThread(LocationThumbnailEvent event) {
		if (Wormhole.isHooked(-893806331)) {
			Wormhole.invoke("5f0046eceb4958e5789e155e2e292248", event);
		}
		startExecute(event);

		Map<String, String> params = new HashMap<String, String>();
		params.put("latitude", event.getLatitude());
		params.put("longitude", event.getLongitude());
		params.put("zoom", event.getZoom());
		params.put("villageId", event.getVillageId());

		final String url = AppConfig.TRANSFER_URL + "getlocationthumbnail";
		// The response's cache flag is the inverse of event.isCached(). An event marked cached
		// passes false, and one not marked passes true.
		final boolean theCache = !event.isCached();
		ZZStringRequest request = ZZStringRequest.getRequest(url,
				params,
				new ZZStringResponse(LocationThumbnailVo.class,theCache) {

					@Override
					public void onSuccess(Object o) {
						// The response is raw, so the parsed value arrives as Object. The cast
						// relies on LocationThumbnailVo.class having been passed to the
						// constructor.
						handleLocationThumbnail((LocationThumbnailVo) o);
					}

					public void handleLocationThumbnail(LocationThumbnailVo vo) {
						if (Wormhole.isHooked(-620075780)) {
							Wormhole.invoke("b992d2658b8866dbe44e00d2736ea0a0", vo);
						}
						// A success with no parsed object is reported as code 0, kept apart from
						// the negative failure codes.
						if (vo == null) {
							event.setResult(null);
							event.setResultCode(0);
						} else {
							event.setResult(vo);
							event.setResultCode(1);
						}
						event.callBackToMainThread();
						endExecute();
					}

					@Override
					public void onFail(String msg) {
						if (Wormhole.isHooked(335351699)) {
							Wormhole.invoke("5c0d69ee017f8ecedef2b221bd5ee94a", msg);
						}
						event.setResult(null);
						event.setResultCode(-1);
						// Only the failure path records the server's response code from getCode().
						event.setResponseCode(getCode());
						event.callBackToMainThread();
						// The message comes from the response's getErrMsg(), not the msg argument.
						event.setErrMsg(getErrMsg());
						endExecute();
					}

					@Override
					public void onError(VolleyError error) {
						if (Wormhole.isHooked(-450302792)) {
							Wormhole.invoke("ee14838608e817adc61147468868dd75", error);
						}
						event.setResult(null);
						event.setResultCode(-2);
						event.callBackToMainThread();
						// A network error gets a fixed string resource, since there is no server
						// message to show.
						event.setErrMsg(AppInfoUtils.getString(R.string.acg));
						endExecute();
					}

				},
				event.getRequestQueue(), null);
		// The request is only sent once it is queued on the event's request queue.
		event.getRequestQueue().add(request);

	}
}
