/*
 * Handles the recommended-goods reply. A non-empty array is put on the event as a list, and for
 * the first page the raw response string is saved to disk under the loader's mUrl, the same key
 * RecommendInfoLoader reads back. Every outcome ends with loader.finish(event).
 */
package com.dortefen.ralsavex.module;

import com.dortefen.ralsavex.event.PageLocationEvent;
import com.dortefen.ralsavex.framework.network.request.ZZStringResponse;
import com.android.volley.VolleyError;
import com.dortefen.ralsavex.log.Logger;
import com.dortefen.ralsavex.hackdex.Hack;
import com.dortefen.ralsavex.utils.AppUtils;
import com.dortefen.ralsavex.utils.DiskCache;
import com.dortefen.ralsavex.vo.RecommendInfoVo;

import java.util.ArrayList;
import java.util.Arrays;

/**
 * 获取首页的推荐商品
 *
 */
class RecommendInfoResponse extends ZZStringResponse<RecommendInfoVo[]>{
	
	final RecommendInfoLoader loader;
	final PageLocationEvent event;
	
	RecommendInfoResponse(RecommendInfoLoader loader,Class clazz,boolean parseOnUiThread,PageLocationEvent event){
		super(clazz,parseOnUiThread);
		this.loader = loader;
		this.event = event;
		// 引用 Hack 类，不作他用
		Class<Hack> hackClass = Hack.class;
	}

	@Override
	public void onSuccess(RecommendInfoVo[] t) {
		deliverRecommend(t);
	}
	
	public void deliverRecommend(RecommendInfoVo[] t){
		Logger.log(loader.logTag,"获取推荐商品返回成功！");
		// An empty array is treated like null: the event keeps its current data, which may be the
		// cached list, and nothing is written to the cache.
		if (t != null && t.length > 0) {
			ArrayList<RecommendInfoVo> list = new ArrayList<RecommendInfoVo>(
					Arrays.asList(t));
			event.setData(list);
			int pageCount = event.getPageCount();
			//只有在第一页的情况下才需要缓存，后面的页数不需要缓存
			if(pageCount == 0){
				String jsonStr = getResponseStr();
				//缓存的数据应该有一定的内容
				if(jsonStr != null && jsonStr.length()>35){
					DiskCache cache = DiskCache.forContext(AppUtils.appContext);
					cache.saveString(loader.mUrl, jsonStr);
				}
				// This is logged even when the string was too short to store.
				Logger.log(loader.logTag,"put -> "+jsonStr);
			}
		}
		loader.finish(event);
	}

	@Override
	public void onFail(String errMsg) {
		Logger.log(loader.logTag,"获取推荐商品返回，但数据异常！ "+errMsg);
		loader.finish(event);
	}

	@Override
	public void onError(VolleyError volleyError) {
		Logger.log(loader.logTag,"获取推荐商品返回失败，服务器异常！" + volleyError.getMessage());
		loader.finish(event);
	}
}
