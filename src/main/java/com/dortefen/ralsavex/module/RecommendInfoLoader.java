/*
 * Loads the home page's recommended goods for a PageLocationEvent in two stages. For the first
 * page it first delivers any list cached on disk under the request URL, then it always sends a
 * paged network request, whose reply RecommendInfoResponse handles. mUrl serves both as the cache
 * key and as the key the response class saves fresh data under. Coordinates come from
 * LocationModule, not from the event.
 */
package com.dortefen.ralsavex.module;

import com.dortefen.ralsavex.NetworkConfig;
import com.dortefen.ralsavex.event.PageLocationEvent;
import com.dortefen.ralsavex.framework.bus.EventModule;
import com.dortefen.ralsavex.framework.network.request.ZZStringRequest;
import com.dortefen.ralsavex.framework.network.volley.RequestQueue;
import com.dortefen.ralsavex.framework.network.volley.toolbox.Volley;
import com.dortefen.ralsavex.log.Logger;
import com.dortefen.ralsavex.hackdex.Hack;
import com.dortefen.ralsavex.utils.AppUtils;
import com.dortefen.ralsavex.utils.DiskCache;
import com.dortefen.ralsavex.utils.JsonUtils;
import com.dortefen.ralsavex.vo.RecommendInfoVo;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 获取首页的推荐商品
 *
 */
public class RecommendInfoLoader extends EventModule{
	
	/**
	 * Tag for this module's log lines, also read by RecommendInfoResponse. It is taken from the
	 * runtime class's simple name.
	 */
	final String logTag;
	
	public RecommendInfoLoader(){
		super();
		logTag = this.getClass().getSimpleName();
		// 引用 Hack 类，不作他用
		Class<Hack> hackClass = Hack.class;
	}
	
	public void onEventBackgroundThread(PageLocationEvent event) {

		if(isFree){
			startExecute(event);
			
			// Must be assigned before loadCachedRecommend, which reads the disk cache with this
			// URL as its key.
			this.mUrl = NetworkConfig.transferUrl + "getRecommendInfoForIndex";
						
			loadCachedRecommend(event);
			
			RequestQueue requestQueue = event.getRequestQueue();
			if (requestQueue == null) {
				requestQueue = Volley.newRequestQueue(AppUtils.appContext);
			}
			
			int currentPage = event.getCurrentPage();
			Map<String, String> params = new HashMap<String, String>();
			// Page size is fixed at 20; pageNum is the event's current page.
			params.put("pageSize", "20");
			params.put("pageNum", String.valueOf(currentPage));
			params.put("lng", String.valueOf(LocationModule.getLongitude()));
			params.put("lat", String.valueOf(LocationModule.getLatitude()));
			Logger.log(logTag,"获取推荐商品参数:" + params);
			requestQueue.add(ZZStringRequest.getRequest(mUrl, params,
					new RecommendInfoResponse(this,RecommendInfoVo[].class, true, event), requestQueue, null));
		}

	}

	/**
	 * 读取缓存的推荐商品。
	 */
	private void loadCachedRecommend(PageLocationEvent event) {
		int pageCount = event.getPageCount();
		//只有在第一页的情况下才需要缓存，后面的页数不需要缓存
		if(pageCount == 0){
			DiskCache cache = DiskCache.forContext(AppUtils.appContext);
			String cachedJson = cache.loadString(mUrl);
			Logger.log(logTag,"get -> "+cachedJson);
			// Only a non-null, non-empty parsed list is delivered; otherwise the event waits for
			// the network reply alone.
			List<RecommendInfoVo>list = JsonUtils.parseList(cachedJson, RecommendInfoVo.class);
			if(list != null && list.size()>0){
				event.setData(list);
				// The cached list is sent to the main thread before the network request is even
				// queued. The UI can therefore show stored data first, and the later reply
				// replaces it through setData.
				event.callBackToMainThread();
			}
		}
	}
	
}
