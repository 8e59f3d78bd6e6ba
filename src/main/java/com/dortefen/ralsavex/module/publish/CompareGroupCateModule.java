/*
 * Handles a CompareGroupCateEvent by sending its group id and category id to the comparegroupcate
 * endpoint and storing the parsed CompareGroupCateVo on the same event through setData. If the
 * module is not free, the method returns without doing anything. Otherwise startExecute runs
 * first, the request goes on the event's request queue, and each callback ends by passing the
 * event to finish.
 */
package com.dortefen.ralsavex.module.publish;

import com.dortefen.ralsavex.Config;
import com.dortefen.ralsavex.event.publish.CompareGroupCateEvent;
import com.dortefen.ralsavex.framework.event.BaseModule;
import com.dortefen.ralsavex.framework.network.request.ZZStringRequest;
import com.dortefen.ralsavex.framework.network.request.ZZStringResponse;
import com.android.volley.VolleyError;
import com.dortefen.ralsavex.framework.wormhole.Wormhole;
import com.dortefen.ralsavex.vo.publish.CompareGroupCateVo;

import java.util.HashMap;
import java.util.Map;

public class CompareGroupCateModule extends BaseModule {

	public void onEventBackgroundThread(final CompareGroupCateEvent compareGroupCateEvent) {
		if (Wormhole.check(-2098237385)) {
			Wormhole.hook("e6ca05e10a45232a26be42ad864907ad");
		}

		if (!isFree) {
			return;
		}

		startExecute(compareGroupCateEvent);

		String reqUrl = Config.SERVER_URL + "comparegroupcate";

		Map<String, String> params = new HashMap<String, String>();
		// groupid and cateid are put as the event holds them, with no emptiness check.
		params.put("groupid", compareGroupCateEvent.getGroupId());
		params.put("cateid", compareGroupCateEvent.getCateId());

		ZZStringRequest request  = ZZStringRequest.getRequest(reqUrl, params, new ZZStringResponse<CompareGroupCateVo>(CompareGroupCateVo.class) {

			@Override
			public void onSuccess(CompareGroupCateVo compareGroupCateVo) {
				if (Wormhole.check(-1436223048)) {
					Wormhole.hook("fc0ebdd07d1aef752ca1da5351f59b6b");
				}
				// The parsed result is passed to setData without a null check.
				compareGroupCateEvent.setData(compareGroupCateVo);
				CompareGroupCateModule.this.finish(compareGroupCateEvent);
			}

			@Override
			public void onError(VolleyError volleyError) {
				if (Wormhole.check(-134190963)) {
					Wormhole.hook("9273fc8d3e6e5b598252b283049e479a");
				}
				// Error and failure finish the event silently: nothing is logged and no data, code
				// or message is set, so only a missing result marks these paths.
				CompareGroupCateModule.this.finish(compareGroupCateEvent);
			}

			@Override
			public void onFail(String errMsg) {
				if (Wormhole.check(-449464524)) {
					Wormhole.hook("05422ee54914b08b95cfbb8e76980961");
				}
				CompareGroupCateModule.this.finish(compareGroupCateEvent);
			}

		}, compareGroupCateEvent.getRequestQueue(), null);

		compareGroupCateEvent.getRequestQueue().add(request);
	}
}
