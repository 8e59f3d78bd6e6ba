/*
 * Fetches one page of friend-circle entries from the server on a background event thread and hands
 * the parsed result back through the same event. When the module is free, it marks the event
 * started and builds a GET request from the event's paging, category and mark values. Success,
 * network error and bad data each end by calling finish on that event. A result is attached only
 * when the parsed body is non-null.
 */
package com.dortefen.ralsavex.module.home;

import com.dortefen.ralsavex.Config;
import com.dortefen.ralsavex.event.home.GetFriendsInfoEvent;
import com.dortefen.ralsavex.framework.event.BaseModule;
import com.dortefen.ralsavex.framework.network.request.ZZStringRequest;
import com.dortefen.ralsavex.framework.network.request.ZZStringResponse;
import com.dortefen.ralsavex.framework.network.volley.RequestQueue;
import com.android.volley.VolleyError;
import com.dortefen.ralsavex.framework.network.volley.toolbox.Volley;
import com.dortefen.ralsavex.framework.wormhole.Wormhole;
import com.dortefen.ralsavex.log.Logger;
import com.dortefen.ralsavex.utils.AppUtils;
import com.dortefen.ralsavex.vo.home.FriendShipResultListVo;

import java.util.HashMap;
import java.util.Map;

public class GetFriendsInfoModule extends BaseModule {
	/**
	 * Built from the runtime class name and used as the tag for the debug log lines in the
	 * callbacks.
	 */
	private String TAG = getClass().getSimpleName();

	public void onEventBackgroundThread(final GetFriendsInfoEvent event) {
		if (Wormhole.check(1823161224)) {
			Wormhole.hook("905ff5cbc57c1f65d35407ad1a3409b0");
		}

		// isFree comes from BaseModule; when it is false the event is neither started nor
		// finished, and no request is sent.
		if (isFree) {
			startExecute(event);
			RequestQueue requestQueue = event.getRequestQueue();
			// When the event carries no queue, a new one is built on the application context.
			if (requestQueue == null)
				requestQueue = Volley
						.newRequestQueue(AppUtils.getApplicationContent());
			int pagenum = event.getPagenum();
			int fdpagenum = event.getFdpagenum();
			String mUrl = Config.SERVER_URL + "getfriendsinfo";
			Map<String, String> params = new HashMap<>();
			// The page size is fixed at 20 whatever the event asks for; only the two page numbers
			// vary.
			params.put("pagesize", "20"); // 每页显示条数
			params.put("pagenum", String.valueOf(pagenum)); // 分页，页码
			params.put("fdpagenum", String.valueOf(fdpagenum));
			params.put("cateid", event.getCateid());
			// Concatenating with "" turns the mark into text whatever its declared type.
			params.put("requestmark", event.getRequestMark() + "");

			requestQueue.add(ZZStringRequest.getRequest(mUrl, params,
					new ZZStringResponse<FriendShipResultListVo>(
							FriendShipResultListVo.class) {

						@Override
						public void onSuccess(FriendShipResultListVo response) {
							onFriendsInfoLoaded(response);
						}

						@Override
						public void onError(VolleyError error) {
							if (Wormhole.check(-199095510)) {
								Wormhole.hook("972304047f5b39ba4386dafc47a170dc");
							}

							Logger.d(TAG, "好友圈列表信息返回失败，服务器异常！"
									+ error.toString());
							finish(event);
						}

						@Override
						public void onFail(String json) {
							if (Wormhole.check(-1249322557)) {
								Wormhole.hook("2ebb8dc6766bfe65fb67d6e07117ebf7");
							}

							Logger.d(TAG, "好友圈列表信息返回，但数据异常！ " + json);
							finish(event);
						}

						public void onFriendsInfoLoaded(
								FriendShipResultListVo vo) {
							if (Wormhole.check(-1190849764)) {
								Wormhole.hook("0111ffb8b69d2c2ec0ba5ff98c7b4be3");
							}

							Logger.d(TAG, "好友圈列表信息返回成功！response");
							// A null body leaves the event's previous value untouched, so the
							// caller sees no new data but still gets finish.
							if (vo != null) {
								event.setVo(vo);
							}
							finish(event);
						}
					}));
		}

	}

}
