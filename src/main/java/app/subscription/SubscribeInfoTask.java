/*
 * Fetches the listings that match a saved subscription, sending only the filter fields that the
 * SubscribeInfoEvent has set. The request goes onto the event's queue, or onto a new one built
 * from the application context. The parsed SearchResponse or an error is written back into the
 * event before finish is called. The outcome is told apart by the error code: 0 on success and -1
 * on either kind of failure.
 */
package app.subscription;

import com.android.volley.VolleyError;
import com.dortefen.ralsavex.framework.network.request.ZZStringRequest;
import com.dortefen.ralsavex.framework.network.request.ZZStringResponse;
import com.dortefen.ralsavex.framework.network.volley.RequestQueue;
import com.dortefen.ralsavex.framework.network.volley.toolbox.VolleyProxy;

import app.event2.EventTask;
import subscribe.SubscribeInfoEvent;
import app.search.model.SearchResponse;
import app.util.AppHelper;

import java.util.HashMap;
import java.util.Map;

public class SubscribeInfoTask extends EventTask {

	public void onEventBackgroundThread(final SubscribeInfoEvent event) {
		if (!this.isFree) {
			return;
		}

		startExecute(event);

		RequestQueue queue = event.getRequestQueue();
		// Falls back to a fresh queue from the application context when the event carries none.
		if (queue == null) {
			queue = VolleyProxy.newRequestQueue(AppHelper.appContext);
		}
		String url = new StringBuilder().append("https://app.shop.example/api/transfer/").append("dingyueinfos").toString();

		Map<String, String> param = new HashMap<String, String>();
		// Each field is added only when non-null, so unset filters are left out of the query
		// rather than sent empty; for example an event with just key and page set yields a
		// two-entry map with the keys key and page.
		if (event.subscribeId != null) {
			param.put("dingyueid", event.subscribeId);
		}
		if (event.priceMin != null) {
			param.put("pricemin", event.priceMin);
		}
		if (event.priceMax != null) {
			param.put("pricemax", event.priceMax);
		}
		if (event.key != null) {
			param.put("key", event.key);
		}
		if (event.cateId != null) {
			param.put("cateid", event.cateId);
		}
		if (event.cateName != null) {
			param.put("catename", event.cateName);
		}
		if (event.cityId != null) {
			param.put("cityid", event.cityId);
		}
		if (event.cityName != null) {
			param.put("cityname", event.cityName);
		}
		if (event.order != null) {
			param.put("order", event.order);
		}
		if (event.page != null) {
			param.put("page", event.page);
		}
		if (event.pageSize != null) {
			param.put("pagesize", event.pageSize);
		}

		ZZStringRequest req =
				ZZStringRequest.getRequest(url, param,
						new ZZStringResponse<SearchResponse>(SearchResponse.class) {
							@Override
							public void onError(VolleyError error) {
								// Network and server failures are handled the same way and both
								// report code -1.
								event.setErrMsg(getErrMsg());
								event.setErrCode(-1);
								SubscribeInfoTask.this.finish(event);
							}

							@Override
							public void onFail(String errMsg) {
								// The message comes from getErrMsg() on the response object, not
								// from the errMsg argument, matching onError.
								event.setErrMsg(getErrMsg());
								event.setErrCode(-1);
								SubscribeInfoTask.this.finish(event);
							}

							@Override
							public void onSuccess(SearchResponse response) {
								// The result is stored and the code set to 0 before finish is
								// called.
								event.result = response;
								event.setErrCode(0);
								SubscribeInfoTask.this.finish(event);
							}
						}, queue, null);

		queue.add(req);
	}
}
