/*
 * Stores the returned template array on WantBuyTemplateEvent.list as an ArrayList and finishes the
 * loader. Failures and network errors only log and finish, which leaves event.list as it was.
 */
package com.dortefen.ralsavex.module;

import com.dortefen.ralsavex.event.WantBuyTemplateEvent;
import com.dortefen.ralsavex.framework.network.request.ZZStringResponse;
import com.android.volley.VolleyError;
import com.dortefen.ralsavex.log.Logger;
import com.dortefen.ralsavex.hackdex.Hack;
import com.dortefen.ralsavex.vo.WantBuyTemplateVo;

import java.util.ArrayList;
import java.util.Arrays;

/**
 * 我要买——大类模版信息数据返回
 *
 */
class WantBuyTemplateResponse extends ZZStringResponse<WantBuyTemplateVo[]>{
	
	final WantBuyTemplateLoader loader;
	final WantBuyTemplateEvent event;
	
	WantBuyTemplateResponse(WantBuyTemplateLoader loader,Class clazz,WantBuyTemplateEvent event){
		super(clazz);
		this.loader = loader;
		this.event = event;
		// 引用 Hack 类，不作他用
		Class<Hack> hackClass = Hack.class;
	}

	@Override
	public void onSuccess(WantBuyTemplateVo[] t) {
		deliverTemplates(t);
	}
	
	public void deliverTemplates(WantBuyTemplateVo[] t){
		Logger.log("asdf","获取我要买大类模版信息返回成功！");
		// A null array leaves event.list unchanged, but the loader is still finished.
		if(t != null){
			ArrayList<WantBuyTemplateVo> list = new ArrayList<WantBuyTemplateVo>(
					Arrays.asList(t));
			event.list = list;
		}
		loader.finish(event);
	}

	@Override
	public void onFail(String errMsg) {
		Logger.log("asdf","获取我要买大类模版信息返回，但数据异常！ "+errMsg);
		loader.finish(event);
	}

	@Override
	public void onError(VolleyError volleyError) {
		// If the error has no message, string concatenation logs the text "null".
		Logger.log("asdf","获取我要买大类模版信息返回失败，服务器异常！" + volleyError.getMessage());
		loader.finish(event);
	}
}
