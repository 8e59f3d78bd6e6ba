/*
 * Handles the reply to a GoodPlayModule request made for a LocationStateEvent. The parsed
 * GoodPlayInfoVo array is copied into a list and set as the event's data. Failures and network
 * errors are logged and set no data. Each of the three paths ends with finish on the module for
 * the same event.
 */
package com.dortefen.ralsavex.module;

import com.dortefen.ralsavex.event.LocationStateEvent;
import com.dortefen.ralsavex.framework.network.request.ZZStringResponse;
import com.android.volley.VolleyError;
import com.dortefen.ralsavex.log.Logger;
import com.dortefen.ralsavex.hackdex.Hack;
import com.dortefen.ralsavex.vo.GoodPlayInfoVo;

import java.util.ArrayList;
import java.util.Arrays;

/**
 * 玩转商品数据Response
 * 
 */
class GoodPlayResponse extends ZZStringResponse<GoodPlayInfoVo[]> {

	final GoodPlayModule goodPlayModule;
	final LocationStateEvent event;

	GoodPlayResponse(GoodPlayModule module, Class clazz, LocationStateEvent event) {
		super(clazz);
		this.goodPlayModule = module;
		this.event = event;
		// 引用热修复Hack类
		Class<Hack> hackClass = Hack.class;
	}

	@Override
	public void onSuccess(GoodPlayInfoVo[] dataObj) {
		handleGoodPlayInfo(dataObj);
	}

	/**
	 * 处理玩转商品数据
	 */
	public void handleGoodPlayInfo(GoodPlayInfoVo[] gpvsc) {
		Logger.log("asdf", "获取玩转商品返回成功！" );
		if (gpvsc != null) {
			// Arrays.asList gives a fixed-size view over the array, so copying it into an
			// ArrayList hands the event a list that can grow or shrink.
			ArrayList<GoodPlayInfoVo> goodPlayInfoVos = new ArrayList<GoodPlayInfoVo>(
					Arrays.asList(gpvsc));
			event.setData(goodPlayInfoVos);
		}
		goodPlayModule.finish(event);

	}

	@Override
	public void onFail(String errorJosn) {
		Logger.log("asdf", "获取玩转商品返回，但数据异常！ " + errorJosn);
		goodPlayModule.finish(event);
	}

	@Override
	public void onError(VolleyError error) {
		Logger.log("asdf", "获取玩转商品返回失败，服务器异常！" + error.getMessage());
		goodPlayModule.finish(event);
	}
}
