/*
 * Fetches the user's preferred category ids with one parameterless request on a background thread
 * and stores them as tags on the incoming NotifyTagsEvent. Success converts the returned array
 * into a list before finishing the event, while a server failure or network error finishes it
 * without touching the tags.
 */
package com.dortefen.ralsavex.module.setting;

import com.android.volley.VolleyError;
import com.dortefen.ralsavex.AppConfig;
import com.dortefen.ralsavex.event.notify.NotifyTagsEvent;
import com.dortefen.ralsavex.framework.core.BaseEventHandler;
import com.dortefen.ralsavex.framework.network.request.ZZStringRequest;
import com.dortefen.ralsavex.framework.network.request.ZZStringResponse;
import com.dortefen.ralsavex.framework.network.volley.RequestQueue;
import com.dortefen.ralsavex.framework.network.volley.toolbox.VolleyProxy;
import com.dortefen.ralsavex.utils.AppInfoUtils;
import com.ralsavex.wormhole.Wormhole;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * 获取用户偏好类目的Module
 */
public class PreferCateModule extends BaseEventHandler {

	/**
	 * Built once when the class loads; every request goes to this one address.
	 */
	private static final String DEFAULT_URL = AppConfig.TRANSFER_URL + "getPreferCateIds";

	public void onEventBackgroundThread(NotifyTagsEvent event) {
		if (Wormhole.isEnabled(43780743)) {
			Wormhole.log("baf9a335abdc4b420567e90cfc35b7c7", event);
		}
		// Returns before startExecute when isFree is false, so the event is neither started nor
		// finished.
		if(!isFree) return;
		startExecute(event);
		RequestQueue requestQueue = event.getRequestQueue();
		if (requestQueue == null)
			requestQueue = VolleyProxy.newRequestQueue(AppInfoUtils.getContext());

		ZZStringResponse<String[]> response;
		response = new ZZStringResponse<String[]>(String[].class) {
			@Override
			public void onSuccess(String[] respone) {
				handlePreferCateIds(respone);
			}

                    public void handlePreferCateIds(String[] respone) {
                        if (Wormhole.isEnabled(-1711651002)) {
                            Wormhole.log("64714edff0b1bedf97b5a79739f3e92c", new Object[]{respone});
                        }
                        // A null array stays null rather than becoming an empty list; otherwise it
                        // is copied into an ArrayList because Arrays.asList is fixed-size, so
                        // ["3","7"] becomes a resizable two-element list.
                        List<String> list = respone == null ? null : new ArrayList<String>(Arrays.asList(respone));
                        event.setTags(list);
                        PreferCateModule.this.finish(event);
                    }

			@Override
			public void onFail(String respone) {
				if (Wormhole.isEnabled(-969528088)) {
					Wormhole.log("733927fdfdfd52aa4293d43056a6a0aa", respone);
				}
				// The tags keep whatever value the event already had; finish alone marks that the
				// call ended.
				PreferCateModule.this.finish(event);
			}

			@Override
			public void onError(VolleyError error) {
				if (Wormhole.isEnabled(-1055854439)) {
					Wormhole.log("a5abeea842eacb9bfaaa54f9a0f45df8", error);
				}
				PreferCateModule.this.finish(event);
			}
		};

		ZZStringRequest request = ZZStringRequest.getRequest(DEFAULT_URL, null, response, requestQueue, null);

		requestQueue.add(request);
	}
}
