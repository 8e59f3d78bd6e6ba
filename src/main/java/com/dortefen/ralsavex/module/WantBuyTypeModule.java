/*
 * Loads the top-level want-to-buy categories, with a local fallback. The handler requests the
 * children of category 0 and, on success, copies the returned array onto the event's list. On a
 * server failure or a network error it fills the list instead from categories stored locally under
 * parent "0", through defaultValue. Every callback calls finish last, after the list has been set.
 */
package com.dortefen.ralsavex.module;

import com.dortefen.ralsavex.Config;
import com.dortefen.ralsavex.dao.CateInfo;
import com.dortefen.ralsavex.event.WantBuyTypeEvent;
import com.dortefen.ralsavex.framework.event.BaseModule;
import com.dortefen.ralsavex.framework.network.request.ZZStringRequest;
import com.dortefen.ralsavex.framework.network.request.ZZStringResponse;
import com.dortefen.ralsavex.framework.network.volley.RequestQueue;
import com.android.volley.VolleyError;
import com.dortefen.ralsavex.framework.network.volley.toolbox.Volley;
import com.dortefen.ralsavex.framework.wormhole.Wormhole;
import com.dortefen.ralsavex.log.Logger;
import com.dortefen.ralsavex.utils.AppUtils;
import com.dortefen.ralsavex.utils.ParseUtils;
import com.dortefen.ralsavex.utils.cache.CateDaoUtil;
import com.dortefen.ralsavex.vo.WantBuyTypeVo;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 获取求购大类的module。
 * 
 *
 */
public class WantBuyTypeModule extends BaseModule {

	/**
	 * Builds the fallback list from the local category store. Each CateInfo is copied field by
	 * field into a WantBuyTypeVo, and the string cateId is converted with ParseUtils.parseInt. It
	 * always replaces event.list, even with an empty list.
	 */
	private void defaultValue(WantBuyTypeEvent event) {
		if (Wormhole.check(375809494)) {
			Wormhole.hook("870433ed5c93a4e5b605110cb6034a92");
		}
		List<CateInfo> dbDatas = CateDaoUtil.getInstance().query("0");
		// A null query result counts as zero rows, so the loop is skipped and event.list becomes
		// an empty list, not null. With three stored rows, size is 3 and three vos are added in
		// query order.
		int size = dbDatas == null ? 0 : dbDatas.size();
		// Capacity matches the row count, since exactly size items are added.
		ArrayList<WantBuyTypeVo> arr = new ArrayList<WantBuyTypeVo>(size);
		for (int i = 0 ; i < size ; ++i) {
			WantBuyTypeVo vo = new WantBuyTypeVo();
			CateInfo db = dbDatas.get(i);
			
			vo.setCateId(ParseUtils.parseInt(db.getCateId()));
			vo.setCateName(db.getCateName());
			vo.setCateDesc(db.getCateDesc());
			vo.setCateLogo(db.getCateLogo());
			vo.setCateUrl(db.getCateUrl());
			vo.setLabel(db.getLabel());
			arr.add(vo);
		}
		event.list = arr;
	}
	
	public void onEventBackgroundThread(final WantBuyTypeEvent event) {  
		if (Wormhole.check(-501580001)) {
			Wormhole.hook("c5837b3d1f6dfaa9ef8e3fc7124f00a9");
		}
		if (isFree) {
			startExecute(event); 
			RequestQueue requestQueue = event.getRequestQueue();
			if (requestQueue == null) {
				requestQueue = Volley.newRequestQueue(AppUtils.getApplicationContent());
			}

			String url = Config.SERVER_URL + "getChildCatesLogic";
			Map<String, String> paramsMap = new HashMap<String, String>();
			//父类id，默认0
			paramsMap.put("cateId", "0");
			
			Logger.d("asdf", "获取我要买大类信息的参数:"+paramsMap);
			
			ZZStringRequest req = ZZStringRequest.getRequest(url, paramsMap, new ZZStringResponse<WantBuyTypeVo[]>(WantBuyTypeVo[].class) {
				
				@Override
				public void onSuccess(WantBuyTypeVo[] response) {
					if (Wormhole.check(458760268)) {
						Wormhole.hook("a8d137b2b2e3d12228c0b6bef30582a4");
					}
					Logger.d("asdf", "获取我要买大类信息返回成功！");
					// A null success response leaves event.list as it was and does not fall back
					// to local data.
					if (response != null) {
						ArrayList<WantBuyTypeVo> arr = new ArrayList<WantBuyTypeVo>(Arrays.asList(response));
						event.list = arr;
					}
					finish(event);
				}
				
				@Override
				public void onFail(String resultDesc) {
					if (Wormhole.check(-1877796575)) {
						Wormhole.hook("6a56d4401112a7d596c17ff1366d4d72");
					}
					Logger.d("asdf", "获取我要买大类信息返回，但数据异常！ " + resultDesc);
					// The fallback must run before finish so the event carries a list when it is
					// finished. onError below repeats the same order.
					defaultValue(event);
					finish(event);
				}

				@Override
				public void onError(VolleyError error) {
					if (Wormhole.check(-235544484)) {
						Wormhole.hook("8ecaa006b19988c4a71ac1dd8df5633c");
					}
					Logger.d("asdf", "获取我要买大类信息返回失败，服务器异常！" + error.getMessage());
					defaultValue(event);
					finish(event);
				}
				
				
			});
			// The queue's cache may store and reuse this response. When it is reused, onSuccess
			// receives the stored data.
			req.setShouldCache(true);
			requestQueue.add(req);  
		} 
	}

}
