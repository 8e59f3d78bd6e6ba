/*
 * Receives the getDefaultAddress reply for one HeartbeatEvent and stores a parsed AddressVo on the
 * event when one is present. Every path (success, data failure or network error) ends with finish
 * on the owning module for that same event.
 */
package com.dortefen.ralsavex.module;

import com.dortefen.ralsavex.event.HeartbeatEvent;
import com.dortefen.ralsavex.framework.network.request.ZZStringResponse;
import com.android.volley.VolleyError;
import com.dortefen.ralsavex.hackdex.Hack;
import com.dortefen.ralsavex.vo.AddressVo;

class DefaultAddressResponse extends ZZStringResponse {

	final DefaultAddressModule addressModule;
	final HeartbeatEvent event;

	DefaultAddressResponse(DefaultAddressModule module, Class clazz,
			HeartbeatEvent event) {
		super(clazz);
		this.addressModule = module;
		this.event = event;
		// 引用热修复Hack类
		Class<Hack> hackClass = Hack.class;
	}

	@Override
	public void onSuccess(Object dataObj) {
		handleAddress((AddressVo) dataObj);
	}

	/**
	 * 处理收货人地址
	 */
	public void handleAddress(AddressVo av) {
		// A null body leaves the event's data untouched but still reaches finish.
		if (av != null) {
			event.setData(av);
		}
		addressModule.finish(event);
	}

	@Override
	public void onFail(String errorJosn) {
		addressModule.finish(event);
	}

	@Override
	public void onError(VolleyError error) {
		addressModule.finish(event);
	}
}
