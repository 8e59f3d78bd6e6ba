/*
 * Handles a HotOrHistoryWordEvent on a background thread by sending a request chosen from the
 * first token: "history" fetches the search record and "clear_history" clears it. The response
 * listener parses the JSON body and reads respCode. For a history fetch with code 0, it converts
 * respData into a list of SearchHistoryWordVo and stores it on the event. A parse error or a
 * network error sets respCode to -1 and nulls the list result. Both listeners end with
 * finish(event), once per request that startExecute began.
 */
package com.dortefen.ralsavex.module.search;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.dortefen.ralsavex.Config;
import com.dortefen.ralsavex.event.HotOrHistoryWordEvent;
import com.dortefen.ralsavex.framework.event.BaseModule;
import com.dortefen.ralsavex.framework.network.request.ZZStringRequest;
import com.dortefen.ralsavex.framework.network.volley.RequestQueue;
import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.dortefen.ralsavex.framework.network.volley.toolbox.Volley;
import com.dortefen.ralsavex.framework.wormhole.Wormhole;
import com.dortefen.ralsavex.utils.AppUtils;
import com.dortefen.ralsavex.utils.XLog;
import com.dortefen.ralsavex.vo.search.SearchHistoryWordVo;

import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 搜索热词或者历史词的获取
 */
public class HotOrHistoryWordModule extends BaseModule {

	public void onEventBackgroundThread(final HotOrHistoryWordEvent event) {
		if (Wormhole.check(164813275)) {Wormhole.hook("f3b7a486a34628364b27566000208359");}
		if (!isFree) {
			return;
		}
		startExecute(event);
		// Only the first token is read; it picks the endpoint here and is read again inside the
		// listener to decide how the response is treated.
		final String token = event.getToken().get(0);
		String url = null;
		if ("history".equals(token)) {// 历史词
			url = Config.SERVER_URL + "getSearchRecord";
		}else if ("clear_history".equals(token)) {//清除历史词
			url = Config.SERVER_URL + "clearSearchRecord";
		}
		RequestQueue requestQueue = event.getRequestQueue();
		// A queue supplied by the event is reused; otherwise a new one is built from the
		// application context.
		if (null == requestQueue) {
			requestQueue = Volley.newRequestQueue(AppUtils.context);
		}
		ZZStringRequest request = ZZStringRequest.getRequest(url,null,
				new Response.Listener<String>() {
			@Override
			public void onResponse(String response) {
				if (Wormhole.check(-403680681)) {Wormhole.hook("168cb5cc9a6f2b8ed985d8d5a7c1e1a9");}
				XLog.i("热词或历史："+response);
				try {
					JSONObject json = new JSONObject(response);
					// optInt gives -1 when respCode is missing or not numeric, so such a body
					// falls into the non-zero branch and -1 is set on the event.
					int respCode = json.optInt("respCode",-1);
					if (respCode==0) {
						// The finally block still runs finish(event) after this early return, so a
						// successful clear is reported without touching respCode.
						if ("clear_history".equals(token)) {
							//清除历史记录不需要赋值给Event
							return;
						}
						
						// getString throws JSONException when respData is absent, which the catch
						// below turns into respCode -1.
						String respData = json.getString("respData");
						Gson gson =new Gson();
						
						if ("history".equals(token)) {
							
							List<SearchHistoryWordVo> history = gson.fromJson(respData, new TypeToken<List<SearchHistoryWordVo>>() {
							}.getType());
							event.setListHistoryResult(history);
							
						}
						event.setRespCode(respCode);
					}else {
						event.setRespCode(respCode);
					}
					
				} catch (JSONException e) {
					event.setRespCode(-1);
					event.setListResult(null);
					XLog.i(e.toString());
				}finally{
					finish(event);
				}
			}
		}, new Response.ErrorListener() {
			@Override
			public void onErrorResponse(VolleyError error) {
				if (Wormhole.check(121059098)) {Wormhole.hook("bf1ff10bf1ea39f513c7ad4f78439ff6");}
				XLog.i("热词或历史："+error.toString());
				event.setRespCode(-1);
				event.setListResult(null);
				finish(event);
			}
		});
		requestQueue.add(request);
	}
}
