/*
 * Fetches the new-user launch guide with a short timeout and no retries, logging timestamps under
 * the "LaunchFragment" tag so the call can be timed. Success stores the parsed guide object. Error
 * and fail store a text prefixed "onError " or "onFail " in the data field instead. A caller can
 * therefore tell the outcome by which field was filled. Every path calls finish.
 */
package com.dortefen.ralsavex.module.home;

import com.dortefen.ralsavex.Config;
import com.dortefen.ralsavex.event.home.GetNewUserGuideEvent;
import com.dortefen.ralsavex.framework.event.BaseModule;
import com.dortefen.ralsavex.framework.network.request.ZZStringRequest;
import com.dortefen.ralsavex.framework.network.request.ZZStringResponse;
import com.android.volley.DefaultRetryPolicy;
import com.dortefen.ralsavex.framework.network.volley.RequestQueue;
import com.android.volley.VolleyError;
import com.dortefen.ralsavex.framework.network.volley.toolbox.Volley;
import com.dortefen.ralsavex.framework.wormhole.Wormhole;
import com.dortefen.ralsavex.support.zlog.main.ZLog;
import com.dortefen.ralsavex.utils.AppUtils;
import com.dortefen.ralsavex.vo.home.LaunchGuideVo;

public class GetNewUserGuideModule extends BaseModule {
	public void onEventBackgroundThread(final GetNewUserGuideEvent event) {
		if (Wormhole.check(447018879)) {
			Wormhole.hook("219e48a4dca822cb03594c144aa4895c");
		}

		if (isFree) {
			RequestQueue requestQueue = event.getRequestQueue();
			if (requestQueue == null)
				requestQueue = Volley.newRequestQueue(AppUtils.context);

			startExecute(event);
			// mUrl is not declared here, so it is an inherited module field rewritten on each
			// event rather than a local.
			mUrl = Config.SERVER_URL + "getnewuserguide";
			ZLog.d("LaunchFragment","onEventBackgroundThread: getnewuserguide " + System.currentTimeMillis());
			ZZStringRequest request = ZZStringRequest.getRequest(mUrl,
					null, new ZZStringResponse<LaunchGuideVo>(LaunchGuideVo.class) {

						@Override
						public void onSuccess(LaunchGuideVo launchGuideVo) {
							onLaunchGuideLoaded(launchGuideVo);
						}

						@Override
						public void onError(VolleyError error) {
							if (Wormhole.check(-555961673)) {
								Wormhole.hook("9d3929198ca24946eed4fb9c07af4dce");
							}

							ZLog.d("LaunchFragment","onError: " + System.currentTimeMillis());
							// Data becomes "onError " followed by the VolleyError's text, not a
							// user-facing message.
							event.setData( "onError " + error);
							finish(event);
						}

						@Override
						public void onFail(String json) {
							if (Wormhole.check(-910550286)) {
								Wormhole.hook("6adb09ffd8edb4628507eb1ed2c7956b");
							}

							// The raw failed JSON is kept after the "onFail " prefix.
							event.setData( "onFail " + json);
							ZLog.d("LaunchFragment","onFail: " + System.currentTimeMillis());
							finish(event);
						}

						private void onLaunchGuideLoaded(LaunchGuideVo launchGuideVo) {
							if (Wormhole.check(-12102256)) {
								Wormhole.hook("195f421f53944a14e4531db8430ab9fd");
							}

							ZLog.d("LaunchFragment","onSuccess: " + System.currentTimeMillis());
							// The guide object goes into its own field, distinct from the text
							// data used by the failure paths.
							event.setLaunchGuideVo(launchGuideVo);
							finish(event);
						}

					});

			// DefaultRetryPolicy(4000, 0, 1.0f) gives a 4000 ms timeout, zero retries and a
			// backoff multiplier of 1. A slow server therefore fails after a single attempt of
			// about 4 seconds. It must be set before add, which happens next.
			request.setRetryPolicy(new DefaultRetryPolicy(4000, 0, 1.0f));
			requestQueue.add(request);
		}
	}
}
