/*
 * Turns the nearby-villages reply into a result code plus data on a NearbyVillageEvent. The codes
 * are 1 for a non-empty list, 0 for a null or empty body, -1 when the server answers with bad data
 * and -2 on a network error. Each path calls finish on the module before logging under its token
 * name.
 */
package com.dortefen.ralsavex.module;

import com.dortefen.ralsavex.event.NearbyVillageEvent;
import com.dortefen.ralsavex.framework.network.request.ZZStringResponse;
import com.android.volley.VolleyError;
import com.dortefen.ralsavex.log.Logger;
import com.dortefen.ralsavex.hackdex.Hack;
import com.dortefen.ralsavex.vo.HomeVillagesVo;

import java.util.ArrayList;
import java.util.Arrays;

class NearbyVillagesResponse extends ZZStringResponse<HomeVillagesVo[]> {

	final NearbyVillagesModule villagesModule;
	final NearbyVillageEvent event;

	NearbyVillagesResponse(NearbyVillagesModule module, Class clazz,
			NearbyVillageEvent event) {
		super(clazz);
		this.villagesModule = module;
		this.event = event;
		// 引用热修复Hack类
		Class<Hack> hackClass = Hack.class;
	}

	@Override
	public void onSuccess(HomeVillagesVo[] dataObj) {
		handleVillages(dataObj);
	}

	/**
	 * 处理附近小区数据
	 */
	public void handleVillages(HomeVillagesVo[] homeVillagesVos) {
		if (homeVillagesVos != null) {
			ArrayList<HomeVillagesVo> villages = new ArrayList<HomeVillagesVo>(
					Arrays.asList(homeVillagesVos));
			// Example: an array of three villages gives code 1 and a three-item list. An empty
			// array gives code 0 but still sets the empty list as data.
			if (villages == null || villages.size() == 0) {
				event.setResultCode(0);
			} else {
				event.setResultCode(1);
			}
			event.setData(villages);
		} else {
			// A null body sets code 0 without touching the event's data.
			event.setResultCode(0);
		}
		villagesModule.finish(event);
		Logger.log(villagesModule.getTokenName(),"获取附近小区返回成功！");
	}

	@Override
	public void onFail(String errorJosn) {
		event.setResultCode(-1);
		villagesModule.finish(event);
		Logger.log(villagesModule.getTokenName(),"获取附近小区返回，但数据异常！ " + errorJosn);
	}

	@Override
	public void onError(VolleyError error) {
		event.setResultCode(-2);
		villagesModule.finish(event);
		Logger.log(villagesModule.getTokenName(),"获取附近小区返回失败，服务器异常！");
	}
}
