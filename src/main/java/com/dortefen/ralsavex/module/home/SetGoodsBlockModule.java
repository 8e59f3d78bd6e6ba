/*
 * Sets or clears the block flag on a goods item. The isblock and infoid values from a
 * SetGoodsBlockEvent are posted to the setblockinfo endpoint on the event's own request queue.
 * Results come back as a result code and message. After a success callback the code is 1, with the
 * server's message when a body arrives. A network error or server failure gives 0 and a fixed
 * failure message. Each path ends with finish(event).
 */
package com.dortefen.ralsavex.module.home;

import com.dortefen.ralsavex.Config;
import com.dortefen.ralsavex.event.home.SetGoodsBlockEvent;
import com.dortefen.ralsavex.framework.event.BaseModule;
import com.dortefen.ralsavex.framework.network.request.ZZStringRequest;
import com.dortefen.ralsavex.framework.network.request.ZZStringResponse;
import com.android.volley.VolleyError;
import com.dortefen.ralsavex.framework.wormhole.Wormhole;
import com.dortefen.ralsavex.vo.OnlyMsgVo;

import java.util.HashMap;
import java.util.Map;

public class SetGoodsBlockModule extends BaseModule {
	
	/**
	 * 设置商品屏蔽或解除
	 */
	public void onEventBackgroundThread(final SetGoodsBlockEvent event) {
		if (Wormhole.check(1324855660)) {
			Wormhole.hook("39888266e8d2bfd6355bd9327a495657");
		}
		startExecute(event);
		// Values are put exactly as the event getters return them, with no conversion to strings.
		Map params = new HashMap<>();
		params.put("isblock",event.getIsblock());
		params.put("infoid",event.getInfoid());
		ZZStringRequest request = ZZStringRequest.getRequest(Config.SERVER_URL + "setblockinfo", params, new ZZStringResponse<OnlyMsgVo>(OnlyMsgVo.class) {

			public void handleSetBlockResponse(OnlyMsgVo responseVo) {
				if (Wormhole.check(-1693470644)) {
					Wormhole.hook("fab801b9bf44442e07c3fc158b580469");
				}
				if(responseVo!=null){
					event.setResultMsg(responseVo.getMsg());
				}
				// The code is set to 1 even when the body is null. In that case resultMsg keeps
				// whatever value it already had.
				event.setResultCode(1);
				finish(event);
			}

			@Override
			public void onError(VolleyError error) {
				if (Wormhole.check(-1336801038)) {
					Wormhole.hook("0a158cbde0d62135bac6d412d77c34a0");
				}
				// Error and failure report the same 0 code and message, so callers cannot tell
				// them apart from the event.
				event.setResultMsg("屏蔽好友失败");
				event.setResultCode(0);
				finish(event);
			}

			@Override
			public void onFail(String fail) {
				if (Wormhole.check(951690028)) {
					Wormhole.hook("538b9318c6f6b653fb02dac930ce8743");
				}
				event.setResultMsg("屏蔽好友失败");
				event.setResultCode(0);
				finish(event);
			}

			@Override
			public void onSuccess(OnlyMsgVo successVo) {
				handleSetBlockResponse(successVo);
			}
		}, event.getRequestQueue(), null);
		// The request is added to the same queue that was passed into getRequest above.
		event.getRequestQueue().add(request);
	}
}
