/*
 * Puts the server's top-level category array into WantBuyTypeEvent.list and finishes the loader.
 * On a failed reply or a network error it first fills the list from local category data via
 * fillCateList, so the event carries a list in every case except a null success body.
 */
package com.dortefen.ralsavex.module;

import com.dortefen.ralsavex.event.WantBuyTypeEvent;
import com.dortefen.ralsavex.framework.network.request.ZZStringResponse;
import com.android.volley.VolleyError;
import com.dortefen.ralsavex.log.Logger;
import com.dortefen.ralsavex.hackdex.Hack;
import com.dortefen.ralsavex.vo.WantBuyTypeVo;

import java.util.ArrayList;
import java.util.Arrays;

/**
 * 我要买——大类信息数据返回
 *
 */
class WantBuyTypeResponse extends ZZStringResponse<WantBuyTypeVo[]>{
	
	final WantBuyTypeLoader loader;
	final WantBuyTypeEvent event;
	
	WantBuyTypeResponse(WantBuyTypeLoader loader,Class clazz,WantBuyTypeEvent event){
		super(clazz);
		this.loader = loader;
		this.event = event;
		// 引用 Hack 类，不作他用
		Class<Hack> hackClass = Hack.class;
	}

	@Override
	public void onSuccess(WantBuyTypeVo[] t) {
		deliverCates(t);
	}
	
	public void deliverCates(WantBuyTypeVo[] t){
		Logger.log("asdf","获取我要买大类信息返回成功！");
		// A null success body leaves event.list unchanged and does not fall back to the local
		// data.
		if(t != null){
			ArrayList<WantBuyTypeVo> list = new ArrayList<WantBuyTypeVo>(
					Arrays.asList(t));
			event.list = list;
		}
		loader.finish(event);
	}

	@Override
	public void onFail(String errMsg) {
		Logger.log("asdf","获取我要买大类信息返回，但数据异常！ "+errMsg);
		// The fallback runs before finish so the event already holds the local list when it is
		// finished.
		loader.fillCateList(event);
		loader.finish(event);
	}

	@Override
	public void onError(VolleyError volleyError) {
		Logger.log("asdf","获取我要买大类信息返回失败，服务器异常！" + volleyError.getMessage());
		loader.fillCateList(event);
		loader.finish(event);
	}
}
