/*
 * Loads the top-level want-to-buy categories by requesting the children of category "0" from the
 * server. If that fails, WantBuyTypeResponse calls fillCateList to build the same list from the
 * local CateManager children of "0". Both paths put their result in event.list before finish, and
 * the request is marked cacheable.
 */
package com.dortefen.ralsavex.module;

import com.dortefen.ralsavex.NetworkConfig;
import com.dortefen.ralsavex.dao.CateInfo;
import com.dortefen.ralsavex.event.WantBuyTypeEvent;
import com.dortefen.ralsavex.framework.event.BaseModule;
import com.dortefen.ralsavex.framework.network.request.ZZStringRequest;
import com.dortefen.ralsavex.framework.network.volley.RequestQueue;
import com.dortefen.ralsavex.framework.network.volley.toolbox.Volley;
import com.dortefen.ralsavex.log.Logger;
import com.dortefen.ralsavex.hackdex.Hack;
import com.dortefen.ralsavex.utils.AppUtils;
import com.dortefen.ralsavex.utils.LongParser;
import com.dortefen.ralsavex.utils.cache.CateManager;
import com.dortefen.ralsavex.vo.WantBuyTypeVo;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 我要买——大类信息的加载
 *
 */
public class WantBuyTypeLoader extends BaseModule{
	
	public WantBuyTypeLoader(){
		// 引用 Hack 类，不作他用
		Class<Hack> hackClass = Hack.class;
	}
	
	public void onEventBackgroundThread(WantBuyTypeEvent event) {
		if(isFree){
			startExecute(event);
			
			RequestQueue requestQueue = event.getRequestQueue();
			if (requestQueue == null) {
				requestQueue = Volley.newRequestQueue(AppUtils.getContext());
			}
			String url = NetworkConfig.transferUrl + "getChildCatesLogic";
			Map<String, String> params = new HashMap<String, String>();
			// "0" is the same id the local fallback in fillCateList asks CateManager for, so both
			// sources describe the same level.
			params.put("cateId", "0");
			Logger.log("asdf","获取我要买大类信息的参数:" + params);
			ZZStringRequest request = ZZStringRequest.getRequest(url, params,
					new WantBuyTypeResponse(this,WantBuyTypeVo[].class,event));
			request.setShouldCache(true);
			requestQueue.add(request);
		}
		
	}

	/**
	 * 使用本地的分类数据填充大类信息
	 */
	final void fillCateList(WantBuyTypeEvent event) {
		CateManager mgr = CateManager.getInstance();
		List<CateInfo> cateList = mgr.getChildren("0");
		// 本地的分类列表可能为空
		int dataSize = (cateList == null ? 0 : cateList.size());
		// Sized to the local list, so the loop never grows it.
		ArrayList<WantBuyTypeVo> list = new ArrayList<WantBuyTypeVo>(dataSize);
		for (int i = 0; i < dataSize; i++) {
			WantBuyTypeVo templateVo = new WantBuyTypeVo();
			CateInfo info = cateList.get(i);
			// Local ids are strings. parseLong converts them and the int cast keeps only the low
			// 32 bits, so "12" becomes 12.
			templateVo.setCateId((int) LongParser.parseLong(info.getCateId()));
			templateVo.setCateName(info.getCateName());
			templateVo.setCateDesc(info.getCateDesc());
			templateVo.setCateLogo(info.getCateLogo());
			templateVo.setCateUrl(info.getCateUrl());
			templateVo.setLabel(info.getLabel());
			list.add(templateVo);
		}
		// Replaces any list already on the event, even with an empty one.
		event.list = list;
	}
	
}
