/*
 * Receives the parsed array of recommended villages for one CurrentLocationEvent and stores it on
 * the event as a list. Success, failure and network error all end with loader.finish on the same
 * event.
 */
package com.dortefen.ralsavex.module;

import com.dortefen.ralsavex.event.CurrentLocationEvent;
import com.dortefen.ralsavex.framework.network.request.ZZStringResponse;
import com.android.volley.VolleyError;
import com.dortefen.ralsavex.log.Logger;
import com.dortefen.ralsavex.hackdex.Hack;
import com.dortefen.ralsavex.vo.HomeVillagesVo;

import java.util.ArrayList;
import java.util.Arrays;

/**
 * 推荐小区数据返回
 *
 */
class HomeVillagesResponse extends ZZStringResponse<HomeVillagesVo[]>{
	
	final HomeVillagesLoader loader;
	final CurrentLocationEvent event;
	
	HomeVillagesResponse(HomeVillagesLoader loader,Class clazz,CurrentLocationEvent event){
		super(clazz);
		this.loader = loader;
		this.event = event;
		// 引用 Hack 类，不作他用
		Class<Hack> hackClass = Hack.class;
	}

	@Override
	public void onSuccess(HomeVillagesVo[] t) {
		deliverVillages(t);
	}
	
	public void deliverVillages(HomeVillagesVo[] t){
		Logger.log("asdf","获取推荐小区返回成功！");
		// A null array leaves the event's data untouched, but the loader is still finished.
		if(t != null){
			// Arrays.asList is copied into a new ArrayList so the event holds a resizable list.
			ArrayList<HomeVillagesVo> list = new ArrayList<HomeVillagesVo>(
					Arrays.asList(t));
			event.setData(list);
		}
		loader.finish(event);
	}

	@Override
	public void onFail(String errMsg) {
		loader.finish(event);
	}

	@Override
	public void onError(VolleyError volleyError) {
		loader.finish(event);
	}
}
