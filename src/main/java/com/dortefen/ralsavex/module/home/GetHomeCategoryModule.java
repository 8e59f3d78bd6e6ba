/*
 * Loads the home category list for the rekey the caller supplies and persists the response
 * locally. On parsed success, the returned rekey and the category list (as Gson JSON) are written
 * under the two keys defined by HomeCategoryFragment, and the response is set as the event result.
 * A transport error sets a fixed network-error string from resources, while bad data uses the
 * inherited getErrMsg. Every path calls finish.
 */
package com.dortefen.ralsavex.module.home;

import com.google.gson.Gson;
import com.dortefen.ralsavex.Config;
import com.dortefen.ralsavex.R;
import com.dortefen.ralsavex.event.home.GetHomeCategoryEvent;
import com.dortefen.ralsavex.fragment.home.HomeCategoryFragment;
import com.dortefen.ralsavex.framework.event.BaseModule;
import com.dortefen.ralsavex.framework.network.request.ZZStringRequest;
import com.dortefen.ralsavex.framework.network.request.ZZStringResponse;
import com.dortefen.ralsavex.framework.network.volley.RequestQueue;
import com.android.volley.VolleyError;
import com.dortefen.ralsavex.framework.network.volley.toolbox.Volley;
import com.dortefen.ralsavex.framework.wormhole.Wormhole;
import com.dortefen.ralsavex.log.Logger;
import com.dortefen.ralsavex.utils.AppUtils;
import com.dortefen.ralsavex.utils.cache.AppInfoDaoUtil;
import com.dortefen.ralsavex.vo.home.HomeCategoryResp;

import java.util.HashMap;
import java.util.Map;

public class GetHomeCategoryModule extends BaseModule {

	public void onEventBackgroundThread(final GetHomeCategoryEvent event) {
		if (Wormhole.check(1633131376)) {
			Wormhole.hook("44df359dc44d7fed5784b44dcecf2beb");
		}

		if (isFree) {
			startExecute(event);
			RequestQueue requestQueue = event.getRequestQueue();
			if (requestQueue == null)
				requestQueue = Volley
						.newRequestQueue(AppUtils.getApplicationContent());
			String mUrl = Config.SERVER_URL + "gethomecategory";
			Map<String, String> params = new HashMap<String, String>();
			// The event's rekey is the only parameter sent.
			params.put("rekey", event.getRekey());
			requestQueue.add(ZZStringRequest.getRequest(mUrl, params,
					new ZZStringResponse<HomeCategoryResp>(
							HomeCategoryResp.class) {

						@Override
						public void onSuccess(HomeCategoryResp resp) {
							onHomeCategoryLoaded(resp);
						}

						@Override
						public void onError(VolleyError error) {
							if (Wormhole.check(442549623)) {
								Wormhole.hook("ad23d2ec172a15bb532d722565fb4504");
							}

							// TAG is not declared in this class, so it resolves to an inherited
							// field.
							Logger.d(TAG, "首页分类信息返回失败，服务器异常！"
									+ error.toString());
							// Transport failures get a localized retry message read through
							// AppUtils.context rather than a server-supplied one.
							event.setErrMsg(AppUtils.context
									.getString(R.string.network_error_please_retry));
							finish(event);
						}

						@Override
						public void onFail(String json) {
							if (Wormhole.check(1524071687)) {
								Wormhole.hook("3610f8abcef4073f3a6331f9843918be");
							}

							Logger.d(TAG, "首页分类信息返回，但数据异常！ " + json);
							event.setErrMsg(getErrMsg());
							finish(event);
						}

						private void onHomeCategoryLoaded(HomeCategoryResp resp) {
							if (Wormhole.check(-1104785004)) {
								Wormhole.hook("0b67652e933e04c5d2fd83f8babba765");
							}

							Logger.d(TAG, "首页分类信息返回成功！" + getResponseStr());
							if (resp != null) {
								// insertOrReplace means each successful load overwrites the stored
								// rekey and data instead of adding entries, keeping the pair in
								// step with the latest response.
								AppInfoDaoUtil.getInstance().insertOrReplace(
										HomeCategoryFragment.HOME_CATEGORY_REKEY,
										resp.getRekey());
								AppInfoDaoUtil.getInstance()
										.insertOrReplace(
												HomeCategoryFragment.HOME_CATEGORY_DATA,
												new Gson().toJson(resp.getCate()));
								event.setResult(resp);
							}
							finish(event);
						}
					}));
		}
	}
}
