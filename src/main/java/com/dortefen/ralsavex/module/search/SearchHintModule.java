/*
 * Fetches the search box hint texts from getTitleInformation, sending the event's extras as
 * request parameters, and stores a SearchHintVo on the event. If the server returns no vo, reports
 * a failure, or the network fails, a vo is built from three local string resources for the goods,
 * user and group inputs. Every path therefore sets a hint before finish(hintEvent). The request is
 * cacheable.
 */
package com.dortefen.ralsavex.module.search;

import com.dortefen.ralsavex.Config;
import com.dortefen.ralsavex.R;
import com.dortefen.ralsavex.event.search.SearchHintEvent;
import com.dortefen.ralsavex.framework.event.BaseModule;
import com.dortefen.ralsavex.framework.network.request.ZZStringRequest;
import com.dortefen.ralsavex.framework.network.request.ZZStringResponse;
import com.dortefen.ralsavex.framework.network.volley.RequestQueue;
import com.android.volley.VolleyError;
import com.dortefen.ralsavex.framework.network.volley.toolbox.Volley;
import com.dortefen.ralsavex.framework.wormhole.Wormhole;
import com.dortefen.ralsavex.utils.AppUtils;
import com.dortefen.ralsavex.vo.search.SearchHintVo;

import java.util.Map;

/**
 * 获取搜索框提示语
 */
public class SearchHintModule extends BaseModule {

	public void onEventBackgroundThread(final SearchHintEvent hintEvent) {
		if (Wormhole.check(-311850385)) {Wormhole.hook("0a85bb50d14aed14a5f0d4c7dd8e6166");}
		if (!isFree) {
			return;
		}
		startExecute(hintEvent);
		mUrl = Config.SERVER_URL + "getTitleInformation";
		// The event's extras go straight into the request as its parameters, with nothing added
		// here.
		Map<String, String> params = hintEvent.getExtras();

		RequestQueue queue = hintEvent.getRequestQueue();
		if (null == queue) {
			queue = Volley.newRequestQueue(AppUtils.context);
		}

		ZZStringRequest stringRequest = ZZStringRequest.getRequest(mUrl,
				params, new ZZStringResponse<SearchHintVo>(SearchHintVo.class) {

					@Override
					public void onSuccess(SearchHintVo vo) {
						handleHintVo(vo);
					}

					public void handleHintVo(SearchHintVo vo) {
						if (Wormhole.check(-1388757590)) {Wormhole.hook("3518a237cacfe9881ae77f0425f32a03");}
						// A null parse result gets the same local defaults as onError and onFail,
						// so setHint never receives null.
						if (vo==null) {
							vo = new SearchHintVo();
							vo.setInputName(AppUtils.getString(R.string.input_want_search_goods));
							vo.setUserName(AppUtils.getString(R.string.input_want_search_user));
							vo.setGroupName(AppUtils.getString(R.string.input_want_search_group));
						}
						hintEvent.setHint(vo);
						finish(hintEvent);
						
					}

					@Override
					public void onError(VolleyError error) {
						if (Wormhole.check(-1495496697)) {Wormhole.hook("d62d7ddd2f30991b9835c5a706508d86");}
						// Built the same way as the null branch in handleHintVo; a change to the
						// default texts must be made in all three places to keep the paths
						// consistent.
						SearchHintVo vo = new SearchHintVo();
						vo.setInputName(AppUtils.getString(R.string.input_want_search_goods));
						vo.setUserName(AppUtils.getString(R.string.input_want_search_user));
						vo.setGroupName(AppUtils.getString(R.string.input_want_search_group));
						hintEvent.setHint(vo);
						finish(hintEvent);
					}

					@Override
					public void onFail(String jsonString) {
						if (Wormhole.check(-110903397)) {Wormhole.hook("fc4c1c49b2b74e9a38c604c2242be37f");}
						SearchHintVo vo = new SearchHintVo();
						vo.setInputName(AppUtils.getString(R.string.input_want_search_goods));
						vo.setUserName(AppUtils.getString(R.string.input_want_search_user));
						vo.setGroupName(AppUtils.getString(R.string.input_want_search_group));
						hintEvent.setHint(vo);
						finish(hintEvent);
					}

				}, queue, null);
		stringRequest.setShouldCache(true);
		queue.add(stringRequest);
	}

}
