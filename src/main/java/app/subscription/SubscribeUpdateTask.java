/*
 * Saves an edited subscription to the server, building the request from the
 * MainCategorySubscribeItemVo held in a SubscribeItemState and reporting back on that same state.
 * The item's plain fields are always copied into the query, while its extra and service objects
 * are serialized to JSON only when present. The result is expressed through state.checked: true
 * with a new label on success, and false with an error message on either failure path. finish is
 * called in every case.
 */
package app.subscription;

import com.android.volley.VolleyError;
import com.dortefen.ralsavex.framework.network.request.ZZStringRequest;
import com.dortefen.ralsavex.framework.network.request.ZZStringResponse;
import com.dortefen.ralsavex.framework.network.volley.RequestQueue;
import com.dortefen.ralsavex.framework.network.volley.toolbox.VolleyProxy;
import com.dortefen.ralsavex.vo.subscription.MainCategorySubscribeItemVo;
import com.dortefen.ralsavex.vo.subscription.MainCategorySubscribeModifyResultVo;

import app.event2.EventTask;
import subscribe.SubscribeItemState;
import app.util.AppHelper;
import app.util.JsonUtils2;

import java.util.HashMap;
import java.util.Map;

public class SubscribeUpdateTask extends EventTask {

	public void onEventBackgroundThread(final SubscribeItemState state) {
		if (!this.isFree) {
			return;
		}

		startExecute(state);

		RequestQueue queue = state.getRequestQueue();
		// Falls back to a fresh queue from the application context when the state carries none.
		if (queue == null) {
			queue = VolleyProxy.newRequestQueue(AppHelper.appContext);
		}
		String url = new StringBuilder().append("https://app.shop.example/api/transfer/").append("dingyueupdate").toString();
		// state.item must not be null, because its getters are called with no check; its own
		// fields may be null and are put into the map unchanged.
		final MainCategorySubscribeItemVo item = state.item;
		Map<String, String> param = new HashMap<String, String>();
		param.put("dingyueid", item.getId());
		param.put("key", item.getKey());
		param.put("cityid", item.getCityId());
		param.put("cityname", item.getCityName());
		param.put("cateid", item.getCateId());
		param.put("catename", item.getCateName());
		param.put("pricemin", item.getPriceMin());
		param.put("pricemax", item.getPriceMax());
		if (item.getExtra() != null) {
			// Nested objects cannot go into a string map directly, so they are sent as Gson JSON
			// text; a null extra or service leaves that key out entirely.
			String extraJson = JsonUtils2.getGson2().toJson(item.getExtra());
			param.put("extra", extraJson);
		}
		if (item.getService() != null) {
			String serviceJson = JsonUtils2.getGson2().toJson(item.getService());
			param.put("service", serviceJson);
		}

		ZZStringRequest req =
				ZZStringRequest.getRequest(url, param,
						new ZZStringResponse<MainCategorySubscribeModifyResultVo>(MainCategorySubscribeModifyResultVo.class) {
							@Override
							public void onError(VolleyError error) {
								// Failure clears checked and sets only a message; no error code is
								// set here, and label keeps its earlier value.
								state.checked = false;
								state.setErrMsg(getErrMsg());
								SubscribeUpdateTask.this.finish(state);
							}

							@Override
							public void onFail(String errMsg) {
								state.checked = false;
								// onFail ignores its errMsg argument and reads getErrMsg(), the
								// same as onError.
								state.setErrMsg(getErrMsg());
								SubscribeUpdateTask.this.finish(state);
							}

							@Override
							public void onSuccess(MainCategorySubscribeModifyResultVo modifyResultVo) {
								state.checked = true;
								// label takes the title returned by the server, replacing whatever
								// label the state carried before.
								state.label = modifyResultVo.getTitle();
								SubscribeUpdateTask.this.finish(state);
							}
						}, queue, null);
		queue.add(req);
	}
}
